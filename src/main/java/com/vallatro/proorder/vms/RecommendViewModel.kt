/*
 * Keeps one keyword's goods list and its paging state. Setting keyWord makes recommendBindList
 * show that keyword's LiveData. A repeated keyword reuses cache, while a new one resets the page
 * to 1, stores itself in cache and fetches. RecommendInfoHandler puts page 1 into cache.second and
 * later pages into recommendAddList, then advances refresh.page.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.GoodsInfo
import com.vallatro.proorder.data.LoadingUiModel
import com.vallatro.proorder.data.Refresh
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.ui.NEWS
import com.vallatro.proorder.ui.QUALITY
import com.vallatro.proorder.utilities.fetch

import unnamed.Event

class RecommendViewModel(private val type: Int) : BaseViewModel() {

    val QUALITY_KEYWORD = "a9eb296efb5716adae9c2d96f3724a5f"
    val NEWS_KEYWORD = "23d3d24a6bbcd14ba6390bc8dcfbfff2"
    private val ABSENT_CACHE = "" to MutableLiveData<List<GoodsInfo>>(arrayListOf())

    val keyWord = MutableLiveData<String>()

    var cache = ABSENT_CACHE

    val recommendAddList = MutableLiveData<Event<List<GoodsInfo>>>()

    val recommendBindList: LiveData<List<GoodsInfo>> =
        Transformations.switchMap(keyWord) {
            getShowLiveData(it)
        }

    val loadingStatus = MutableLiveData<LoadingUiModel>()

    val refresh = Refresh(1, 20)

    private fun getShowLiveData(queryKey: String): MutableLiveData<List<GoodsInfo>> {
        if (queryKey == cache.first) {
            return cache.second
        }
        // An empty key shows the shared empty list and leaves cache and paging untouched.
        if (queryKey.isEmpty()) {
            return ABSENT_CACHE.second
        }
        val liveData = MutableLiveData<List<GoodsInfo>>()
        resetRefreshState()
        // Set before the fetch, since queryRecommendInfo reads cache.first to choose the request.
        cache = queryKey to liveData
        getRecommendInfo()
        return liveData
    }

    init {
        // Any other type sets no keyword, so nothing loads until keyWord is set.
        if (type == QUALITY) {
            keyWord.value = QUALITY_KEYWORD
        } else if (type == NEWS) {
            keyWord.value = NEWS_KEYWORD
        }
    }

    private fun resetRefreshState() {
        refresh.page = 1
    }

    fun getRecommendInfo() {
        // Loads the current page for the cached keyword and hands the result to the handler
        fetch<XWC<ArrayWrap<GoodsInfo>>> {
            request { queryRecommendInfo(this@RecommendViewModel) }
            success(RecommendInfoHandler(this@RecommendViewModel))
        }
    }

    fun refreshRecommendInfo() {
        // Back at page 1, the handler replaces the bound list instead of appending to it.
        refresh.page = 1
        getRecommendInfo()
    }
}
