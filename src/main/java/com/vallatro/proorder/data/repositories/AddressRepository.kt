/*
 * Fetches the city list through XWCApi with a fixed appid, behind one lazily created shared
 * instance.
 */
package com.vallatro.proorder.data.repositories

import com.vallatro.proorder.data.ArrayWrap
import com.vallatro.proorder.data.CityInfo
import com.vallatro.proorder.data.XWC
import unnamed.XWCApi

class AddressRepository(val api: XWCApi) {
    suspend fun requestCityList(): XWC<ArrayWrap<CityInfo>> {
        // Must be called from a coroutine; the request goes through XWCApi() rather than the api
        // property.
        return XWCApi().getCityList(appid = "spd678efh567hg6787")
    }


    companion object {
        val instance: AddressRepository by lazy { AddressRepository(XWCApi()) }
    }
}
