/*
 * Shows the login screen and binds LoginViewModel and a Callback object into the data-binding
 * layout, so clicks in the layout call back into this fragment. Asking for a code starts the
 * countdown view and the view model's code request, and the countdown writes its running state
 * back into the view model. Login is handed to the view model, and the fragment leaves by
 * navigating up once loginResult carries both a token and a user id.
 */
package com.vallatro.proorder.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.KeyboardUtils
import com.vallatro.proorder.config.PRIVACY_URL
import com.vallatro.proorder.config.SERVICE_AGREEMENT_URL
import com.vallatro.proorder.custom.CountdownTextView
import com.vallatro.proorder.data.LoginInfo
import com.vallatro.proorder.databinding.FragmentLoginBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil
import com.vallatro.proorder.vms.LoginViewModel

class LoginFragment : BaseFragment() {

    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Implemented as an anonymous object in onCreateView and stored in the binding as cb, so the
     * layout's handlers reach the view model and navigation through it.
     */
    interface Callback {
        fun close(v: View)
        fun getCode(v: View)
        fun login(v: View)
        fun policy()
        fun agreement()
    }

    private lateinit var binding: FragmentLoginBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        binding = FragmentLoginBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout refresh while this fragment's view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = loginViewModel
        binding.cb = object : Callback {
            override fun agreement() {
                WebViewActivity.loadUrl(requireContext(), SERVICE_AGREEMENT_URL, "用户协议")
            }

            override fun policy() {
                WebViewActivity.loadUrl(requireContext(), PRIVACY_URL, "隐私政策")
            }

            override fun close(v: View) {
                findNavController().navigateUp()
            }

            override fun getCode(v: View) {
                // The countdown starts in the view before the request is sent, whatever the
                // request's outcome.
                binding.getCode.startCountdown()
                loginViewModel.getCheckCode()
            }

            override fun login(v: View) {
                loginViewModel.login()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusbarUtil.setTitlePadding(requireContext(), binding.back)
        // Mirrors the countdown's state into isInCountDown, so observers of the view model see
        // whether a countdown is running.
        binding.getCode.setCallBack(object : CountdownTextView.CountDownCallback {
            override fun onCountDownTime(inCountDown: Boolean) {
                loginViewModel.isInCountDown.value = inCountDown
            }
        })
    }

    override fun subscribeUi() {
        loginViewModel.loginResult.observe(viewLifecycleOwner, object : Observer<LoginInfo> {
            override fun onChanged(loginInfo: LoginInfo) {
                // A result with an empty token or an empty user id keeps the user on the login
                // screen, and only a result with both filled in returns to the previous screen.
                if (loginInfo.token.isNotEmpty() && loginInfo.userid.isNotEmpty()) {
                    findNavController().navigateUp()
                }
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any soft keyboard still open from the input fields once the fragment is
        // destroyed.
        KeyboardUtils.hideSoftInput(requireActivity())
    }
}
