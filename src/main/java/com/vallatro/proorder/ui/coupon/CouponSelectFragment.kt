/*
 * Shows the coupon list for an order and hands the chosen coupon back through
 * ParamsViewModel.useCpInfo instead of a navigation result. The couponId argument is passed into
 * the CouponSelectViewModel factory. The refresh callback given to refreshLayout.init calls
 * requestCouponOrder, and the couponSelectLiveData observer ends the refresh and replaces the
 * adapter data. Tapping a usable coupon posts its couponid with flag 1 and navigates up. The
 * not-use button posts an empty id with flag 0. Title rows and unusable coupons ignore taps.
 */
package com.vallatro.proorder.ui.coupon

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.mydrawable.CouponDrawableLeft
import com.vallatro.proorder.custom.mydrawable.CouponDrawableRight
import com.vallatro.proorder.data.CouponSelectInfo
import com.vallatro.proorder.data.CouponSelectTitle
import com.vallatro.proorder.databinding.FragmentCouponSelectBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.InjectUtils
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.init
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.vms.CouponSelectViewModel
import com.vallatro.proorder.vms.params.ParamsViewModel
import unnamed.Event

class CouponSelectFragment : BaseFragment() {

    private val args: CouponSelectFragmentArgs by navArgs()

    private val paramsViewModel: ParamsViewModel by appViewModels()

    /**
     * The factory receives args.couponId, so the view model is built for the coupon id the caller
     * passed in.
     */
    private val couponSelectViewModel: CouponSelectViewModel by viewModels {
        InjectUtils.provideCouponSelectViewModelFactory(args.couponId)
    }

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var couponAdapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>

    private lateinit var binding: FragmentCouponSelectBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCouponSelectBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposed to the layout as the binding variable cb. notUseCp navigates up first and then
        // clears the selection on the shared view model.
        binding.cb = object : Callback {
            override fun notUseCp() {
                findNavController().navigateUp()
                // 返回 0 代表不使用任何优惠券
                paramsViewModel.useCpInfo.value = Event(Pair("", 0))
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle("选择优惠券") {
            findNavController().navigateUp()
        }
        // Row types are keyed by number: 2 maps to the title layout and is cast to
        // CouponSelectTitle, and 1 maps to the coupon layout and is cast to CouponSelectInfo.
        couponAdapter = object :
            BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
            init {
                addItemType(2, R.layout.item_coupon_title)
                addItemType(1, R.layout.item_coupon_select)
            }

            override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
                when (helper.itemViewType) {
                    2 -> {
                        val item = item as CouponSelectTitle
                        helper.setText(R.id.leftTitle, item.titleLeft)
                            .setText(R.id.rightTitle, item.titleRight)
                    }
                    1 -> {
                        val item = item as CouponSelectInfo
                        // An empty qsmoney marks a usable coupon. Only then is the sel indicator
                        // visible, and issel == 1 draws it selected.
                        helper.setText(R.id.coupon_money, item.snmoney)
                            .setText(R.id.use_des, item.usecondes)
                            .setText(R.id.coupon_name, item.snname)
                            .setText(R.id.coupon_data_range, item.snyxqdes)
                            .setVisible(R.id.sel, item.qsmoney.isEmpty())
                        helper.getView<ImageView>(R.id.sel).isSelected = item.issel == 1// true 选中
                        val right = helper.getView<ConstraintLayout>(R.id.right)
                        // Reuses the drawable already on a recycled row, so only the first bind
                        // allocates one and later binds just recolour it. The cast expects the
                        // background to be null or a CouponDrawableRight.
                        val rightDrawable = right.background ?: CouponDrawableRight()
                        (rightDrawable as CouponDrawableRight)
                        val left = helper.getView<ConstraintLayout>(R.id.left)
                        val leftDrawable = left.background ?: CouponDrawableLeft()
                        (leftDrawable as CouponDrawableLeft)
                        // The two branches swap palettes. Usable coupons show sndes in coupon_des
                        // and use the #F82C7C set for amount and conditions. Unusable coupons put
                        // the qsmoney text in coupon_des and use the #8C8C8C set for name, amount
                        // and conditions.
                        if (item.qsmoney.isEmpty()) {
                            helper.setText(R.id.coupon_des, item.sndes)
                                .setTextColor(R.id.coupon_des, Color.parseColor("#8C8C8C"))
                                .setTextColor(R.id.coupon_name, Color.parseColor("#262626"))
                                .setTextColor(R.id.textView20, Color.parseColor("#F82C7C"))
                                .setTextColor(R.id.coupon_money, Color.parseColor("#F82C7C"))
                                .setTextColor(R.id.use_des, Color.parseColor("#F82C7C"))
                            leftDrawable.setColor(
                                Color.parseColor("#fef5f8"),
                                Color.parseColor("#33f82c7c")
                            )
                            rightDrawable.setColor(
                                Color.parseColor("#33f82c7c")
                            )
                        } else {
                            helper.setText(R.id.coupon_des, item.qsmoney)
                                .setTextColor(R.id.coupon_des, Color.parseColor("#F82C7C"))
                                .setTextColor(R.id.coupon_name, Color.parseColor("#8C8C8C"))
                                .setTextColor(R.id.textView20, Color.parseColor("#8C8C8C"))
                                .setTextColor(R.id.coupon_money, Color.parseColor("#8C8C8C"))
                                .setTextColor(R.id.use_des, Color.parseColor("#8C8C8C"))
                            leftDrawable.setColor(
                                Color.parseColor("#f9f9f9"),
                                Color.parseColor("#338c8c8c")
                            )
                            rightDrawable.setColor(
                                Color.parseColor("#338c8c8c")
                            )
                        }
                        // Assigned on every bind so a newly created drawable gets attached. For a
                        // reused drawable this sets the same object again.
                        left.background = leftDrawable
                        right.background = rightDrawable
                    }
                }
            }
        }.apply {
            // Looks up the tapped row in the adapter's current data, so positions follow the list
            // from the last setNewData call.
            setOnItemClickListener { _,_,position ->
                val item = couponAdapter.data[position]
                when (item.itemType) {
                    2 -> return@setOnItemClickListener
                    else -> {
                        item as CouponSelectInfo
                        // A non-empty qsmoney means the coupon cannot be used, so the tap is
                        // dropped before anything is posted.
                        if (item.qsmoney.isNotEmpty()) return@setOnItemClickListener
                        // 只有可以使用的优惠券才可以被点击
                        paramsViewModel.useCpInfo.value = Event(Pair(item.couponid, 1))
                        // The result is posted before navigating up, which is the reverse of the
                        // order used in notUseCp.
                        findNavController().navigateUp()
                    }
                }
            }
        }
        binding.rvCouponSelect.adapter = couponAdapter
        binding.btnNotUse.setChangeAlphaWhenPress(true)
        // Each refresh asks for the coupons again. The list itself is only filled by the
        // couponSelectLiveData observer.
        binding.refreshLayout.init(requireContext()) {
            couponSelectViewModel.requestCouponOrder() // 请求网络
        }
    }

    override fun subscribeUi() {
        super.subscribeUi()
        couponSelectViewModel.couponSelectLiveData.observe(viewLifecycleOwner, Observer {
            // Every emission stops the refresh indicator and replaces the whole list. For example,
            // one title plus three coupons gives four rows, whatever was shown before.
            binding.refreshLayout.finishRefresh()
            couponAdapter.setNewData(it)
        })
    }

    /**
     * Implemented in onCreateView and handed to the binding to drive the not-use action.
     */
    interface Callback {
        fun notUseCp()
    }
}
