/*
 * Holds the refund record list state and runs its paged load. The request and success steps are
 * delegated to RecordsLoad and RecordsSuccess, which read and advance this view model's refresh
 * counter.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData
import com.vallatro.proorder.data.LoadingStatus
import com.vallatro.proorder.data.LoadingUiModel
import com.vallatro.proorder.data.Refresh
import com.vallatro.proorder.data.RefundRecordItem
import com.vallatro.proorder.data.Status
import com.vallatro.proorder.utilities.fetch
import unnamed.Event

class RefundRecordListViewModel : BaseViewModel() {
    // 售后记录展示数据
    val recordBindList = MutableLiveData<List<RefundRecordItem>>()

    // 售后记录添加数据
    val recordAddList = MutableLiveData<Event<List<RefundRecordItem>>>()

    //加载动画 ui model
    val loadingStatus = MutableLiveData<LoadingUiModel>()

    /**
     * Shared with RecordsLoad and RecordsSuccess: it starts at page 1 with 20 per page, only a
     * successful load advances page, and refreshData resets it.
     */
    val refresh = Refresh(1, 20)

    fun refreshData() {
        refresh.page = 1
        getAfterSaleRecords()
    }

    /**
     * 获取售后记录
     */
    fun getAfterSaleRecords() {
        fetch {
            // Only the first page sets the loading state.
            if (refresh.page == 1) {
                loadingLiveData.value = Status.loading()
            }
            request(RecordsLoad(this@RefundRecordListViewModel))
            success(RecordsSuccess(this@RefundRecordListViewModel))
            // Failures post ERROR but leave page unchanged, so calling getAfterSaleRecords again
            // requests the same page.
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

}
