/*
 * Request step for the refund record list, written as a suspend function object so it can be
 * handed to fetch's request block; it asks the shop repository for one page of after-sale records.
 */
package com.vallatro.proorder.vms

import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.RefundRecordItem
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.repositories.ShopRepository
import kotlinx.coroutines.CoroutineScope

class RecordsLoad(private val viewModel: RefundRecordListViewModel) :
    suspend (CoroutineScope) -> XWC<ArrayWrap<RefundRecordItem>> {
    /**
     * Page and limit are read at call time, so the page counter that RecordsSuccess advances
     * selects the next page.
     */
    override suspend fun invoke(scope: CoroutineScope): XWC<ArrayWrap<RefundRecordItem>> =
        ShopRepository.instance.getAfterSaleRecords(
            viewModel.refresh.page,
            viewModel.refresh.limit
        )

}
