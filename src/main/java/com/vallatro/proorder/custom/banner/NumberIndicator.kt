/*
 * Shows the real page one-based, so page 0 of 4 reads 1/4, and shows blank when realCount is zero.
 * Binding takes the manager's single onPageChanged slot.
 */
package com.vallatro.proorder.custom.banner

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Shows the banner page as "n/total". */
class NumberIndicator(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    fun bind(layoutManager: BannerLayoutManager) {
        layoutManager.onPageChanged = {
            text = if (layoutManager.realCount > 0) "${it + 1}/${layoutManager.realCount}" else ""
        }
    }
}
