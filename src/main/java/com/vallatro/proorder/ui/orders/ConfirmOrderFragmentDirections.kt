/*
 * Builds the navigation requests the confirm-order screen uses to open five other screens. Each
 * private data class ties one fixed action id to a single argument, which it packs into a new
 * Bundle under a fixed key whenever the arguments are read. Callers reach these classes only
 * through the companion factories, which hand them back as plain NavDirections. Being data
 * classes, two requests with equal arguments compare as equal.
 */
package com.vallatro.proorder.ui.orders

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.vallatro.proorder.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to use this class.
 */
class ConfirmOrderFragmentDirections private constructor() {
    private data class ActionConfirmOrderFragmentToAddressListFragment(val fromPick: Boolean) : NavDirections {
        override fun getActionId(): Int = R.id.action_confirmOrderFragment_to_addressListFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The value is stored under the name "fromPick". The screen that receives it finds it
            // only under that same key.
            result.putBoolean("fromPick", this.fromPick)
            return result
        }
    }

    private data class ActionConfirmOrderFragmentToOrderGoodsListFragment(val orderNo: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_confirmOrderFragment_to_orderGoodsListFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // A Kotlin String parameter is non-null, so the Bundle always holds a real value for
            // "orderNo".
            result.putString("orderNo", this.orderNo)
            return result
        }
    }

    private data class ActionConfirmOrderFragmentToRemarkFragment(val remarkValue: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_confirmOrderFragment_to_remarkFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("remarkValue", this.remarkValue)
            return result
        }
    }

    private data class ActionConfirmOrderFragmentToPayResultFragment(val payParams: PayParams) : NavDirections {
        override fun getActionId(): Int = R.id.action_confirmOrderFragment_to_payResultFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a PayParams that implements both is
            // stored as a Parcelable. The check runs every time the arguments are built, not when
            // the request is created.
            if (Parcelable::class.java.isAssignableFrom(PayParams::class.java)) {
                result.putParcelable("payParams", this.payParams as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PayParams::class.java)) {
                result.putSerializable("payParams", this.payParams as Serializable)
            } else {
                // The exception is raised only when getArguments is called, for example during
                // navigation, and not when the factory creates the request.
                throw UnsupportedOperationException(PayParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ActionConfirmOrderFragmentToCouponSelectFragment(val couponId: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_confirmOrderFragment_to_couponSelectFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("couponId", this.couponId)
            return result
        }
    }

    companion object {
        /**
         * Every factory returns the NavDirections interface, so callers never see the private
         * class behind it.
         */
        fun actionConfirmOrderFragmentToAddressListFragment(fromPick: Boolean): NavDirections =
                ActionConfirmOrderFragmentToAddressListFragment(fromPick)

        fun actionConfirmOrderFragmentToOrderGoodsListFragment(orderNo: String): NavDirections =
                ActionConfirmOrderFragmentToOrderGoodsListFragment(orderNo)

        fun actionConfirmOrderFragmentToRemarkFragment(remarkValue: String): NavDirections =
                ActionConfirmOrderFragmentToRemarkFragment(remarkValue)

        fun actionConfirmOrderFragmentToPayResultFragment(payParams: PayParams): NavDirections =
                ActionConfirmOrderFragmentToPayResultFragment(payParams)

        fun actionConfirmOrderFragmentToCouponSelectFragment(couponId: String): NavDirections =
                ActionConfirmOrderFragmentToCouponSelectFragment(couponId)
    }
}
