/*
 * Closes the reason dialog, then publishes the dialog's pickup flag to moreInfoShow, which shows
 * or hides the extra fields on the form.
 */
package com.vallatro.proorder.ui.orders

import android.view.View

class ReasonDialogConfirmListener(private val dialog: RefundFragment.ReasonDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        dialog.refundFragment.refundViewModel.moreInfoShow.value = dialog.willMoreInfoShow
    }
}
