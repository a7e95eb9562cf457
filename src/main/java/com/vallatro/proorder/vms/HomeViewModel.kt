/*
 * Loads the home screen and pages through recommended goods for the first category. getHomeData
 * resets the shared page counter, fetches the home info and publishes its five lists, then starts
 * getLikeData when any category came back. getLikeData loads one page of that category's goods:
 * page 1 replaces likeBindList, and later pages go out as one-shot Events on likeAddList for
 * appending.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData
import com.vallatro.proorder.data.BannerItem
import com.vallatro.proorder.data.CategoryItem
import com.vallatro.proorder.data.ClassifyItem
import com.vallatro.proorder.data.GoodsInfo
import com.vallatro.proorder.data.Refresh
import com.vallatro.proorder.data.repositories.ShopRepository
import com.vallatro.proorder.utilities.fetch
import unnamed.Event

class HomeViewModel : BaseViewModel() {

    val classifyList = MutableLiveData<List<ClassifyItem>>()
    val qualityList = MutableLiveData<List<GoodsInfo>>()
    val newList = MutableLiveData<List<GoodsInfo>>()
    val bannerList = MutableLiveData<List<BannerItem>>()
    val categoryList = MutableLiveData<List<CategoryItem>>()
    val refresh = Refresh(1, 20)
    val likeBindList = MutableLiveData<List<GoodsInfo>>()
    val likeAddList = MutableLiveData<Event<List<GoodsInfo>>>()


    fun getHomeData() {
        val TAG = HomeViewModel::class.java.simpleName
        // Resetting first makes the following getLikeData load page 1, and makes any later page
        // still in flight fail the page check and be dropped.
        refresh.page = 1
        fetch(this) {
            request {
                ShopRepository.instance.getHomeInfo()
            }
            success {
                bannerList.value = it.data.odbanner.dataarray
                classifyList.value = it.data.odclassify.dataarray
                qualityList.value = it.data.odsupreme.dataarray
                newList.value = it.data.odnew.dataarray
                categoryList.value = it.data.tjclass.dataarray
                if (it.data.tjclass.dataarray.isNotEmpty()) {
                    getLikeData()
                }
            }
        }
    }

    fun getLikeData() {
        // Set inside request, so success compares against the page actually asked for; it stays -1
        // if request never runs.
        var requestPage = -1
        // Only the first category is used, and the method returns only while no category list has
        // been published; get(0) throws on an empty list, which getHomeData avoids by its
        // isNotEmpty check.
        val selectedCategoryTab = categoryList.value?.get(0) ?: return
        fetch(this) {
            request {
                requestPage = refresh.page
                ShopRepository.instance.getCategoryInfo(
                    requestPage, refresh.limit, selectedCategoryTab.tjcsid
                )
            }
            success {
                // A page already loaded (home data loads twice at start) or dropped by a refresh is not added again.
                if (requestPage != refresh.page) return@success
                if (requestPage == 1) {
                    likeBindList.value = it.data.dataarray
                } else {
                    likeAddList.value = Event(it.data.dataarray)
                }
                // Derived from the page just loaded, so after page 2 the next call asks for page
                // 3.
                refresh.page = requestPage + 1
            }
        }
    }
}
