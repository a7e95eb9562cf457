/*
 * Chooses the repository call that loads the current page for the model's cached keyword.
 * NEWS_KEYWORD passes 2 and QUALITY_KEYWORD passes 1 to getRecommendInfo, and any other keyword
 * goes to getQueryList; every branch uses refresh.page and refresh.limit.
 */
package com.vallatro.proorder.vms

import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.GoodsInfo
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.repositories.ShopRepository

internal suspend fun queryRecommendInfo(model: RecommendViewModel): XWC<ArrayWrap<GoodsInfo>> {
    val repository = ShopRepository.instance

    return when (model.cache.first) {
        model.NEWS_KEYWORD -> {
            repository.getRecommendInfo(2, model.refresh.page, model.refresh.limit)
        }
        model.QUALITY_KEYWORD -> {
            repository.getRecommendInfo(1, model.refresh.page, model.refresh.limit)
        }
        else -> {
            repository.getQueryList(model.cache.first, model.refresh.page, model.refresh.limit)
        }
    }
}
