package com.vallatro.proorder.custom.qmui.alpha

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view that dims while disabled and, unless turned off, while pressed. */
open class QMUIAlphaTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var changeAlphaWhenPress = true

    fun setChangeAlphaWhenPress(changeAlpha: Boolean) {
        changeAlphaWhenPress = changeAlpha
        refreshDrawableState()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        alpha = if (!isEnabled || (changeAlphaWhenPress && isPressed)) 0.5f else 1f
    }
}
