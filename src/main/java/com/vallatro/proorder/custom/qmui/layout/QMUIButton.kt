/*
 * A QMUIAlphaTextView made clickable so that it takes presses and, by default, dims while pressed.
 */
package com.vallatro.proorder.custom.qmui.layout

import android.content.Context
import android.util.AttributeSet
import com.vallatro.proorder.custom.qmui.alpha.QMUIAlphaTextView

/** A clickable [QMUIAlphaTextView]. */
class QMUIButton(context: Context, attrs: AttributeSet?) : QMUIAlphaTextView(context, attrs) {
    init {
        isClickable = true
    }
}
