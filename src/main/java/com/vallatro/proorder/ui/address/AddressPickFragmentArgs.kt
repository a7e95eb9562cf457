/*
 * Reads and writes the required backWhere argument of the address pick page. Both Directions
 * classes store it under the same key.
 */
package com.vallatro.proorder.ui.address

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddressPickFragmentArgs(
  val backWhere: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("backWhere", this.backWhere)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddressPickFragmentArgs {
      bundle.classLoader = AddressPickFragmentArgs::class.java.classLoader
      val __backWhere : Int
      // A present key holding 0, as the edit page sends, reads back as 0; only an absent key
      // throws.
      if (bundle.containsKey("backWhere")) {
        __backWhere = bundle.getInt("backWhere")
      } else {
        throw IllegalArgumentException("Required argument \"backWhere\" is missing and does not have an android:defaultValue")
      }
      return AddressPickFragmentArgs(__backWhere)
    }
  }
}
