/*
 * Converts the required couponId navigation argument between a Bundle and a typed value. toBundle
 * writes it under the key couponId. fromBundle reads it back and throws IllegalArgumentException
 * when the key is missing or holds null.
 */
package com.vallatro.proorder.ui.coupon

import android.os.Bundle
import androidx.navigation.NavArgs

data class CouponSelectFragmentArgs(public val couponId: String) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("couponId", this.couponId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CouponSelectFragmentArgs {
      // The class loader is set before reading so the bundle can unparcel its contents.
      bundle.setClassLoader(CouponSelectFragmentArgs::class.java.getClassLoader())
      val __couponId : String?
      if (bundle.containsKey("couponId")) {
        __couponId = bundle.getString("couponId")
        if (__couponId == null) {
          throw IllegalArgumentException("Argument \"couponId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"couponId\" is missing and does not have an android:defaultValue")
      }
      return CouponSelectFragmentArgs(__couponId)
    }
  }
}
