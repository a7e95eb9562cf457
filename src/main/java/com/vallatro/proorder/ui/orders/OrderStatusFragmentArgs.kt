/*
 * Carries the order number the order-status screen receives, and converts it to and from a Bundle
 * under "orderNo". This is the key PayResultFragmentDirections writes. Reading fails with
 * IllegalArgumentException when the key is missing or its value is null.
 */
package com.vallatro.proorder.ui.orders

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderStatusFragmentArgs(
    val orderNo: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderNo", this.orderNo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderStatusFragmentArgs {
            bundle.classLoader = OrderStatusFragmentArgs::class.java.classLoader
            val __orderNo : String?
            if (bundle.containsKey("orderNo")) {
                // getString returns null both for a stored null and for a value that is not a
                // String, so either case reaches the throw below.
                __orderNo = bundle.getString("orderNo")
                if (__orderNo == null) {
                    throw IllegalArgumentException("Argument \"orderNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderNo\" is missing and does not have an android:defaultValue")
            }
            return OrderStatusFragmentArgs(__orderNo)
        }
    }
}
