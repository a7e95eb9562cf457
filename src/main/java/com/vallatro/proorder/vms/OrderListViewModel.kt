/*
 * Loads one type of order list page by page through ShopRepository and publishes the results in
 * LiveData. The first page replaces orderBindList, later pages go to orderAddList as Events, and
 * loadingStatus tells whether more pages remain. The refresh paging state is shared by all calls.
 * getOrderListInfo advances the page after each success, and refreshData resets it to 1. A
 * successful cancelOrder posts needRefresh so an observer can reload.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData
import com.vallatro.proorder.data.LoadingStatus
import com.vallatro.proorder.data.LoadingUiModel
import com.vallatro.proorder.data.OrderItem
import com.vallatro.proorder.data.Refresh
import com.vallatro.proorder.data.Status
import com.vallatro.proorder.data.repositories.ShopRepository
import com.vallatro.proorder.utilities.fetch
import com.vallatro.proorder.utilities.toast
import unnamed.Event

class OrderListViewModel(private val type: Int) : BaseViewModel() {

    val orderBindList = MutableLiveData<List<OrderItem>>()

    val orderAddList = MutableLiveData<Event<List<OrderItem>>>()

    val loadingStatus = MutableLiveData<LoadingUiModel>()

    val needRefresh = MutableLiveData<Event<Boolean>>()

    val refresh = Refresh(1, 20)

    fun getOrderListInfo() {
        fetch {
            request { ShopRepository.instance.getOrderListInfo(type, refresh.page, refresh.limit) }
            success {
                // The first page replaces the list, later pages are appended
                if (refresh.page == 1)
                    orderBindList.value = it.data.dataarray
                else
                    orderAddList.value = Event(it.data.dataarray)
                // COMPLETE while the pages loaded so far hold fewer items than totalcount, END
                // otherwise.
                if (refresh.page * refresh.limit < it.data.totalcount) loadingStatus.postValue(
                    LoadingUiModel(
                        LoadingStatus.COMPLETE
                    )
                )
                else loadingStatus.postValue(LoadingUiModel(LoadingStatus.END))
                // The page advances only on success, so a failed load retries the same page next
                // time; e.g. limit 20 and totalcount 45 gives COMPLETE after page 2 (40 < 45) and
                // END after page 3 (60 ≥ 45).
                refresh.page += 1
                loadingLiveData.value = Status.success()
            }
            error { loadingStatus.postValue(LoadingUiModel(LoadingStatus.ERROR)) }
            exception { loadingStatus.postValue(LoadingUiModel(LoadingStatus.ERROR)) }
        }
    }

    fun cancelOrder(orderNo: String) {
        fetch {
            request { ShopRepository.instance.cancelOrder(orderNo) }
            success {
                toast("取消成功")
                needRefresh.value = Event(true)
            }
            error { }
            exception { }
        }
    }

    fun refreshData() {
        // Resetting to 1 makes the next success replace orderBindList rather than append.
        refresh.page = 1
        getOrderListInfo()
    }
}
