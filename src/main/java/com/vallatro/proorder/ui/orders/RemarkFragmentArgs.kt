/*
 * Carries the single required remarkValue string for RemarkFragment, converting it to and from a
 * Bundle under the key "remarkValue". fromBundle rejects a missing key or a null value with
 * IllegalArgumentException.
 */
package com.vallatro.proorder.ui.orders

import android.os.Bundle

import androidx.navigation.NavArgs

data class RemarkFragmentArgs(
  val remarkValue: String
) : NavArgs {
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("remarkValue", this.remarkValue)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RemarkFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = RemarkFragmentArgs::class.java.classLoader
      val __remarkValue : String?
      if (bundle.containsKey("remarkValue")) {
        __remarkValue = bundle.getString("remarkValue")
        if (__remarkValue == null) {
          throw IllegalArgumentException("Argument \"remarkValue\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"remarkValue\" is missing and does not have an android:defaultValue")
      }
      return RemarkFragmentArgs(__remarkValue)
    }
  }
}
