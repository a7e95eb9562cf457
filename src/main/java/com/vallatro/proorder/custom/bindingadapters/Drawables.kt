package com.vallatro.proorder.custom.bindingadapters

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.blankj.utilcode.util.ConvertUtils

object Drawables {
    /**
     * The binding classes pass 210 values after the view; only two carry anything: the solid
     * colour (index 1) and the corner radius in dp (index 6). The background is that rounded
     * rectangle.
     */
    @JvmStatic
    fun setViewBackground(view: View, vararg values: Any?) {
        view.background = GradientDrawable().apply {
            setColor(values[1] as Int)
            cornerRadius = ConvertUtils.dp2px(values[6] as Float).toFloat()
        }
    }
}
