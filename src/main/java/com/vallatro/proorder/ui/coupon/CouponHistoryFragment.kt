/*
 * Shows a scrolling list of past coupons. onCreateView inflates the binding, and onViewCreated
 * sets the title bar, whose back action navigates up, and attaches an adapter that fills each row
 * from a CouponInfo. subscribeUi observes the view model's coupon list and hands each new list to
 * that adapter, so it must run only after onViewCreated has assigned rvAdapter.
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.mydrawable.CouponDrawableLeft
import com.vallatro.proorder.custom.mydrawable.CouponDrawableRight
import com.vallatro.proorder.data.CouponInfo
import com.vallatro.proorder.databinding.FragmentCouponHistoryBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.vms.CouponHistoryViewModel

class CouponHistoryFragment : BaseFragment() {
    private lateinit var binding: FragmentCouponHistoryBinding
    private val couponHistoryViewModel: CouponHistoryViewModel by viewModels()
    private lateinit var rvAdapter: BaseQuickAdapter<CouponInfo, BaseViewHolder>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCouponHistoryBinding.inflate(inflater, container, false)
        // Binding expressions then follow the view's lifetime rather than the fragment's, which
        // can outlive its view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle("历史优惠券") { findNavController().navigateUp() }
        // Each row shows the CouponInfo text fields as given, with no formatting, plus a status
        // image chosen from the status code.
        rvAdapter = object : BaseQuickAdapter<CouponInfo, BaseViewHolder>(R.layout.item_coupon_history) {
                override fun convert(holder: BaseViewHolder, item: CouponInfo) {
                    val maskViewLeft = holder.getView<ConstraintLayout>(R.id.left)
                    // Recycled rows keep the drawable from their first bind, so each side's
                    // background is created only once per view rather than on every scroll.
                    if (maskViewLeft.background == null) {
                        val couponDrawable = CouponDrawableLeft()
                        couponDrawable.setColor(
                            Color.parseColor("#f9f9f9"),
                            Color.parseColor("#338c8c8c")
                        )
                        maskViewLeft.background = couponDrawable
                    }
                    val maskViewRight = holder.getView<ConstraintLayout>(R.id.right)
                    if (maskViewRight.background == null) {
                        val couponDrawable = CouponDrawableRight()
                        couponDrawable.setColor(Color.parseColor("#338c8c8c"))
                        maskViewRight.background = couponDrawable
                    }
                    holder.setText(R.id.coupon_money, item.snmoney)
                        .setText(R.id.use_des, item.usecondes)
                        .setText(R.id.coupon_name, item.snname)
                        .setText(R.id.coupon_data_range, item.snyxqdes)
                        .setText(R.id.coupon_des, item.sndes)
                        .setImageResource(R.id.iv_status,if(item.status == 0) R.drawable.pic_coupon_effectless else R.drawable.pic_coupon_used)
                }
            }
        binding.rvCouponHistory.adapter = rvAdapter
    }

    override fun subscribeUi() {
        super.subscribeUi()
        // A new list replaces the adapter's whole data set rather than merging with it, and the
        // observer is dropped when the view is destroyed.
        couponHistoryViewModel.couponsListData.observe(viewLifecycleOwner, Observer {
            rvAdapter.setNewData(it)
        })
    }
}
