/*
 * Supplies the navigation action from the goods-list screen to the refund screen, which carries no
 * arguments and is made from the action id alone.
 */
package com.vallatro.proorder.ui.orders

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallatro.proorder.R

class OrderGoodsListFragmentDirections private constructor() {
    companion object {
        fun actionOrderGoodsListFragmentToRefundFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_orderGoodsListFragment_to_refundFragment)
    }
}
