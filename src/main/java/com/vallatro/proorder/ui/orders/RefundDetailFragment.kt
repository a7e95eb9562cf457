/*
 * Shows the detail of one refund: a view model built from the refundNo navigation argument loads
 * the detail, and each result fills a timeline list and an image strip. A data-bound Callback lets
 * the layout cancel the refund or dial a support number. The binding is inflated in onCreateView
 * and the adapter is created in onViewCreated. Observers registered in subscribeUi write into
 * both, so both must exist before a detail arrives. Coroutines run on the fragment's own
 * MainScope, which onDestroy cancels.
 */
package com.vallatro.proorder.ui.orders

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.dialog.CommonDialog
import com.vallatro.proorder.custom.dialog.DialogDelegate
import com.vallatro.proorder.data.RefundProcess
import com.vallatro.proorder.databinding.FragmentRefundDetailBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.utilities.init
import com.vallatro.proorder.utilities.toImg
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.utilities.InjectUtils
import com.vallatro.proorder.vms.RefundDetailViewModel
import com.vallatro.proorder.vms.params.ParamsViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import unnamed.XWCApi

class RefundDetailFragment : BaseFragment(), CoroutineScope by MainScope() {
    private lateinit var binding: FragmentRefundDetailBinding
    private val args: RefundDetailFragmentArgs by navArgs()
    private val paramsViewModel: ParamsViewModel by appViewModels()
    /**
     * The factory receives args.refundNo, so the view model is tied to the refund this screen was
     * opened for. It is created lazily, on first access.
     */
    private val refundDetailViewModel: RefundDetailViewModel by viewModels {
        InjectUtils.provideRefundDetailViewModelFactory(args.refundNo)
    }

    /**
     * Confirming runs cancelRefund on the view model, and its outcome comes back through the
     * cancelRefundResult observer in subscribeUi.
     */
    private val cancelDialog by DialogDelegate(true) {
        CommonDialog(requireContext(), "撤销申请", "您将撤销本次申请，确定继续吗？", action = {
            refundDetailViewModel.cancelRefund()
        })
    }

    private val phoneDialog by DialogDelegate(true) {
        CommonDialog(requireContext(), rightText = "呼叫", action = {
            //uses the dial app instead of call directly
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${it.title}")
            startActivity(intent)
        })
    }

    private lateinit var progressAdapter: BaseQuickAdapter<RefundProcess, BaseViewHolder>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding uses viewLifecycleOwner, so layout expressions stop updating once the view
        // is destroyed. vm and cb expose the view model and the Callback to the layout.
        binding = FragmentRefundDetailBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            vm = refundDetailViewModel
            cb = object : Callback {
                override fun callCourier() {
                    // This runs on the fragment's MainScope, not the view's lifecycle, so the
                    // request can continue after the view is gone until onDestroy cancels the
                    // scope.
                    launch {
                        try {
                            // A null data makes data!! throw, and the catch below handles that the
                            // same way as a failed request.
                            val data = XWCApi().getKfPhoneNo().data
                            // The dialog title holds the number, which action reads back through
                            // it.title.
                            phoneDialog.setTitle(data!!.suptel).show()
                        } catch (e: Exception) {
                            // no dialog when the service number can't be loaded
                        }

                    }

                }

                override fun cancelRefund() {
                    cancelDialog.show()
                }

            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initTitle("退款详情") {
            findNavController().navigateUp()
        }
        progressAdapter = object :
            BaseQuickAdapter<RefundProcess, BaseViewHolder>(R.layout.item_refund_process) {
            override fun convert(helper: BaseViewHolder, item: RefundProcess) = with(helper) {
                // Every row shows its abstract, status and time. Only the selected step shows the
                // dot.
                setText(R.id.title1, item.abstract)
                    .setText(R.id.title2, item.statusDescription)
                    .setText(R.id.title3, item.time)
                    .setTextColor(R.id.title1, Color.parseColor(getColor(item)))
                    .setVisible(R.id.current_dot, item.isSelected == 1)
                // Only the last row hides its connecting line, so the timeline ends at the final
                // step; a reused row shows it again.
                if (adapterPosition == progressAdapter.data.size - 1) {
                    helper.setVisible(R.id.divider_v, false)
                } else helper.setVisible(R.id.divider_v, true)
                // getImageSource returns -1 for unselected steps, so only the selected step's dot
                // gets a success or error image.
                if (getImageSource(item) > 0) {
                    getImageSource(item).toImg(helper.getView<ImageView>(R.id.current_dot))
                }

            }

        }
        binding.rvProgress.adapter = progressAdapter

        // Pulling to refresh reloads the detail. The refundDetail observer ends the refresh
        // animation once the result arrives.
        binding.refreshLayout.init(requireContext(), onRefresh = { refundDetailViewModel.getDetail() })

    }

    /**
     * The selected step's title is green #47C800 when the refund succeeded and red #FB1710
     * otherwise. Every other step is dark gray #262626.
     */
    private fun getColor(item: RefundProcess) = if (item.isSelected == 1) {
        if (refundDetailViewModel.isSuccess()) "#47C800" else "#FB1710"
    } else "#262626"

    private fun getImageSource(item: RefundProcess) = if (item.isSelected == 1) {
        if (refundDetailViewModel.isSuccess())
            R.drawable.ic_process_dot_success
        else R.drawable.ic_process_dot_error
    } else -1

    override fun subscribeUi() {
        super.subscribeUi()
        handleLoading(refundDetailViewModel)
        refundDetailViewModel.refundDetail.observe(viewLifecycleOwner, Observer { detail ->
            binding.refreshLayout.finishRefresh()
            // setNewData replaces the whole list, so each load redraws the timeline and re-decides
            // which row is last.
            progressAdapter.setNewData(detail.dataarray)
            // refundcert is split on commas, and each piece is passed as one image.
            binding.pics.setImages(detail.refundcert.split(","))
        })

        refundDetailViewModel.cancelRefundResult.observe(viewLifecycleOwner, Observer { cancelled ->
            if (cancelled) {
                // Asks the app-scoped ParamsViewModel to refresh the refund list before leaving
                // this screen.
                paramsViewModel.refreshRefundListData()
                findNavController().navigateUp()
            } else toast("撤销失败，请重试")
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the MainScope, which stops a phone-number request that is still pending.
        cancel()
    }

    /**
     * This is implemented inline in onCreateView and bound to the layout as cb, so the layout can
     * invoke these actions.
     */
    interface Callback {
        fun cancelRefund()
        fun callCourier()
    }
}
