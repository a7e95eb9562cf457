/*
 * Shows the status of one order, picked by the navigation argument orderNo, which also keys the
 * factory of the fragment-scoped order view model. onCreateView binds the layout to that view
 * model and to a Callback whose actions read the currently loaded orderDetail. onViewCreated
 * starts the first load, and pull-to-refresh repeats it. subscribeUi observes the detail to end
 * the refresh and fill the images, and observes the cancel result to reload. Phone numbers share
 * one dialog, and the service-number lookup runs in the fragment's own MainScope, which is
 * cancelled in onDestroy.
 */
package com.vallatro.proorder.ui.orders

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lxj.xpopup.XPopup
import com.vallatro.proorder.custom.dialog.CommonDialog
import com.vallatro.proorder.custom.dialog.DialogDelegate
import com.vallatro.proorder.databinding.FragmentOrderStatusBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.ui.dialog.RePayDialog
import com.vallatro.proorder.utilities.InjectUtils
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.init
import com.vallatro.proorder.utilities.toImg
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil
import com.vallatro.proorder.vms.BaseInfoViewModel
import com.vallatro.proorder.vms.OrderStatusViewModel
import com.vallatro.proorder.vms.WX
import com.vallatro.proorder.vms.ZFB
import com.vallatro.proorder.vms.params.ParamsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.XWCApi

/**
 * Delegating CoroutineScope to MainScope lets the bare launch calls below run on the main
 * dispatcher, tied to the fragment's lifetime rather than its view's.
 */
class OrderStatusFragment : BaseFragment(), CoroutineScope by MainScope() {
    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOrderStatusBinding
    private val args: OrderStatusFragmentArgs by navArgs()
    private val paramsViewModel: ParamsViewModel by appViewModels()
    private val baseInfoViewModel: BaseInfoViewModel by appViewModels()

