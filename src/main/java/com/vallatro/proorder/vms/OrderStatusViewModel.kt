/*
 * Loads the detail of the order whose orderNo was given at construction, and can cancel it. Each
 * call runs through fetch with ShopRepository and writes its result to its own LiveData. Only
 * success is handled, so cancelOrderResult is only ever set to true and failures post nothing.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData
import com.vallatro.proorder.data.OrderDetail
import com.vallatro.proorder.data.repositories.ShopRepository
import com.vallatro.proorder.utilities.fetch

class OrderStatusViewModel(private val orderNo: String) : BaseViewModel() {

    val orderDetail = MutableLiveData<OrderDetail>()

    val cancelOrderResult = MutableLiveData<Boolean>()

    fun getOrderDetailInfo() {
        fetch {
            request { ShopRepository.instance.getOrderDetail(orderNo) }
            success { orderDetail.value = it.data }
        }
    }

    fun cancelOrder() {
        fetch {
            request { ShopRepository.instance.cancelOrder(orderNo) }
            success { cancelOrderResult.value = true }
        }
    }
}
