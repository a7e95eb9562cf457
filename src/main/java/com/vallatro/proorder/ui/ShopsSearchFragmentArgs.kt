/*
 * Converts the search screen's one required argument, isFromHome, to and from a Bundle. fromBundle
 * throws IllegalArgumentException when the key is absent, because there is no default value.
 */
package com.vallatro.proorder.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ShopsSearchFragmentArgs(val isFromHome: Boolean) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromHome", this.isFromHome)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopsSearchFragmentArgs {
            bundle.classLoader = ShopsSearchFragmentArgs::class.java.classLoader
            // This check is needed because getBoolean returns false for a missing key. Without it,
            // an absent argument would look like false.
            if (bundle.containsKey("isFromHome")) {
                val isFromHome = bundle.getBoolean("isFromHome")
                return ShopsSearchFragmentArgs(isFromHome)
            } else {
                throw IllegalArgumentException("Required argument \"isFromHome\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
