/*
 * Loads a shop list for a location, optionally filtered by keywords, and publishes the list and
 * the loading status through LiveData. Both public entry points go through one private request,
 * which picks the repository call by whether keywords are present. One error result can still
 * deliver a default shop and a list.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData
import com.vallatro.proorder.data.ShopInfo
import com.vallatro.proorder.data.ShopInfoArrayWrap
import com.vallatro.proorder.data.Status
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.repositories.ShopRepository
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.fetch
import unnamed.Event

class ShopsViewModel : BaseViewModel() {

  val baseInfoViewModel by appViewModels<BaseInfoViewModel>()
  val shopListInfo = MutableLiveData<List<ShopInfo>>()
  val defaultShopInfo = MutableLiveData<Event<Pair<String, String>>>()

  fun getShopList(longitude: String, latitude: String) {
    requestShopList(longitude, latitude, null)
  }

  fun getShopListByKeywords(longitude: String, latitude: String, keywords: String) {
    requestShopList(longitude, latitude, keywords)
  }

  /**
   * A null or empty keywords value falls back to the unfiltered call, so getShopListByKeywords
   * with an empty string behaves like getShopList.
   */
  private fun requestShopList(longitude: String, latitude: String, keywords: String?) {
    fetch<XWC<ShopInfoArrayWrap>> {
      before {
        loadingLiveData.value = Status.loading()
      }
      request {
        if (keywords.isNullOrEmpty()) {
          ShopRepository.instance.getShopList(longitude, latitude)
        } else {
          ShopRepository.instance.getShopListByKeywords(longitude, latitude, keywords)
        }
      }
      success {
        loadingLiveData.value = Status.success()
        shopListInfo.value = it.data.dataarray
      }
      error {
        loadingLiveData.value = Status.error()
        // Result 21201 still carries a default shop and a shop list
        if (it.result == 21201) {
          // The pair holds groupid first and dispname second.
          defaultShopInfo.value = Event(Pair(it.data.groupid, it.data.dispname))
          shopListInfo.value = it.data.dataarray
        }
      }
      exception {
        // Unlike the error block, this path leaves shopListInfo and defaultShopInfo unchanged.
        loadingLiveData.value = Status.error("加载失败")
      }
    }
  }
}
