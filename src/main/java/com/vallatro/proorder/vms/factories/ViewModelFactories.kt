/*
 * Lets screens build view models that take a constructor argument. Each subclass captures its
 * argument in a lambda, and ArgViewModelFactory.create runs that lambda for whatever class the
 * provider asks for. The ViewModelProvider using the factory stores the result, so the lambda runs
 * only when no instance is stored yet.
 */
package com.vallatro.proorder.vms.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vallatro.proorder.vms.AddressHomePickViewModel
import com.vallatro.proorder.vms.AddressListViewModel
import com.vallatro.proorder.vms.AddressPickViewModel
import com.vallatro.proorder.vms.CouponSelectViewModel
import com.vallatro.proorder.vms.DetailViewModel
import com.vallatro.proorder.vms.OrderGoodsListViewModel
import com.vallatro.proorder.vms.OrderListViewModel
import com.vallatro.proorder.vms.OrderStatusViewModel
import com.vallatro.proorder.vms.RecommendViewModel
import com.vallatro.proorder.vms.RefundDetailViewModel

/**
 * Builds the one view model its subclass names, with the argument the screen passed.
 */
open class ArgViewModelFactory(private val create: () -> ViewModel) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted, so the requested class must be the one the lambda builds; a
     * mismatch shows up as a ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
}

/**
 * For example, DetailViewModelFactory(odsid) passed to a ViewModelProvider yields
 * DetailViewModel(odsid) for that screen.
 */
class DetailViewModelFactory(odsid: String) : ArgViewModelFactory({ DetailViewModel(odsid) })
class RecommendViewModelFactory(showType: Int) : ArgViewModelFactory({ RecommendViewModel(showType) })
class OrderListViewModelFactory(type: Int) : ArgViewModelFactory({ OrderListViewModel(type) })
class OrderStatusViewModelFactory(orderNo: String) : ArgViewModelFactory({ OrderStatusViewModel(orderNo) })
class OrderGoodsListViewModelFactory(orderNo: String) : ArgViewModelFactory({ OrderGoodsListViewModel(orderNo) })
class AddressPickViewModelFactory(backWhere: Int) : ArgViewModelFactory({ AddressPickViewModel(backWhere) })
class RefundDetailViewModelFactory(refundNo: String) : ArgViewModelFactory({ RefundDetailViewModel(refundNo) })
class CouponSelectViewModelFactory(couponId: String) : ArgViewModelFactory({ CouponSelectViewModel(couponId) })
class AddressListViewModelFactory(isFromPick: Boolean) : ArgViewModelFactory({ AddressListViewModel(isFromPick) })
class AddressHomePickViewModelFactory(backWhere: Int) : ArgViewModelFactory({ AddressHomePickViewModel(backWhere) })
