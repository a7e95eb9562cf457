/*
 * When the date wheel settles on a row, swaps the slot wheel to that date's slots and scrolls it
 * to the top. It then takes that date and its first slot as the current pick.
 */
package com.vallatro.proorder.ui.orders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.PickerLayoutManager

class TimeLeftSelectionListener(private val timeDialog: RefundFragment.TimeDialog) : PickerLayoutManager.OnSelectedViewListener {
    override fun onSelectedView(view: View, position: Int) {
        timeDialog.rightAdapter.replaceData(timeDialog.timeData[position].timeSlotArr)
        timeDialog.findViewById<RecyclerView>(R.id.rv_right).scrollToPosition(0)
        timeDialog.currentLeft = timeDialog.leftAdapter.data[position].pickUpDate
        // A date with no slots keeps the previous currentRight.
        if (timeDialog.timeData[position].timeSlotArr.isNotEmpty()) {
            timeDialog.currentRight = timeDialog.timeData[position].timeSlotArr[0].timeSlot
        }
    }
}
