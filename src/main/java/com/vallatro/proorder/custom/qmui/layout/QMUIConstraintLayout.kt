/*
 * A ConstraintLayout with no added behaviour, built from layout XML.
 */
package com.vallatro.proorder.custom.qmui.layout

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class QMUIConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
