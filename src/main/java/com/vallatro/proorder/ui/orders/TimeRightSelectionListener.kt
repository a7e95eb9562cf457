/*
 * Stores the selected slot as currentRight. It reads from the adapter's current list, which
 * changes whenever the date changes.
 */
package com.vallatro.proorder.ui.orders

import android.view.View
import com.vallatro.proorder.custom.PickerLayoutManager

class TimeRightSelectionListener(private val timeDialog: RefundFragment.TimeDialog) : PickerLayoutManager.OnSelectedViewListener {
    override fun onSelectedView(view: View, position: Int) {
        timeDialog.currentRight = timeDialog.rightAdapter.data[position].timeSlot
    }
}
