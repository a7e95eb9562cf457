/*
 * Builds NavDirections for the two actions leaving the refund container: one carries no arguments,
 * and the other packs a refund number into a Bundle that the detail screen's args class reads
 * back.
 */
package com.vallatro.proorder.ui.orders

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallatro.proorder.R

class RefundContainerFragmentDirections private constructor() {
    /**
     * The bundle key "refundNo" must match the key that RefundDetailFragmentArgs.fromBundle
     * checks, or the detail screen throws on arrival.
     */
    private data class ActionAfterSaleContainerFragmentToRefundDetailFragment(val refundNo: String) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_afterSaleContainerFragment_to_refundDetailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("refundNo", this.refundNo)
            return result
        }
    }

    companion object {
        fun actionAfterSaleContainerFragmentToRefundFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_afterSaleContainerFragment_to_refundFragment)

        fun actionAfterSaleContainerFragmentToRefundDetailFragment(refundNo: String): NavDirections =
            ActionAfterSaleContainerFragmentToRefundDetailFragment(refundNo)
    }
}
