/*
 * Closes the amount dialog without changing totalSelected or the refund money.
 */
package com.vallatro.proorder.ui.orders

import android.view.View

class RefundMoneyDismissListener(private val dialog: RefundFragment.RefundMoneyDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
