/*
 * Holds the detail screen's single required argument, refundNo, and converts it to and from a
 * Bundle under that key. fromBundle throws IllegalArgumentException rather than falling back to a
 * default.
 */
package com.vallatro.proorder.ui.orders

import android.os.Bundle
import androidx.navigation.NavArgs

data class RefundDetailFragmentArgs(
    val refundNo: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("refundNo", this.refundNo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RefundDetailFragmentArgs {
            // Sets the class loader before any reads from the bundle.
            bundle.setClassLoader(RefundDetailFragmentArgs::class.java.classLoader)
            val __refundNo : String?
            if (bundle.containsKey("refundNo")) {
                // A key present with a null value, as after putString("refundNo", null), gets past
                // containsKey and is caught by the check that follows, which has its own message.
                __refundNo = bundle.getString("refundNo")
                if (__refundNo == null) {
                    throw IllegalArgumentException("Argument \"refundNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"refundNo\" is missing and does not have an android:defaultValue")
            }
            return RefundDetailFragmentArgs(__refundNo)
        }
    }
}
