/*
 * Closes the time dialog; pickupTime keeps its earlier value.
 */
package com.vallatro.proorder.ui.orders

import android.view.View

class TimeDialogDismissListener(private val timeDialog: RefundFragment.TimeDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        timeDialog.dismiss()
    }
}