    /**
     * The factory receives args.orderNo, so every load and cancel in this view model targets that
     * one order.
     */
    private val orderStatusViewModel: OrderStatusViewModel by viewModels {
        InjectUtils.provideOrderStatusViewModelFactory(args.orderNo)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOrderStatusBinding.inflate(inflater, container, false).apply {
            // Using the view's lifecycle lets LiveData bindings stop when the view is destroyed,
            // even while the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            vm = orderStatusViewModel
            // The layout reaches these actions through its cb variable.
            cb = object : Callback {
                override fun addToCart() {
                    // Before the order detail has loaded, or after it failed, nothing can be added.
                    val odsid = orderStatusViewModel.orderDetail.value?.odsid
                    if (odsid == null) {
                        toast("加入失败请重试")
                        return
                    }
                    baseInfoViewModel.addToCar(odsid) {
                        // A null response and any non-zero result are both treated as failure;
                        // only a result of 0 counts as success.
                        if (it == null || it.result != 0) {
                            toast("加入失败请重试")
                            return@addToCar
                        }
                        toast("加入购物车成功")
                    }
                }

                override fun callCourier() {
                    orderStatusViewModel.orderDetail.value?.also {
                        // An empty odxgmono, like a missing detail, shows nothing.
                        it.odxgmono.takeIf { telNo -> telNo.isNotEmpty() }?.also { telNo ->
                            phoneDialog.setTitle(telNo).show()
                        }
                    }
                }

                override fun callServer() {
                    launch {
                        try {
                            val res = XWCApi().getKfPhoneNo()
                            // A null data field throws here and lands in the catch with network
                            // errors, so it also leaves the dialog closed.
                            val tel = res.data!!
                            phoneDialog.setTitle(tel.suptel).show()
                        } catch (e: Exception) {
                            // A failed lookup simply leaves the dialog closed.
                        }
                    }
                }

                override fun copy() {
                    val clipboard =
                        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Copies the text as currently displayed in tvOrderNo.
                    val clip = ClipData.newPlainText("text", tvOrderNo.text)
                    clipboard.setPrimaryClip(clip)
                    toast("订单号已复制到剪贴板")
                }

                override fun pay() {
                    XPopup.Builder(requireContext())
                        .moveUpToKeyboard(false)
                        .enableDrag(false)
                        .dismissOnTouchOutside(true)
                        .asCustom(RePayDialog(requireContext(), {
                            // The two RePayDialog callbacks differ only in the second PayParams
                            // value (ZFB here, WX below). Both do nothing if the detail has not
                            // loaded.
                            if (orderStatusViewModel.orderDetail.value == null) return@RePayDialog
                            // The null check and the reads of sfmoney and orderno run when a
                            // payment option is tapped, not when the dialog is built, so a detail
                            // that loads later is still used.
                            findNavController().navigate(
                                OrderStatusFragmentDirections.actionOrderStatusFragmentToPayResultFragment(
                                    PayParams(
                                        false,
                                        ZFB,
                                        orderStatusViewModel.orderDetail.value!!.sfmoney,
                                        orderStatusViewModel.orderDetail.value!!.orderno
                                    )
                                )
                            )
                        }, {
                            if (orderStatusViewModel.orderDetail.value == null) return@RePayDialog
                            findNavController().navigate(
                                OrderStatusFragmentDirections.actionOrderStatusFragmentToPayResultFragment(
                                    PayParams(
                                        false,
                                        WX,
                                        orderStatusViewModel.orderDetail.value!!.sfmoney,
                                        orderStatusViewModel.orderDetail.value!!.orderno
                                    )
                                )
                            )
                        }))
                        .show()
                }

                override fun cancel() {
                    XPopup.Builder(requireContext())
                        .moveUpToKeyboard(false)
                        .enableDrag(false)
                        .dismissOnTouchOutside(true)
                        .asCustom(CommonDialog(requireContext(),
                            title = "好不容易选好，确定要取消么？",
                            action = { orderStatusViewModel.cancelOrder() }))
                        .show()
                }

                override fun toOrderGoodsListPage() {
                    // Passes the navigation argument rather than orderDetail's orderno, so this
                    // works before the detail has loaded.
                    findNavController().navigate(
                        OrderStatusFragmentDirections.actionOrderStatusFragmentToOrderGoodsListFragment(
                            args.orderNo
                        )
                    )
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusbarUtil.setTitlePadding(requireContext(), binding.navigation)
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // This is the first load; the refresh lambda below only repeats it on pull.
        orderStatusViewModel.getOrderDetailInfo()
        binding.refreshLayout.init(requireContext()) {
            orderStatusViewModel.getOrderDetailInfo()
        }
    }

    override fun subscribeUi() {
        super.subscribeUi()
        handleLoading(orderStatusViewModel)
        orderStatusViewModel.orderDetail.observe(viewLifecycleOwner) {
            // Runs on every emission, including the first load, ending any pull-to-refresh in
            // progress.
            binding.refreshLayout.finishRefresh()
            // odsum, not the number of paths, picks the view. For "a.jpg,b.jpg" with odsum 2, both
            // images go to the container. With odsum 1, only "a.jpg" goes to the single view. With
            // 0 or less, neither view is set.
            if (it.odsum > 1) {
                binding.imgsContainer.setImages(it.odimgpaths.split(","))
            } else if (it.odsum == 1) {
                it.odimgpaths.split(",")[0].toImg(binding.ivSingleGoods)
            }
            // The avatar is loaded on every emission, whatever odsum is.
            it.odxgimg.toImg(binding.avatar)
        }

        orderStatusViewModel.cancelOrderResult.observe(viewLifecycleOwner) {
            // Only a true result acts; false or null is ignored. A cancel reloads this order and
            // asks the shared params view model to refresh the order list.
            if (it != true) return@observe
            orderStatusViewModel.getOrderDetailInfo()
            paramsViewModel.refreshOrderListData()
        }
    }

    /**
     * callCourier and callServer share this one dialog, each setting the title to the number just
     * before show.
     */
    private val phoneDialog by DialogDelegate(true) { createPhoneDialog(this) }
    override fun onDestroy() {
        super.onDestroy()
        // This resolves to the coroutine scope's cancel from kotlinx, not Callback.cancel, and
        // stops a lookup that is still pending.
        cancel()
    }

    interface Callback {
        fun addToCart()
        fun callServer()
        fun callCourier()
        fun copy()
        fun pay()
        fun cancel()
        fun toOrderGoodsListPage()

    }
}

/**
 * The "呼叫" dialog of an order: its title is the number, which confirming opens in the dialer.
 */
fun createPhoneDialog(fragment: Fragment) = CommonDialog(fragment.requireContext(), rightText = "呼叫") {
    // The title is used as the number in a tel: URI. ACTION_DIAL only fills in the dialer and
    // places no call.
    fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${it.title}")))
}
