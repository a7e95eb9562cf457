/*
 * A NestedScrollView that adds no behaviour and is built from layout XML through its (Context,
 * AttributeSet) constructor.
 */
package com.vallatro.proorder.custom

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class MyScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs)
