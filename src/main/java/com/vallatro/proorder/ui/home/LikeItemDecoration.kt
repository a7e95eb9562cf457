package com.vallatro.proorder.ui.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Keeps the two columns of the like list off the screen edges: 8dp outside, 4dp between them. */
class LikeItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val dp = parent.resources.displayMetrics.density
        val left = parent.getChildAdapterPosition(view) % 2 == 0
        outRect.set(((if (left) 8 else 0) * dp).toInt(), 0, ((if (left) 0 else 8) * dp).toInt(), 0)
    }
}
