/*
 * Success step for the refund record list: it publishes the page's records, decides whether more
 * pages may follow, and then advances the page counter of the shared view model.
 */
package com.vallatro.proorder.vms

import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.LoadingStatus
import com.vallatro.proorder.data.LoadingUiModel
import com.vallatro.proorder.data.RefundRecordItem
import com.vallatro.proorder.data.Status
import com.vallatro.proorder.data.XWC
import unnamed.Event

class RecordsSuccess(private val viewModel : RefundRecordListViewModel) : (XWC<ArrayWrap<RefundRecordItem>>) -> Unit {

    override fun invoke(response: XWC<ArrayWrap<RefundRecordItem>>) {
        // Page 1 replaces the whole list, while later pages are wrapped in Event and sent to the
        // append list.
        when (viewModel.refresh.page) {
            // 首次加载
            1 -> viewModel.recordBindList.value = response.data.dataarray
            else ->
                viewModel.recordAddList.value = Event(response.data.dataarray)
        }
        // 总数大于一页容量，下次还有更多数据
        when (response.data.dataarray.size) {
            // A full page, such as 20 items with limit 20, means more may follow; a short page,
            // such as 7 items, ends loading.
            viewModel.refresh.limit -> {
                viewModel.loadingStatus.postValue(LoadingUiModel(LoadingStatus.COMPLETE))
            }
            else -> {
                viewModel.loadingStatus.postValue(LoadingUiModel(LoadingStatus.END))
            }
        }
        // Incremented only after the page-1 check above, so the next call fetches the following
        // page.
        viewModel.refresh.page++
        viewModel.loadingLiveData.value = Status.success()
    }
}
