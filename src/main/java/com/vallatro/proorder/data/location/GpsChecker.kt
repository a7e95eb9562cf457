/*
 * Publishes whether the GPS provider is enabled through gpsIsOpenLiveData, which is first set
 * during construction. On Android O and later, if GPS is off at that moment and a context is
 * present, a receiver for provider-change broadcasts is registered and refreshes the value on each
 * broadcast. Otherwise no receiver is registered and the value stays as first set.
 */
package com.vallatro.proorder.data.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.vallatro.proorder.App

class GpsChecker(var context: Context?) {
    companion object {
        val instance: GpsChecker by lazy { GpsChecker(App.CONTEXT) }
    }

    val gpsIsOpenLiveData = MutableLiveData<Boolean>()
    private val GPS_ACTION: String = LocationManager.PROVIDERS_CHANGED_ACTION

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                GPS_ACTION -> {
                    // The provider state is re-read on every broadcast, so turning GPS off again
                    // also publishes false.
                    gpsIsOpenLiveData.value = checkGpsIsOpen()
                    Log.e("GpsChecker", gpsIsOpenLiveData.value.toString())
                }
            }
        }
    }

    init {
        // Below Android O the provider is not queried, and GPS is simply reported as open.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            gpsIsOpenLiveData.value = true
        } else {
            if (checkGpsIsOpen()) {
                gpsIsOpenLiveData.value = true
            } else {
                gpsIsOpenLiveData.value = false
                // 等待系统定位开关变化的广播
                context?.registerReceiver(receiver, IntentFilter().apply { addAction(GPS_ACTION) })
            }
        }
    }
}
