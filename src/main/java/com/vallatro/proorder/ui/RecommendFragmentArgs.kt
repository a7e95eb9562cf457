/*
 * Converts RecommendFragment's single showType argument between a Bundle and a typed object.
 * toBundle and fromBundle use the same "showType" key, so a round trip returns an equal value. The
 * argument is required and has no default.
 */
package com.vallatro.proorder.ui

import android.os.Bundle

import androidx.navigation.NavArgs

data class RecommendFragmentArgs(
    val showType: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("showType", this.showType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecommendFragmentArgs {
            // The class loader is set before any read, so values that need unparceling resolve
            // against this app's classes.
            bundle.setClassLoader(RecommendFragmentArgs::class.java.classLoader)
            val __showType : Int
            // The key check is needed because getInt returns 0 for a missing key, which would
            // otherwise be taken silently as showType 0.
            if (bundle.containsKey("showType")) {
                __showType = bundle.getInt("showType")
            } else {
                throw IllegalArgumentException("Required argument \"showType\" is missing and does not have an android:defaultValue")
            }
            return RecommendFragmentArgs(__showType)
        }
    }
}
