/*
 * Builds ViewModel factories that each carry one constructor argument, such as an order number, a
 * type code or a flag, so the resulting ViewModel can receive that key. Nothing is cached: every
 * call creates a new factory, and the argument passes through unchanged.
 */
package com.vallatro.proorder.utilities

import com.vallatro.proorder.vms.factories.AddressHomePickViewModelFactory
import com.vallatro.proorder.vms.factories.AddressListViewModelFactory
import com.vallatro.proorder.vms.factories.AddressPickViewModelFactory
import com.vallatro.proorder.vms.factories.CouponSelectViewModelFactory
import com.vallatro.proorder.vms.factories.DetailViewModelFactory
import com.vallatro.proorder.vms.factories.OrderGoodsListViewModelFactory
import com.vallatro.proorder.vms.factories.OrderListViewModelFactory
import com.vallatro.proorder.vms.factories.OrderStatusViewModelFactory
import com.vallatro.proorder.vms.factories.RecommendViewModelFactory
import com.vallatro.proorder.vms.factories.RefundDetailViewModelFactory

/**
 * 应用内注入帮助类
 */
object InjectUtils {
    /**
     * odsid is forwarded as is; no check for an empty id happens here.
     */
    fun provideDetailViewModelFactory(odsid: String) =
        DetailViewModelFactory(odsid)

    fun provideRecommendViewModelFactory(showType: Int) =
        RecommendViewModelFactory(showType)

    fun provideOrderListViewModelFactory(type: Int) =
            OrderListViewModelFactory(type)

    fun provideOrderStatusViewModelFactory(orderNo: String) =
            OrderStatusViewModelFactory(orderNo)

    fun provideOrderGoodsListViewModelFactory(orderNo: String) =
            OrderGoodsListViewModelFactory(orderNo)

    /**
     * This and provideAddressHomePickViewModelFactory both take an Int backWhere but build
     * different factory types.
     */
    fun provideAddressPickViewModelFactory(backWhere: Int) =
            AddressPickViewModelFactory(backWhere)

    fun provideRefundDetailViewModelFactory(refundNo: String) =
                RefundDetailViewModelFactory(refundNo)

    fun provideCouponSelectViewModelFactory(couponId: String) =
            CouponSelectViewModelFactory(couponId)

    /**
     * isFromPick is forwarded to the address list factory unchanged.
     */
    fun provideAddressListViewModelFactory(isFromPick: Boolean) =
            AddressListViewModelFactory(isFromPick)

    fun provideAddressHomePickViewModelFactory(backWhere: Int) =
            AddressHomePickViewModelFactory(backWhere)
}
