/*
 * Runs a single high-accuracy AMap location fix and passes every result the client reports to the
 * callback given at construction. The client is built with the application context when the object
 * is created. locationBegin starts the fix, and locationDestroy stops and releases the client.
 */
package com.vallatro.proorder.data.location

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.vallatro.proorder.App

/**
 * 高德单次定位
 */

class BdLocation(private val locationResultAction: (location: AMapLocation) -> Unit) : ILocation {
    private val locationClient: AMapLocationClient =
        AMapLocationClient(App.CONTEXT).apply {
            val mLocationOption = AMapLocationClientOption().apply {
                this.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy//高精度定位
                // Mock locations are refused, and once-location mode makes the client stop after
                // it delivers one result.
                this.isMockEnable = false
                this.isOnceLocation = true
            }
            this.setLocationOption(mLocationOption)
            this.setLocationListener { location ->
                locationResultAction(location)
            }
        }

    override fun locationBegin() {
        locationClient.startLocation()
    }

    override fun locationDestroy() {
        locationClient.stopLocation()
        locationClient.onDestroy()
    }
}
