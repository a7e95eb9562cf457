/*
 * Carries the one odsid navigation argument for the detail screen and converts it to and from a
 * Bundle under the same key.
 */
package com.vallatro.proorder.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class DetailFragmentArgs(
        val odsid: String = "\"\""
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("odsid", this@DetailFragmentArgs.odsid)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailFragmentArgs {
            bundle.classLoader = DetailFragmentArgs::class.java.classLoader
            // A missing key gives the same default as the constructor, but a key that is present
            // with a null value throws.
            return DetailFragmentArgs(
                    if (bundle.containsKey("odsid")) {
                        bundle.getString("odsid") ?: throw IllegalArgumentException("Argument \"odsid\" is marked as non-null but was passed a null value.")
                    } else {
                        "\"\""
                    }
            )
        }
    }
}
