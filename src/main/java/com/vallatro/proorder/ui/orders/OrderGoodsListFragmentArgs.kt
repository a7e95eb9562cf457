/*
 * Carries the order number the goods-list screen receives, and converts it to and from a Bundle
 * under the key "orderNo". fromBundle rejects a bundle that lacks the key or holds null under it,
 * so any instance it returns holds a non-null string.
 */
package com.vallatro.proorder.ui.orders

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderGoodsListFragmentArgs(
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
        fun fromBundle(bundle: Bundle): OrderGoodsListFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = OrderGoodsListFragmentArgs::class.java.classLoader
            val __orderNo : String?
            if (bundle.containsKey("orderNo")) {
                __orderNo = bundle.getString("orderNo")
                // containsKey is true even when null is stored under the key, so a null value gets
                // this separate check and message.
                if (__orderNo == null) {
                    throw IllegalArgumentException("Argument \"orderNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderNo\" is missing and does not have an android:defaultValue")
            }
            return OrderGoodsListFragmentArgs(__orderNo)
        }
    }
}
