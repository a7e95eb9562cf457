/*
 * Converts 8dp to pixels on every call and gives each recommend list item that offset at left and
 * right; only the item at adapter position 0 also gets it on top, so the items below stack with no
 * gap.
 */
package com.vallatro.proorder.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

//推荐列表间距: 左右 8dp, 首项上方 8dp
class RecommendItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = ConvertUtils.dp2px(8f)
        outRect.set(space, if (parent.getChildAdapterPosition(view) == 0) space else 0, space, 0)
    }
}
