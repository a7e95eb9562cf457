/*
 * Fetches the coupons for one order id, splits them into usable and unusable groups and publishes
 * one flat list for a multi-type adapter, with a title row before each group.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.vallatro.proorder.data.CouponSelectTitle
import com.vallatro.proorder.utilities.fetch

import unnamed.XWCApi

class CouponSelectViewModel(private val couponId: String) : BaseViewModel() {

    val couponSelectLiveData = MutableLiveData<List<MultiItemEntity>>()

    init {
        requestCouponOrder()
    }

    /**
     * Public, so the screen can run the request again; each success replaces the whole list.
     */
    fun requestCouponOrder() {
        fetch {
            request { XWCApi().getOrderCouponsList(couponId) }
            success {
                // Usable coupons (empty qsmoney) and the others, each under its own title row.
                val (usable, unusable) = it.data.dataarray.partition { c -> c.qsmoney.isEmpty() }
                // Partition keeps the server order inside each group: 2 usable and 1 unusable give
                // title, 2 coupons, title, 1 coupon, each title showing its group size.
                couponSelectLiveData.value = listOf(CouponSelectTitle("可用优惠券", "${usable.size}张")) + usable +
                        CouponSelectTitle("不可用优惠券", "${unusable.size}张") + unusable
            }
        }
    }
}
