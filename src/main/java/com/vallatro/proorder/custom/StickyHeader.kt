package com.vallatro.proorder.custom

import android.graphics.Canvas
import android.util.SparseArray
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 悬停 item
 * @param isTitle RecyclerView 中的 position 对应的 item 是否作为标题
 */
open class StickyHeader(private val isTitle: (Int) -> Boolean) : RecyclerView.ItemDecoration() {
    /**
     * One holder per view type, reused for every sticky title of that type. It is measured each
     * time it is bound, as the bound data may change its size.
     */
    private val holderCaches = SparseArray<RecyclerView.ViewHolder>()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        @Suppress("UNCHECKED_CAST")
        val adapter = parent.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return
        if (adapter.itemCount == 0) {
            return
        }
        val currStickPos = currStickPos(parent)
        if (currStickPos == -1) {
            return
        }

        // Keeps the overlay inside the padding, as the children themselves are clipped. The clip and
        // the push-up shift are undone after drawing, so later drawing is not affected.
        val saveCount = c.save()
        if (parent.clipToPadding) {
            c.clipRect(parent.paddingLeft, parent.paddingTop,
                parent.width - parent.paddingRight, parent.height - parent.paddingBottom)
        }
        val viewType = adapter.getItemViewType(currStickPos)
        var holder = holderCaches[viewType]
        if (holder == null) {
            // This holder is never attached to the RecyclerView; it is only drawn onto the canvas.
            holder = adapter.createViewHolder(parent, viewType)
            holderCaches.put(viewType, holder)
        }
        // Bind every frame, because the cached holder is shared by all positions of this view
        // type, then measure, because the bound data sets its size.
        adapter.bindViewHolder(holder, currStickPos)
        measureAndLayout(holder.itemView, parent)
        // step- 获取下一个需要悬停的 item
        val nextStickHolder = nextStickHolder(parent, currStickPos)
        if (nextStickHolder != null) {
            val b = holder.itemView.bottom
            val t = nextStickHolder.itemView.top
            // Push-up effect: once the next title's top enters the sticky view, shift it up by the
            // overlap. E.g. b=100, t=60 draws at -40.
            if (t in 0..(b - 1)) {
                c.translate(0f, (t - b).toFloat())
            }
        }
        holder.itemView.draw(c)
        c.restoreToCount(saveCount)
    }

    private fun measureAndLayout(itemView: View, parent: RecyclerView) {
        val lp = itemView.layoutParams as RecyclerView.LayoutParams

        val childHeightSpec = if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            MeasureSpec.makeMeasureSpec(parent.height - parent.paddingTop - parent.paddingBottom,
                MeasureSpec.EXACTLY)
        } else {
            if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                // 2^30 - 1 is the largest size a MeasureSpec can hold, so the view takes its
                // natural size.
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 1, MeasureSpec.AT_MOST)
            } else {
                MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
            }
        }
        val childWidthSpec = if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            MeasureSpec.makeMeasureSpec(parent.width - parent.paddingLeft - parent.paddingRight,
                MeasureSpec.EXACTLY)
        } else {
            if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 1, MeasureSpec.AT_MOST)
            } else {
                MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
            }
        }
        itemView.measure(childWidthSpec, childHeightSpec)
        val l = parent.paddingLeft + lp.leftMargin
        val t = parent.paddingTop + lp.topMargin
        itemView.layout(l, t, l + itemView.measuredWidth, t + itemView.measuredHeight)
    }

    /**
     * 寻找当前需要悬停的 overlay position，可能是往上找，也可能是往下找
     */
    private fun currStickPos(parent: RecyclerView): Int {
        var pos = -1
        val paddingTop = parent.paddingTop
        val childCount = parent.childCount
        // step- 先根据 parent 的位置往下找标题
        for (i in 0 until childCount) {
            val childView = parent.getChildAt(i)
            // Children are in layout order, so the first one at or below the padding ends the
            // scan. The last title above it wins.
            if (childView.top >= paddingTop) {
                break
            }// step- 顶部小于 parent 的 paddingTop 时才会被悬停
            val childPos = parent.getChildAdapterPosition(childView)
            if (isTitle(childPos)) // 最下面的标题
            {
                pos = childPos
            }
        }
        // step- 找不到则往上找
        if (pos != -1) return pos
        // step- 从第一个可见 item 的上一个 position 开始往上找
        var firstPos = parent.getChildAdapterPosition(parent.getChildAt(0)) - 1
        while (firstPos >= 0) {
            if (isTitle(firstPos)) {
                pos = firstPos
                break
            }
            firstPos--
        }
        return pos
    }

    private fun nextStickHolder(parent: RecyclerView, currStickPos: Int): RecyclerView.ViewHolder? {
        val childCount = parent.childCount
        if (childCount == 1) {
            return null
        }
        for (i in 0 until childCount) {
            val childView = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(childView)
            // Only a later title can push; the current sticky title may still be partly visible in
            // the list.
            if (isTitle(pos) && pos > currStickPos) {
                return parent.getChildViewHolder(childView)
            }
        }
        return null
    }
}
