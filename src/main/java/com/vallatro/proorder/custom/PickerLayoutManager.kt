/*
 * Turns a RecyclerView into a wheel picker. When the list is attached, its view is stored and a
 * LinearSnapHelper is attached if it can be. Each measure pass reads one row's size, fixes the
 * list to visibleCount rows and pads it by the rows left over. Every layout pass and every scroll
 * step re-fades the children by their distance from the middle. When scrolling goes idle, the
 * listener is told about the snapped row.
 */
package com.vallatro.proorder.custom

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * A wheel picker: the list is [visibleCount] rows high, a row always settles in the middle, rows
 * fade away from it, and [onSelectedViewListener] hears the middle row after each scroll settles.
 */
class PickerLayoutManager(
    context: Context,
    orientation: Int = VERTICAL,
    private val visibleCount: Int = 3
) : LinearLayoutManager(context, orientation, false) {

    /**
     * Receives the view and adapter position of the row that the snap helper finds nearest the
     * centre once scrolling stops.
     */
    interface OnSelectedViewListener {
        fun onSelectedView(view: View, position: Int)
    }

    var onSelectedViewListener: OnSelectedViewListener? = null
    private val snapHelper = LinearSnapHelper()
    /**
     * Stored by onAttachedToWindow so that onMeasure can pad the list. Before attach it is null,
     * and padding is skipped.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Size of one row along the scroll axis, read from item 0 during measuring. It stays zero
     * until a measure pass sees items, and fade does nothing while it is zero.
     */
    private var itemSize = 0

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        // Rows scrolled into the padding above and below stay visible instead of being clipped.
        view.clipToPadding = false
        // LinearSnapHelper throws on a RecyclerView that already has a fling listener, and that
        // includes one where this helper is already attached. In that case snapping is skipped.
        if (view.onFlingListener == null) snapHelper.attachToRecyclerView(view)
    }

    /**
     * Turned off so that RecyclerView hands measuring to the onMeasure below instead of measuring
     * from its laid-out children.
     */
    override fun isAutoMeasureEnabled() = false

    /** Sizes the list to [visibleCount] rows and pads it so the first and last rows can be centred. */
    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        // Every row is assumed to share item 0's size, and that size drives the padding, the
        // height and the fade scale.
        if (state.itemCount > 0) {
            val child = recycler.getViewForPosition(0)
            measureChildWithMargins(child, 0, 0)
            itemSize = if (orientation == VERTICAL) getDecoratedMeasuredHeight(child) else getDecoratedMeasuredWidth(child)
            recycler.recycleView(child)
        }
        // Example with itemSize 100: visibleCount 3 gives pad 100 and size 300, so item 0 sits at
        // 100..200, the middle row. visibleCount 4 gives pad 150 through integer division.
        val pad = itemSize * (visibleCount - 1) / 2
        val size = itemSize * visibleCount
        if (orientation == VERTICAL) {
            recyclerView?.apply { if (paddingTop != pad) setPadding(paddingLeft, pad, paddingRight, pad) }
            // The width is the spec's size whatever its mode, and the height is exactly
            // visibleCount rows. The height spec is ignored.
            setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), size)
        } else {
            recyclerView?.apply { if (paddingLeft != pad) setPadding(pad, paddingTop, pad, paddingBottom) }
            setMeasuredDimension(size, View.MeasureSpec.getSize(heightSpec))
        }
    }

    /**
     * Fading after each layout pass means rows are faded before any scrolling happens.
     */
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        fade()
    }

    /**
     * Both scroll directions re-fade after the base class has moved the children, so the new
     * positions are used.
     */
    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?) =
        super.scrollVerticallyBy(dy, recycler, state).also { fade() }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?) =
        super.scrollHorizontallyBy(dx, recycler, state).also { fade() }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Reports only when scrolling settles to idle. A null snap view, as with no children,
        // reports nothing.
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        snapHelper.findSnapView(this)?.let { onSelectedViewListener?.onSelectedView(it, getPosition(it)) }
    }

    private fun fade() {
        // A zero row size would make the divisor below zero and the alpha not a number.
        if (itemSize == 0) return
        val center = if (orientation == VERTICAL) height / 2f else width / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childCenter = if (orientation == VERTICAL) (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            else (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            // Alpha falls linearly from 1 at the centre to 0.3 at (visibleCount+1)/2 rows away,
            // then stays there. With visibleCount 3 and itemSize 100 the divisor is 200, so the
            // next row (distance 100) gets 1 − 0.7 × 0.5 = 0.65.
            child.alpha = 1f - 0.7f * min(1f, abs(childCenter - center) / (itemSize * (visibleCount + 1) / 2f))
        }
    }
}
