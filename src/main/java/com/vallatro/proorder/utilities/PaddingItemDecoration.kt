/*
 * Gives every item the same four offsets, passed in dp and scaled to pixels by the screen density
 * on each call.
 */
package com.vallatro.proorder.utilities

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space around every item, in dp.
 */
class PaddingItemDecoration(
    private val top: Int,
    private val bottom: Int,
    private val left: Int,
    private val right: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = parent.resources.displayMetrics.density
        // For example, top 8 at density 3 gives 24 px; toInt truncates any fraction.
        outRect.set((left * density).toInt(), (top * density).toInt(), (right * density).toInt(), (bottom * density).toInt())
    }
}
