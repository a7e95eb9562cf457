/*
 * Shows the user's coupons in a list, styled by whether each one is valid, and links to the coupon
 * history page. onCreateView inflates the binding and sets its navigation callback. onViewCreated
 * sets the title and creates rvAdapter. subscribeUi, which BaseFragment calls after onViewCreated,
 * then feeds couponsListData into that adapter. That order matters because rvAdapter is lateinit
 * and would throw if observed data arrived first.
 */
package com.vallatro.proorder.ui.coupon

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.mydrawable.CouponDrawableLeft
import com.vallatro.proorder.custom.mydrawable.CouponDrawableRight
import com.vallatro.proorder.data.CouponInfo
import com.vallatro.proorder.databinding.FragmentCouponBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.getStatePage
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.utilities.removeParentIfHas
import com.vallatro.proorder.vms.CouponViewModel

class CouponFragment : BaseFragment() {

    private val couponViewModel by viewModels<CouponViewModel>()
    private lateinit var rvAdapter: BaseQuickAdapter<CouponInfo, BaseViewHolder>

    /**
     * Built once on first use and then reused; removeParentIfHas detaches it before it is handed
     * to the adapter again.
     */
    private val emptyView by lazy {
        getStatePage(R.drawable.pic_coupon_empty, "口袋里没有优惠券啦", binding.rvCoupon)
    }

    private lateinit var binding: FragmentCouponBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCouponBinding.inflate(inflater, container, false).apply {
            // Ties the layout's data bindings to the view lifecycle, not to the fragment's.
            lifecycleOwner = viewLifecycleOwner
            cb = object : Callback {
                override fun toHistoryCouponsPage() {
                    findNavController().navigate(R.id.action_couponFragment_to_couponHistoryFragment)
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initTitle("优惠券") { findNavController().navigateUp() }

        // Rows are recycled, so convert must set every color on each bind or a row would keep the
        // previous coupon's styling.
        rvAdapter = object : BaseQuickAdapter<CouponInfo, BaseViewHolder>(R.layout.item_coupon) {
            override fun convert(helper: BaseViewHolder, item: CouponInfo) {
                val leftClv = helper.getView<ConstraintLayout>(R.id.left)
                // The custom drawable is created only the first time a view is bound; later binds
                // just recolor the same instance.
                if (leftClv.background == null) leftClv.background = CouponDrawableLeft()
                val leftDrawable = leftClv.background as CouponDrawableLeft
                // Only isyx == 1 counts as valid: 1 gives pink tones, while 0 or any other value
                // gives gray.
                if (item.isyx == 1) {
                    leftDrawable.setColor(
                        Color.parseColor("#fef5f8"),
                        Color.parseColor("#33f82c7c")
                    )
                } else leftDrawable.setColor(
                    Color.parseColor("#f9f9f9"), ColorUtils.getColor(R.color.gray8c_20)
                )

                val rightClv = helper.getView<ConstraintLayout>(R.id.right)
                if (rightClv.background == null) rightClv.background = CouponDrawableRight()
                val rightDrawable = rightClv.background as CouponDrawableRight
                if (item.isyx == 1) {
                    rightDrawable.setColor(ColorUtils.getColor(R.color.main_color_20))
                } else rightDrawable.setColor(
                    ColorUtils.getColor(R.color.gray8c_20)
                )

                // The name, amount and condition text colors follow the same isyx test, so a valid
                // coupon shows black26 and main_color text.
                helper.setText(R.id.coupon_money, item.snmoney)
                    .setText(R.id.use_des, item.usecondes)
                    .setText(R.id.coupon_name, item.snname)
                    .setText(R.id.coupon_data_range, item.snyxqdes)
                    .setText(R.id.coupon_des, item.sndes)
                    .setTextColor(
                        R.id.coupon_name,
                        ColorUtils.getColor(if (item.isyx == 1) R.color.black26 else R.color.gray8c)
                    )
                    .setTextColor(
                        R.id.coupon_money,
                        ColorUtils.getColor(if (item.isyx == 1) R.color.main_color else R.color.gray8c)
                    )
                    .setTextColor(
                        R.id.use_des,
                        ColorUtils.getColor(if (item.isyx == 1) R.color.main_color else R.color.gray8c)
                    )
            }
        }
        binding.rvCoupon.adapter = rvAdapter
    }

    override fun subscribeUi() {
        super.subscribeUi()
        couponViewModel.couponsListData.observe(viewLifecycleOwner, Observer { coupons ->
            rvAdapter.setNewData(coupons)
            // setNewData always replaces the list; the empty page is attached only when the list
            // has no items, as with an empty server result.
            if (coupons.isEmpty()) {
                rvAdapter.setEmptyView(emptyView.removeParentIfHas())
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides any open soft keyboard when this page's view is torn down.
        KeyboardUtils.hideSoftInput(requireActivity())
    }

    /**
     * Its implementation is stored in the binding's cb variable, and toHistoryCouponsPage
     * navigates to the history fragment.
     */
    interface Callback {

        // 去往 历史 优惠券页面
        fun toHistoryCouponsPage()
    }
}
