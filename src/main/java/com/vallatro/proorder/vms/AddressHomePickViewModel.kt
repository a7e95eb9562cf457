/*
 * Builds the two lists of an address picker: one from the device location plus nearby places found
 * by an AMap POI search, the other from the user's saved addresses fetched from the server. A
 * location fix fills the first two entries of the location list and then starts the search. The
 * search listener appends the nearby entries and publishes the list. Call startLocation to begin;
 * onCleared releases the locator.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.vallatro.proorder.App
import com.vallatro.proorder.data.AddressCurrent
import com.vallatro.proorder.data.AddressItem
import com.vallatro.proorder.data.AddressNearBy
import com.vallatro.proorder.data.AddressTitle
import com.vallatro.proorder.data.Status
import com.vallatro.proorder.data.location.BdLocation
import com.vallatro.proorder.data.repositories.ShopRepository
import com.vallatro.proorder.data.repositories.UserRepository
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.fetch

/**
 * backWhere chooses the source in getAddressInfo: 1 loads the address list by group id, and any
 * other value loads the list across all groups.
 */
class AddressHomePickViewModel(private val backWhere:Int): BaseViewModel() {

    private val baseInfoViewModel by appViewModels<BaseInfoViewModel>()

    val addressNetList = MutableLiveData<List<MultiItemEntity>>()
    val addressLocationList = MutableLiveData<List<MultiItemEntity>>()
    /**
     * Backing lists are reused across loads: each load clears and refills one, then sets that same
     * list as the LiveData value.
     */
    private val _addressLocationList = arrayListOf<MultiItemEntity>()
    private val _addressNetList = arrayListOf<MultiItemEntity>()
    /**
     * Only error code 0 rebuilds the list; any other code leaves both the list and its LiveData
     * unchanged. Index 0 holds the title and index 1 the current address, which the POI listener
     * relies on when it trims from index 2.
     */
    private val bdLocation = BdLocation {
        when (it.errorCode) {
            0 -> {
                //先清除
                _addressLocationList.clear()
                //添加当前地址
                _addressLocationList.add(AddressTitle("当前地址"))
                _addressLocationList.add(
                    AddressCurrent(
                        it.aoiName,
                        it.address,
                        "",
                        it.longitude.toString(),
                        it.latitude.toString()
                    )
                )
                // The LiveData is not set here; it is published only once the nearby search
                // returns.
                poiSearch(it.longitude, it.latitude, it.cityCode)
            }
            else -> {

            }
        }
    }

    private val searchListener = object : PoiSearch.OnPoiSearchListener {

        // No single-item lookup is started in this class, so this callback stays empty.
        override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {}

        override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {
            val results = poiResult?.pois
            // Keeps only the current address above, so a second fix's search does not list nearby
            // places twice. The nearby title is added even when the result or its POI list is null.
            _addressLocationList.subList(2, _addressLocationList.size).clear()
            _addressLocationList.add(AddressTitle("附近地址"))
            results?.forEach {
                _addressLocationList.add(
                    AddressNearBy(
                        it.title,
                        it.snippet,
                        it.distance.toString(),
                        it.latLonPoint.longitude.toString(),
                        it.latLonPoint.latitude.toString()
                    )
                )
            }
            // Set whatever rCode is, so a failed search still shows the current address and the
            // nearby title.
            addressLocationList.value = _addressLocationList
        }
    }


    fun startLocation(){
        bdLocation.locationBegin()
    }

    /**
     * An empty keyword and type with a bound ask for any POI within 1000 metres of the fix, and
     * only the first page of 30 results is requested.
     */
    private fun poiSearch(longitude:Double,latitude:Double,cityCode:String){
        val query = PoiSearch.Query("",
            "",cityCode)
        query.pageSize = 30
        query.pageNum = 1
        val poiSearch = PoiSearch(App.CONTEXT,query)
        // LatLonPoint takes latitude first, so the order is swapped from this method's parameters;
        // a fix at longitude 120.1, latitude 30.2 becomes LatLonPoint(30.2, 120.1).
        val center = LatLonPoint(latitude,longitude)
        val searchBound = PoiSearch.SearchBound(center,1000)
        poiSearch.bound = searchBound
        poiSearch.setOnPoiSearchListener(searchListener)
        poiSearch.searchPOIAsyn()
    }

    fun getAddressInfo(){
        // A logged-out user gets no request, so addressNetList keeps its earlier value.
        if (!UserRepository.instance.isLogin())return
        fetch {
            // Page 1 with limit 99 loads at most 99 saved addresses in one request, with no
            // further paging.
            request { if (backWhere==1) UserRepository.instance.getAddressListByGroupId(page = 1, limit = 99)
            else UserRepository.instance.getAddressListByAllGroupId(page = 1, limit = 99)
            }
            success {
                with(_addressNetList){
                    clear()
                    // The title takes index 0, so saved addresses start at index 1.
                    add(AddressTitle("我的收货地址"))
                    addAll(it.data.dataarray)
                }
                addressNetList.value = _addressNetList
            }
        }
    }

    fun checkAddressInShopRange(addressItem: AddressItem,checkAction:(Boolean)->Unit){

        fetch {
            before { loadingLiveData.value = Status.loading() }
            request {
                // The group id falls back to an empty string when BaseInfoViewModel has none yet.
                val result = ShopRepository.instance.isAddressInShopRange(baseInfoViewModel.finalGroupId.value ?: "",addressItem.longitude,addressItem.latitude)
                loadingLiveData.value = Status.success()
                // The callback runs inside request, after the loading status is reset, and
                // receives the repository's Boolean result unchanged.
                checkAction.invoke(result)
            }
        }
    }



    override fun onCleared() {
        super.onCleared()
        // Releases the locator started by startLocation once the view model is cleared.
        bdLocation.locationDestroy()
    }

}
