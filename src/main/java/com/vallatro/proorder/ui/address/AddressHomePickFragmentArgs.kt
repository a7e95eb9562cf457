/*
 * Holds the one required backWhere integer for the home pick page and converts it to and from a
 * Bundle.
 */
package com.vallatro.proorder.ui.address

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddressHomePickFragmentArgs(
  val backWhere: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("backWhere", this.backWhere)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddressHomePickFragmentArgs {
      // Gives the bundle this class's loader before any value is read from it.
      bundle.classLoader = AddressHomePickFragmentArgs::class.java.classLoader
      val __backWhere : Int
      // getInt yields 0 for an absent key, so without this check a missing argument would look
      // like backWhere = 0. The code throws instead.
      if (bundle.containsKey("backWhere")) {
        __backWhere = bundle.getInt("backWhere")
      } else {
        throw IllegalArgumentException("Required argument \"backWhere\" is missing and does not have an android:defaultValue")
      }
      return AddressHomePickFragmentArgs(__backWhere)
    }
  }
}
