/*
 * Carries the "pageType" navigation argument: toBundle writes it into a Bundle, and fromBundle
 * reads it back, using 0 when the key is missing, which matches the constructor default.
 */
package com.vallatro.proorder.ui.orders

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderContainerFragmentArgs(
    val pageType: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("pageType", this.pageType)
        return result
    }


    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderContainerFragmentArgs {
            bundle.classLoader = OrderContainerFragmentArgs::class.java.classLoader
            val __pageType : Int
            // Checking the key first means an absent argument always yields 0, the same value the
            // data class default gives.
            if (bundle.containsKey("pageType")) {
                __pageType = bundle.getInt("pageType")
            } else {
                __pageType = 0
            }
            return OrderContainerFragmentArgs(__pageType)
        }
    }
}
