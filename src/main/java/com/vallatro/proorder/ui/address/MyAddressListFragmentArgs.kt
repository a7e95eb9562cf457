/*
 * Carries the single fromPick flag between a Bundle and a typed object: toBundle writes it under
 * "fromPick", and fromBundle reads it back, requiring the key to be present.
 */
package com.vallatro.proorder.ui.address

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyAddressListFragmentArgs(val fromPick: Boolean) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromPick", this.fromPick)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyAddressListFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = MyAddressListFragmentArgs::class.java.classLoader
            val __fromPick : Boolean
            if (bundle.containsKey("fromPick")) {
                __fromPick = bundle.getBoolean("fromPick")
            } else {
                // No default exists, so a missing key fails at once instead of turning into false.
                throw IllegalArgumentException("Required argument \"fromPick\" is missing and does not have an android:defaultValue")
            }
            return MyAddressListFragmentArgs(__fromPick)
        }
    }
}
