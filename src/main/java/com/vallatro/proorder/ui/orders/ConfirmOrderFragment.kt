/*
 * Drives the order confirmation screen. It binds a fragment-scoped ConfirmOrderViewModel to the
 * layout and gives the layout a Callback whose methods open the coupon, remark, goods list and
 * address pages, or request an order number. Data set elsewhere comes back through
 * BaseInfoViewModel and ParamsViewModel: address changes set addsid, and remark and coupon events
 * feed ConfirmOrderViewModel. When orderPayInfo emits, the screen moves to the pay result page.
 * The observers in subscribeUi write to binding, so they need the binding set up in onCreateView.
 */
package com.vallatro.proorder.ui.orders

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.vallatro.proorder.R
import com.vallatro.proorder.data.isLocalOrEmpty
import com.vallatro.proorder.databinding.FragmentConfirmOrderBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.vms.BaseInfoViewModel
import com.vallatro.proorder.vms.ConfirmOrderViewModel
import com.vallatro.proorder.vms.WX
import com.vallatro.proorder.vms.ZFB
import com.vallatro.proorder.vms.params.ParamsViewModel
import unnamed.EventObserver

class ConfirmOrderFragment : BaseFragment() {

  /**
   * Scoped to this fragment, unlike the two below, which come through appViewModels and carry the
   * address, remark and coupon values.
   */
  private val confirmOrderViewModel by viewModels<ConfirmOrderViewModel>()
  private val baseInfoViewModel by appViewModels<BaseInfoViewModel>()
  private val paramsViewModel by appViewModels<ParamsViewModel>()

  private lateinit var binding: FragmentConfirmOrderBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {

    binding = FragmentConfirmOrderBinding.inflate(inflater, container, false).apply {
      lifecycleOwner = viewLifecycleOwner
      vm = confirmOrderViewModel
      cb = object : Callback {
        override fun toCouponSelectPage() {
          // Falls back to an empty coupon id while no pre-order info has loaded yet.
          val couponid = confirmOrderViewModel.preOrderInfo.value?.couponid ?: ""
          findNavController().navigate(
            ConfirmOrderFragmentDirections.actionConfirmOrderFragmentToCouponSelectFragment(
              couponid
            )
          )
        }

        override fun openRemarkDialog() {
          //去备注页
          findNavController().navigate(
            ConfirmOrderFragmentDirections.actionConfirmOrderFragmentToRemarkFragment(
              confirmOrderViewModel.remark.value ?: ""
            )
          )
        }

        override fun toPreOrderGoodsListPage() {
          findNavController().navigate(
            ConfirmOrderFragmentDirections.actionConfirmOrderFragmentToOrderGoodsListFragment("")
          )
        }

        // Only starts the request. Navigation happens later, when orderPayInfo emits in
        // subscribeUi.
        override fun getOrderNo() {
          confirmOrderViewModel.getOrderNoInfo()
        }

        override fun toAddressListPage() {
          // Passes true to the address list. In this file, the chosen address returns through
          // baseInfoViewModel.finalAddress.
          findNavController().navigate(
            ConfirmOrderFragmentDirections.actionConfirmOrderFragmentToAddressListFragment(true)
          )
        }
      }
    }

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The title's back action pops straight back to mainFragment and keeps it on the stack, rather
    // than going back one step.
    initTitle("填写订单"){
      findNavController().popBackStack(R.id.mainFragment, false)
    }

    binding.flZfb.setOnClickListener {
      confirmOrderViewModel.payStyle.value = ZFB
    }
    binding.flWx.setOnClickListener {
      confirmOrderViewModel.payStyle.value = WX
    }
  }

  override fun subscribeUi() {

    confirmOrderViewModel.apply {

      preOrderInfo.observe(viewLifecycleOwner, Observer {
        // odimgpaths is a comma-separated list. An empty string splits into a single empty entry,
        // so setImages receives one blank path.
        binding.imgsContainer.setImages(it.odimgpaths.split(","))
        // Dark text when a coupon is applied, gray when couponid is empty.
        if (it.couponid.isNotEmpty()) {
          binding.tv118.setTextColor(Color.parseColor("#262626"))
        } else {
          binding.tv118.setTextColor(Color.parseColor("#BFBFBF"))
        }
      })

      orderPayInfo.observe(viewLifecycleOwner, Observer {
        // Each emission navigates once. The PayParams values come from the emitted pay info.
        findNavController().navigate(
          ConfirmOrderFragmentDirections.actionConfirmOrderFragmentToPayResultFragment(
            PayParams(true, it.payStyle, it.odmoney, it.odNo)
          )
        )
      })
    }

    //地址处理
    baseInfoViewModel.finalAddress.observe(viewLifecycleOwner, Observer {
      // A null address is ignored, and the current address views stay as they are.
      if (it == null) return@Observer
      // For a local or empty address, the screen shows the selector, hides the detail rows and
      // clears addsid.
      if (it.isLocalOrEmpty()) {
        binding.addressSelect.visibility = View.VISIBLE
        binding.totalAddress.visibility = View.GONE
        binding.recNum.visibility = View.GONE
        binding.phoneNum.visibility = View.GONE
        confirmOrderViewModel.addsid = ""
      } else {
        //地址赋值
        binding.totalAddress.text = it.detaddress
        binding.recNum.text = it.recname
        binding.phoneNum.text = it.mono
        //样式控制
        binding.addressSelect.visibility = View.GONE
        binding.totalAddress.visibility = View.VISIBLE
        binding.recNum.visibility = View.VISIBLE
        binding.phoneNum.visibility = View.VISIBLE

        confirmOrderViewModel.addsid = it.addsid
      }
    })

    //备注
    paramsViewModel.confirmOrderRemark.observe(this, EventObserver {
      // The stored remark is what openRemarkDialog passes back when the remark page opens again.
      confirmOrderViewModel.remark.value = it
    })

    //使用优惠券
    paramsViewModel.useCpInfo.observe(this, EventObserver {
      // The two parts of the coupon event are passed to getPreOrderData, which reloads the
      // pre-order info and, with it, couponid and the coupon text color.
      confirmOrderViewModel.getPreOrderData(it.first, it.second)
    })


  }

  interface Callback {

    fun toCouponSelectPage()

    fun openRemarkDialog()

    fun toPreOrderGoodsListPage()

    //点击提交订单，获取订单号
    fun getOrderNo()

    fun toAddressListPage()
  }

  override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {

    val navController = findNavController()
    val payResultDestination = navController.graph.findNode(R.id.payResultFragment)

    // Only on exit, and only when the nav controller already reports payResultFragment as current
    // (after the orderPayInfo navigation), this screen slides out left. Every other transition
    // uses the default animation.
    return if (!enter && payResultDestination != null && navController.currentDestination?.id == payResultDestination.id) {
      AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_left)
    } else super.onCreateAnimation(transit, enter, nextAnim)
  }


}
