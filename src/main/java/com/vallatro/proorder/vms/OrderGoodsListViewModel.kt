/*
 * Loads an order's goods into orderGoodsList and their count into totalCount once, when the view
 * model is built; whether orderNo is empty decides which repository call runs.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData
import com.vallatro.proorder.data.OrderGoodsInfo
import com.vallatro.proorder.data.repositories.ShopRepository
import com.vallatro.proorder.utilities.fetch

class OrderGoodsListViewModel(val orderNo: String) : BaseViewModel() {

    val orderGoodsList: MutableLiveData<List<OrderGoodsInfo>> = MutableLiveData()
    val totalCount: MutableLiveData<Int> = MutableLiveData()

    init {
        // An empty order number means the order has not been placed yet
        if (orderNo.isEmpty()) {
            getPre()
        } else {
            getAfter()
        }
    }

    private fun getAfter() = fetch {
        request {
            ShopRepository.instance.getOrderGoodsList(orderNo)
        }
        success {
            orderGoodsList.value = it.data?.dataarray
            // A null data body sets a null list and a count of 0.
            totalCount.value = it.data?.selcount ?: 0
        }
    }

    private fun getPre() = fetch {
        request {
            ShopRepository.instance.getPreOrderGoodsList()
        }
        success {
            orderGoodsList.value = it.data.dataarray
            totalCount.value = it.data.selcount
        }
        // This handler adds nothing of its own on failure.
        error {

        }
    }
}
