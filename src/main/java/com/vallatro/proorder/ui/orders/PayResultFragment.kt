/*
 * Shows the outcome of paying for an order and lets the user retry or open the order's status
 * page. When the view is first created it starts payment through PayViewModel, using the style
 * from the navigation arguments. Results arrive on two observed streams, string codes for ZFB and
 * integer codes for WX, and switch the screen between the success and failure layouts. When the
 * fragment resumes after a WX payment, it also asks the server for the order's status on a
 * coroutine tied to mainScope, which is cancelled in onDestroy.
 */
package com.vallatro.proorder.ui.orders

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lxj.xpopup.XPopup
import com.vallatro.proorder.R
import com.vallatro.proorder.databinding.FragmentPayResultBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.ui.dialog.RePayDialog
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.vms.BaseInfoViewModel
import com.vallatro.proorder.vms.PayViewModel
import com.vallatro.proorder.vms.WX
import com.vallatro.proorder.vms.ZFB
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.Event
import unnamed.EventObserver
import unnamed.XWCApi

class PayResultFragment : BaseFragment(), CoroutineScope {
    private lateinit var binding: FragmentPayResultBinding
    private val mainScope = MainScope()
    private val payViewModel: PayViewModel by appViewModels()
    private val baseInfoViewModel: BaseInfoViewModel by appViewModels()
    private val args: PayResultFragmentArgs by navArgs()
    /**
     * Stays -1 until a payment starts; onResume only compares it with WX.
     */
    private var currentPayStyle = -1
    /**
     * Kept on the fragment instance rather than the view, so a recreated view (for example after
     * returning from the order status page) does not start a second payment.
     */
    private var hasPayed = false
    /**
     * Built once on first use and reused for later retries; its two callbacks restart payment with
     * ZFB or WX, which also updates currentPayStyle.
     */
    private val repayDialog by lazy {
        // 当前支付依然出现问题时, 让用户选择重新支付
        RePayDialog(requireContext(), { startPay(ZFB) }, { startPay(WX) })
    }
    /**
     * Set just before navigating to the order status page and consumed once by onCreateAnimation.
     */
    private var needRewritePopBackAnim = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so system back takes the same route as
        // the title bar's back action.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPayResultBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle("支付结果") { handleBackPress() }
        if (hasPayed) return
        startPay(args.payParams.payStyle)
        hasPayed = true
    }

    private fun startPay(payStyle: Int) {
        // Recorded before the payment call so that a later onResume knows which style to query.
        currentPayStyle = payStyle
        payViewModel.startPay(requireActivity(), args.payParams.orderNo, args.payParams.odMoney, payStyle)
    }

    // 重新回到前台时, 需要查询支付结果
    private var isFirst = true
    /**
     * The first resume follows the view creation that has just started payment, so there is
     * nothing to query yet; later resumes, such as coming back from the payment app, check WX
     * payments with the server.
     */
    override fun onResume() {
        super.onResume()
        when {
            isFirst -> {
                // 第一次进入页面时不查询支付结果
                isFirst = false
            }
            // Only WX is queried on return. Other styles rely on the result LiveData alone.
            currentPayStyle == WX -> {
                checkPayResult()
            }
        }
    }

    private fun handleBackPress() {
        // needBackHome false goes up one step; true pops back to mainFragment and keeps it on the
        // stack.
        if (!args.payParams.needBackHome) {
            findNavController().navigateUp()
        } else {
            findNavController().popBackStack(R.id.mainFragment, false)
        }
    }

    override fun subscribeUi() {
        super.subscribeUi()
        // "9000" counts as success and "6001" as cancellation; every other code is a failure.
        // Cancellation and failure share the error layout and differ only in the toast.
        payViewModel.zfbPayResult.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                "9000" -> {
                    handleSuccess()
                }
                "6001" -> {
                    toast("支付取消")
                    handleError()
                }
                else -> {
                    toast("支付失败")
                    handleError()
                }
            }
        })
        // 0 is success and -2 is cancellation; any other value, for example -1, falls to the
        // failure branch.
        payViewModel.wxPayResult.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                0 -> {
                    handleSuccess()
                }
                -2 -> {
                    toast("支付取消")
                    handleError()
                }
                else -> {
                    toast("支付失败")
                    handleError()
                }
            }
        })
    }

    /**
     * 支付失败的处理
     */
    private fun handleError() {
        // In the error layout, the left button opens the order status page and the right one
        // offers a retry, styled with the repay background and white text.
        binding.payResult.text = "支付失败"
        binding.des1.text = "请在5分钟内完成付款，否则订单会被取消"
        binding.des2.text = "如已支付可稍后查询订单状态，无需重新支付"
        binding.left.text = "查看订单"
        binding.left.setOnClickListener {
            needRewritePopBackAnim = true
            findNavController().navigate(PayResultFragmentDirections
                .actionPayResultFragmentToOrderStatusFragment(args.payParams.orderNo))
        }
        binding.right.text = "重新支付"
        binding.right.setOnClickListener {
            // Touching outside closes the popup without starting any payment.
            XPopup.Builder(requireContext())
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .dismissOnTouchOutside(true)
                .asCustom(repayDialog)
                .show()
        }
        binding.right.setBackgroundResource(R.drawable.bg_re_pay)
        binding.right.setTextColor(Color.WHITE)
    }

    /**
     * 支付成功的处理
     */
    private fun handleSuccess() {
        binding.payResult.text = "支付成功"
        binding.des1.text = "感谢您的购买"
        binding.des2.text = "我们将尽快为您送达"
        binding.left.text = "返回首页"

        binding.left.setOnClickListener {
            findNavController().popBackStack(R.id.mainFragment, false)
            // After popping to mainFragment, an event carrying true is posted to
            // baseInfoViewModel's jumpToHomePage.
            baseInfoViewModel.jumpToHomePage.value = Event(true)
        }
        binding.right.text = "查看订单"
        binding.right.setOnClickListener {
            needRewritePopBackAnim = true
            findNavController().navigate(PayResultFragmentDirections
                .actionPayResultFragmentToOrderStatusFragment(args.payParams.orderNo))
        }
        binding.right.setBackgroundResource(R.drawable.bg_pay_status)
        binding.right.setTextColor(Color.parseColor("#8C8C8C"))
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        val controller = findNavController()
        val graph = controller.graph
        val orderStatusDestination = graph.findNode(R.id.orderStatusFragment)
        // 跳转到订单状态页面时, 本页面向左滑出
        if (!enter && orderStatusDestination != null && controller.currentDestination != null && controller.currentDestination!!.id == orderStatusDestination.id) {
            if (needRewritePopBackAnim) {
                needRewritePopBackAnim = false
                return AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_left)
            }
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    override fun onDestroy() {
        super.onDestroy()
        // coroutineContext is mainScope's context, so this cancels mainScope's job and any
        // checkPayResult still running.
        cancel()
    }


    // 查询支付结果
    private fun checkPayResult() {
        launch {
            val orderNo = args.payParams.orderNo
            try {
                // Only result 0 together with status 1 counts as paid. Every other reply shows the
                // error layout, because a cancelled payment cannot be told apart here. Exceptions
                // are swallowed and leave the screen unchanged.
                val payResult = XWCApi().checkPayResult(orderNo)
                if (payResult.result == 0 && payResult.data.status == 1) {
                    // 微信支付这里只能验证是否真的支付成功了, 不能区分取消支付
                    handleSuccess()
                } else {
                    handleError()
                }
            } catch (e: Exception) {
            }
        }
    }
}
