/*
 * Loads after-sale orders page by page and flattens each order into rows for a multi-type list:
 * one AfterSaleHeader followed by that order's items. refreshData resets the page to 1, and
 * getAfterSaleListInfo fetches the current page. On success the first page replaces
 * afterSaleBindList and later pages go to afterSaleAddList. loadingStatus then says whether more
 * pages remain, and the shared page counter is advanced.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.vallatro.proorder.data.AfterSaleHeader
import com.vallatro.proorder.data.AfterSaleWrap
import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.LoadingStatus
import com.vallatro.proorder.data.LoadingUiModel
import com.vallatro.proorder.data.Refresh
import com.vallatro.proorder.data.Status
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.repositories.ShopRepository
import com.vallatro.proorder.utilities.fetch
import unnamed.Event

class RefundOpListViewModel : BaseViewModel() {
    //售后列表展示数据
    val afterSaleBindList = MutableLiveData<List<MultiItemEntity>>()

    //售后列表添加数据
    val afterSaleAddList = MutableLiveData<Event<List<MultiItemEntity>>>()

    /**
     * Starts at page 1 with 20 rows per page; a successful load advances page, and only
     * refreshData resets it.
     */
    val refresh = Refresh(1, 20)

    //加载动画 ui model
    val loadingStatus = MutableLiveData<LoadingUiModel>()

    fun refreshData() {
        refresh.page = 1
        getAfterSaleListInfo()
    }

    /**
     * 获取售后订单列表
     */
    fun getAfterSaleListInfo() {
        fetch {
            if (refresh.page == 1) {
                // Only the first page sets the loading state; later page loads leave
                // loadingLiveData alone until they finish.
                loadingLiveData.value = Status.loading()
            }
            request {
                ShopRepository.instance.getAfterSaleInfo(refresh.page, refresh.limit)
            }
            success {
                // 首次加载
                if (refresh.page == 1) {
                    afterSaleBindList.value = parseData(it)
                } else {
                    afterSaleAddList.value = Event(parseData(it))
                }
                // 如果数据种类小于总数，说明还有更多
                if (refresh.page * refresh.limit < it.data.totalcount) {
                    loadingStatus.postValue(
                        LoadingUiModel(
                            LoadingStatus.COMPLETE
                        )
                    )
                } else {
                    loadingStatus.postValue(
                        LoadingUiModel(
                            LoadingStatus.END
                        )
                    )
                }
                refresh.page++
                loadingLiveData.value = Status.success()
            }
            // Neither failure path changes page, so the next call retries the same page; the two
            // paths differ only in the Status given to loadingLiveData.
            error {
                loadingStatus.postValue(LoadingUiModel(LoadingStatus.ERROR))
                loadingLiveData.value = Status.error()
            }
            exception {
                loadingStatus.postValue(LoadingUiModel(LoadingStatus.ERROR))
                loadingLiveData.value = Status.none()
            }
        }
    }

    /**
     * 将原始数据结构进行处理后返回
     */
    private fun parseData(originData: XWC<ArrayWrap<AfterSaleWrap>>): ArrayList<MultiItemEntity> {
        // Each order adds its header and then its items in order; an order with no items yields
        // only a header.
        val tempList = arrayListOf<MultiItemEntity>()
        for (data in originData.data.dataarray) {
            tempList.add(AfterSaleHeader(data.orderno, data.ordertime))
            var eachIndex = 0
            for (item in data.dataarray) {
                // eachIndex++ compares the value before the increment, so for 3 items the indices
                // 0, 1 and 2 are checked and only the third matches size - 1. The isFooter flag is
                // set on the item objects themselves.
                when (eachIndex++) {
                    // dataarray 最后一个数据
                    data.dataarray.size - 1 -> {
                        item.isFooter = true
                        tempList.add(item)
                    }
                    else -> {
                        item.isFooter = false
                        tempList.add(item)
                    }
                }
            }
        }
        return tempList
    }

}
