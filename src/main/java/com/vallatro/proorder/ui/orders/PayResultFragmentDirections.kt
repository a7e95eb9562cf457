/*
 * Builds the action from the pay-result screen to the order-status screen. It packs the order
 * number under "orderNo", the key OrderStatusFragmentArgs.fromBundle reads.
 */
package com.vallatro.proorder.ui.orders

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vallatro.proorder.R

class PayResultFragmentDirections private constructor() {
    private data class ActionPayResultFragmentToOrderStatusFragment(
        val orderNo: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_payResultFragment_to_orderStatusFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("orderNo", this.orderNo)
            return result
        }
    }

    companion object {
        /**
         * Each call returns a new value whose getArguments builds a fresh Bundle.
         */
        fun actionPayResultFragmentToOrderStatusFragment(orderNo: String): NavDirections =
            ActionPayResultFragmentToOrderStatusFragment(orderNo)
    }
}
