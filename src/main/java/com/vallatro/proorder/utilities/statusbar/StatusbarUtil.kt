package com.vallatro.proorder.utilities.statusbar

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

object StatusbarUtil {
    /**
     * Lays the window out under a transparent status bar, with dark or light status bar icons.
     */
    fun setStatusBarTrans(activity: Activity, darkText: Boolean) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = darkText
    }

    /**
     * Moves a title bar's content below the status bar: the top padding, and a fixed height, grow by
     * the status bar height.
     */
    fun setTitlePadding(context: Context?, view: View) {
        val res = context?.resources ?: Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) res.getDimensionPixelSize(id) else 0
        view.layoutParams?.let { if (it.height > 0) it.height += height }
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }
}
