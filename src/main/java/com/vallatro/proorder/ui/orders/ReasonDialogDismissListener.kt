/*
 * Closes the reason dialog and leaves moreInfoShow as it was.
 */
package com.vallatro.proorder.ui.orders

import android.view.View

class ReasonDialogDismissListener(private val dialog: RefundFragment.ReasonDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
