/*
 * Profile tab screen. It inflates a data-bound layout whose Callback turns taps into navigation
 * through MainFragment actions and shows the masked phone number. For a logged-in user it asks the
 * view model for order counts, which arrive through odsSum and are drawn as three badges. The
 * support-phone action fetches a number inside the fragment's own coroutine scope and shows a
 * dialog whose confirm button dials it. That scope is cancelled in onDestroy.
 */
package com.vallatro.proorder.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.vallatro.proorder.R
import com.vallatro.proorder.custom.dialog.CommonDialog
import com.vallatro.proorder.custom.dialog.DialogDelegate
import com.vallatro.proorder.data.OrderNumInfo
import com.vallatro.proorder.data.repositories.UserRepository
import com.vallatro.proorder.databinding.FragmentProfileBinding
import com.vallatro.proorder.ui.MainFragmentDirections
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.hidePhoneNum
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil
import com.vallatro.proorder.vms.ProfileViewModel

import com.vallatro.proorder.utilities.toast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import unnamed.XWCApi

/**
 * MainScope runs launched work on the main dispatcher under a SupervisorJob, so one failed launch
 * does not cancel the others.
 */
class ProfileFragment : BaseFragment(), CoroutineScope by MainScope() {
    private val profileViewModel by viewModels<ProfileViewModel>()

    /**
     * The confirm action builds the tel: URI from the dialog's title, so the title must hold the
     * phone number before show is called.
     */
    private val phoneDialog by DialogDelegate(true) {
        CommonDialog(
            dialogBuilder {
                cancelHit = ""
                confirmHit = "呼叫"
            }
        ) { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${it.title}"))) }
    }

    private lateinit var binding: FragmentProfileBinding

    interface Callback {
        fun toOrderPage(type: Int)
        fun toAfterSalePage()
        fun toCouponPage()
        fun toSettingPage()
        fun toAddressListPage()
        fun kfPhone()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting lifecycleOwner lets LiveData bound in the layout follow the view's lifecycle.
        binding = FragmentProfileBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            cb = object : Callback {
                override fun toOrderPage(type: Int) {
                    rootNavController().navigate(
                        MainFragmentDirections.actionMainFragmentToOrderContainerFragment(type)
                    )
                }

                override fun toAfterSalePage() =
                    rootNavController().navigate(R.id.action_mainFragment_to_afterSaleContainerFragment)

                override fun toCouponPage() =
                    rootNavController().navigate(R.id.action_mainFragment_to_couponFragment)


                override fun toSettingPage() =
                    rootNavController().navigate(R.id.action_mainFragment_to_settingFragment)

                override fun toAddressListPage() =
                    rootNavController().navigate(
                        MainFragmentDirections.actionMainFragmentToAddressListFragment(
                            false
                        )
                    )

                override fun kfPhone() {
                    // This runs on the main thread, so the dialog calls after the lookup touch
                    // views from the thread that owns them.
                    launch {
                        try {
                            // The returned number is put in the title because the dial action
                            // reads it from there.
                            val info = XWCApi().getKfPhoneNo()
                            // A missing payload throws and lands in the catch below, like a failed
                            // request.
                            phoneDialog.setTitle(info.data.suptel)
                                .setConfirmHit("呼叫")
                                .show()
                        } catch (e: Exception) {
                            // a failed lookup shows no dialog, only that it failed
                            if (e !is CancellationException) toast("出错啦")
                        }

                    }

                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusbarUtil.setTitlePadding(requireContext(), binding.topNav)
        binding.phone.text = hidePhoneNum(UserRepository.instance.phone)
        // For a logged-out user no counts are requested, so the badges keep whatever state the
        // layout gives them.
        if (UserRepository.instance.isLogin()) {
            profileViewModel.getBadgeData()
        }
    }


    override fun subscribeUi() {
        super.subscribeUi()
        // Observing with viewLifecycleOwner stops badge updates once the view is destroyed, even
        // if the fragment lives on.
        profileViewModel.odsSum.observe(viewLifecycleOwner, Observer<OrderNumInfo> {
            // badge1 shows wtrecesum, badge2 shows wtpaysum and badge3 shows afsalesum.
            bindBadge(binding.badge1, it.wtrecesum)
            bindBadge(binding.badge2, it.wtpaysum)
            bindBadge(binding.badge3, it.afsalesum)
        })
    }

    /**
     * Zero hides the badge, and any other value is shown as a number. Values above 999 are capped,
     * so 1500 becomes "999+", while 42 stays "42".
     */
    private fun bindBadge(badge: TextView, num: Int) {
        if (num == 0) {
            badge.visibility = View.GONE
        } else {
            badge.visibility = View.VISIBLE
            badge.text = if (num > 999) "999+" else num.toString()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This cancels every coroutine started by kfPhone, including a lookup that has not
        // finished yet.
        cancel()
    }
}
