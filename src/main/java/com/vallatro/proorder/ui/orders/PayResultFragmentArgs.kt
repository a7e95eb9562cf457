/*
 * Carries the PayParams the pay-result screen receives, and converts it to and from a Bundle under
 * "payParams". toBundle stores it as a Parcelable, since PayParams implements that interface.
 * fromBundle restores it and throws IllegalArgumentException if the key is absent or its value is
 * null.
 */
package com.vallatro.proorder.ui.orders

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class PayResultFragmentArgs(
    val payParams: PayParams
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PayParams::class.java)) {
            result.putParcelable("payParams", this.payParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayParams::class.java)) {
            result.putSerializable("payParams", this.payParams as Serializable)
        } else {
            throw UnsupportedOperationException(PayParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayResultFragmentArgs {
            // The loader lets the bundle find PayParams's CREATOR when it unparcels the stored
            // value.
            bundle.classLoader = PayResultFragmentArgs::class.java.classLoader
            val __payParams : PayParams?
            if (bundle.containsKey("payParams")) {
                if (Parcelable::class.java.isAssignableFrom(PayParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(PayParams::class.java)) {
                    // The untyped get returns whatever object is under the key. The cast throws
                    // ClassCastException if another type was stored there, but passes a stored
                    // null through to the check below.
                    __payParams = bundle.get("payParams") as PayParams?
                } else {
                    throw UnsupportedOperationException(PayParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__payParams == null) {
                    throw IllegalArgumentException("Argument \"payParams\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payParams\" is missing and does not have an android:defaultValue")
            }
            return PayResultFragmentArgs(__payParams)
        }
    }
}
