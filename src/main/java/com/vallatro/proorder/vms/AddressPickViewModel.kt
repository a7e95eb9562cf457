/*
 * Drives an address-picking screen. A location callback stores the fix, publishes its city and
 * sets an empty keyword, which makes searchResult run a POI search. Empty keywords search within
 * 1000 m of the fix, and other keywords search the current city by text. The city list loads on
 * construction, and shop-range checks run through fetch. startLocation must be called first: until
 * a fix arrives, searchResult serves ABSENT, which the code never sets.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.vallatro.proorder.App
import com.vallatro.proorder.data.AddressItem
import com.vallatro.proorder.data.AddressNearBy
import com.vallatro.proorder.data.CityInfo
import com.vallatro.proorder.data.Status
import com.vallatro.proorder.data.location.BdLocation
import com.vallatro.proorder.data.repositories.AddressRepository
import com.vallatro.proorder.data.repositories.ShopRepository
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.fetch

class AddressPickViewModel(private val backWhere: Int) : BaseViewModel() {

    private val baseInfoViewModel by appViewModels<BaseInfoViewModel>()

    private var location: AMapLocation? = null
    private val ABSENT = MutableLiveData<List<AddressNearBy>>()
    val keyWord: MutableLiveData<String> =
        MutableLiveData()
    /**
     * switchMap swaps to a fresh LiveData for each keyword, so a late result from an earlier
     * search stops reaching observers once the keyword changes.
     */
    val searchResult: LiveData<List<AddressNearBy>> =
        Transformations.switchMap(keyWord) { keyword ->
            if (location == null) {
                ABSENT
            } else
                poiSearch(keyword)
        }
    val locationResult = MutableLiveData<Boolean>()
    val cityList = MutableLiveData<List<CityInfo>>()
    val currentCity = MutableLiveData<String>()

    /**
     * An errorCode of 0 counts as success. keyWord is set last because poiSearch reads both
     * location and currentCity, so both must hold the new fix before the search fires.
     */
    private val bdLocation = BdLocation {
        if (it.errorCode == 0) {
            locationResult.value = true
            location = it
            currentCity.value = location?.city
            keyWord.value = ""
        } else {
            locationResult.value = false
        }
    }

    init {
        requestCityList()
    }

    fun startLocation() {
        bdLocation.locationBegin()
    }


    private fun poiSearch(keyword: String): MutableLiveData<List<AddressNearBy>> {
        val data = MutableLiveData<List<AddressNearBy>>()
        // The city comes from currentCity and the type filter is an empty string.
        val query =
            PoiSearch.Query(keyword, "", currentCity.value)
        query.pageSize = 30// 设置每页最多返回多少条poiitem
        query.pageNum = 1// 设置查第一页
        val poiSearch = PoiSearch(App.CONTEXT, query)
        // With an empty keyword, such as the one the location callback sets, the search becomes a
        // nearby search within 1000 metres of the fix.
        if (keyword.isEmpty()) {
            poiSearch.bound = PoiSearch.SearchBound(
                LatLonPoint(
                    location?.latitude ?: 0.0,
                    location?.longitude ?: 0.0
                ), 1000
            )
        }
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {
            }

            // A null result or a null pois list still posts an empty list, so observers get an
            // answer either way.
            override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {
                val pois = poiResult?.pois
                val list = arrayListOf<AddressNearBy>()
                pois?.forEach {
                    list.add(
                        AddressNearBy(
                            it.title,
                            it.snippet,
                            it.distance.toString(),
                            it.latLonPoint.longitude.toString(),
                            it.latLonPoint.latitude.toString()
                        )
                    )
                }
                data.value = list
            }

        })
        poiSearch.searchPOIAsyn()
        return data
    }

    /**
     * Destroys the location client together with the ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        bdLocation.locationDestroy()
    }

    fun checkAddressInShopRange(addressItem: AddressItem, checkAction: (Boolean) -> Unit) {
        fetch {
            before { loadingLiveData.value = Status.loading() }

            request {
                // A null finalGroupId is sent as an empty string. Loading is marked successful,
                // and checkAction runs, only after the repository call returns.
                val isInRange = ShopRepository.instance.isAddressInShopRange(
                    baseInfoViewModel.finalGroupId.value ?: "",
                    addressItem.longitude, addressItem.latitude
                )
                loadingLiveData.value = Status.success()
                checkAction.invoke(isInRange)
            }
        }
    }

    fun requestCityList() {
        fetch {
            request {
                AddressRepository.instance.requestCityList()
            }
            success {
                cityList.value = it.data.dataarray
            }
        }
    }
}
