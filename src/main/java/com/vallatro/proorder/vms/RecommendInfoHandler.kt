package com.vallatro.proorder.vms

import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.GoodsInfo
import com.vallatro.proorder.data.LoadingStatus
import com.vallatro.proorder.data.LoadingUiModel
import com.vallatro.proorder.data.XWC

import unnamed.Event

internal class RecommendInfoHandler(
    private val model: RecommendViewModel
) : (XWC<ArrayWrap<GoodsInfo>>) -> Unit {

    override fun invoke(response: XWC<ArrayWrap<GoodsInfo>>) {
        // Page 1 replaces the bound list. Later pages are sent as one-shot Events to be appended.
        if (model.refresh.page == 1) {
            model.cache.second.value = response.data.dataarray
        } else {
            model.recommendAddList.value = Event(response.data.dataarray)
        }

        // While the pages loaded so far hold fewer items than totalcount, more remain (COMPLETE);
        // otherwise END.
        // Set at once with the list (not posted): a load-more row bound in between would ask for the next page twice.
        if (model.refresh.page * model.refresh.limit < response.data.totalcount) {
            model.loadingStatus.value = LoadingUiModel(LoadingStatus.COMPLETE)
        } else {
            model.loadingStatus.value = LoadingUiModel(LoadingStatus.END)
        }

        // Each success advances the page, so the next call loads the following one.
        model.refresh.page ++
    }

}
