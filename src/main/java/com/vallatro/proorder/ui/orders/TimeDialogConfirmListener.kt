/*
 * Closes the time dialog, then stores the date and slot joined by a hyphen in pickupTime, e.g.
 * date D and slot S give "D-S".
 */
package com.vallatro.proorder.ui.orders

import android.view.View

class TimeDialogConfirmListener(private val timeDialog: RefundFragment.TimeDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        timeDialog.dismiss()
        timeDialog.refundFragment.refundViewModel.pickupTime.value =
            "${timeDialog.currentLeft}-${timeDialog.currentRight}"
    }
}
