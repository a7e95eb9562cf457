/*
 * Lets the user edit an order remark passed in through navigation arguments and shows a live
 * character count. On confirm it publishes the trimmed text to confirmOrderRemark on the
 * ParamsViewModel, then navigates back; the back button leaves without publishing anything.
 */
package com.vallatro.proorder.ui.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.vallatro.proorder.R
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.textWatcher
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil
import com.vallatro.proorder.vms.params.ParamsViewModel

import unnamed.Event

class RemarkFragment: BaseFragment() {

    private val paramsViewModel by appViewModels<ParamsViewModel>()

    private val args:RemarkFragmentArgs by navArgs<RemarkFragmentArgs>()

    /**
     * Each of these getters calls requireView on every access, so they only work while the
     * fragment's view exists and throw outside that window.
     */
    private val et_remark get() = requireView().findViewById<EditText>(R.id.et_remark)
    private val navigation_top get() = requireView().findViewById<View>(R.id.navigation_top)
    private val iv_back get() = requireView().findViewById<View>(R.id.iv_back)
    private val confirm get() = requireView().findViewById<View>(R.id.confirm)
    private val tv_count get() = requireView().findViewById<TextView>(R.id.tv_count)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_remark, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The argument text is set before the counter below is filled, so the initial count
        // already reflects it.
        et_remark.setText(args.remarkValue)
        StatusbarUtil.setTitlePadding(context,navigation_top)

        iv_back.setOnClickListener {
            findNavController().navigateUp()
        }

        confirm.setOnClickListener {
            // Empty or blank text publishes nothing, so any remark already in the view model is
            // left unchanged.
            if (et_remark.text.toString().isNotBlank()) {
                // Surrounding whitespace is trimmed before publishing, so "  hi " is sent as "hi".
                paramsViewModel.confirmOrderRemark.value= Event(et_remark.text.toString().trim())
            }
            findNavController().navigateUp()
        }

        // Shows the length against 40, so a three-letter remark reads "3 / 40"; nothing here caps
        // the input.
        tv_count.text="${et_remark.text.length} / 40"

        et_remark.textWatcher {
            afterTextChanged {
                // A null Editable counts as 0.
                tv_count.text = "${it?.length ?: 0} / 40"
            }
        }
    }
}
