/*
 * Overwrites density, scaledDensity and densityDpi on both the application's and the activity's
 * DisplayMetrics with one shared set of values.
 */
package com.vallatro.proorder.utilities

import android.app.Activity
import android.app.Application
import android.util.DisplayMetrics

/**
 * Screen adaptation: the density is set so that the screen is DESIGN_WIDTH dp wide.
 */
object ScreenAdaptUtil {
    private const val DESIGN_WIDTH = 375f

    fun setCustomDensity(activity: Activity, application: Application) {
        val appMetrics = application.resources.displayMetrics
        // For example, a screen 1080 px wide gives density 2.88, and densityDpi 460 (160 × 2.88,
        // truncated).
        val density = appMetrics.widthPixels / DESIGN_WIDTH
        // Keeps the user's font scale, because the old ratio of scaledDensity to density carries
        // over.
        val scaledDensity = density * (appMetrics.scaledDensity / appMetrics.density)
        for (metrics in listOf(appMetrics, activity.resources.displayMetrics)) {
            metrics.density = density
            metrics.scaledDensity = scaledDensity
            metrics.densityDpi = (DisplayMetrics.DENSITY_DEFAULT * density).toInt()
        }
    }
}
