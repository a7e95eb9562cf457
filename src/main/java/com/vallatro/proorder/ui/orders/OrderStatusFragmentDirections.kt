/*
 * Builds the two navigation actions that leave the order-status screen. One goes to the goods list
 * with the order number, and the other goes to the pay-result screen with a PayParams. The
 * companion factories return private data classes typed as NavDirections, so callers see only an
 * action id and an argument Bundle. Its keys match those that OrderGoodsListFragmentArgs and
 * PayResultFragmentArgs read back.
 */
package com.vallatro.proorder.ui.orders

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.vallatro.proorder.R
import java.io.Serializable

class OrderStatusFragmentDirections private constructor() {
    private data class ActionOrderStatusFragmentToOrderGoodsListFragment(
        val orderNo: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_orderStatusFragment_to_orderGoodsListFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("orderNo", this.orderNo)
            return result
        }
    }

    private data class ActionOrderStatusFragmentToPayResultFragment(
        val payParams: PayParams
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_orderStatusFragment_to_payResultFragment

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // PayParams implements Parcelable, so this branch runs and stores it with
            // putParcelable; the class checks are made by reflection each time the arguments are
            // built.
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
    }

    companion object {
        fun actionOrderStatusFragmentToOrderGoodsListFragment(orderNo: String): NavDirections =
            ActionOrderStatusFragmentToOrderGoodsListFragment(orderNo)

        fun actionOrderStatusFragmentToPayResultFragment(payParams: PayParams): NavDirections =
            ActionOrderStatusFragmentToPayResultFragment(payParams)
    }
}
