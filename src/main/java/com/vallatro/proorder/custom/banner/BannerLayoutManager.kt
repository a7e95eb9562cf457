package com.vallatro.proorder.custom.banner

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the banner out page by page, horizontally. [bannerPlay] starts it in the middle of the
 * endless [BaseBannerAdapter] and, with autoPlay, turns a page every 3 s while the list is idle
 * and attached.
 */
class BannerLayoutManager(context: Context, private val recyclerView: RecyclerView) :
    LinearLayoutManager(context, HORIZONTAL, false) {

    private val snapHelper = PagerSnapHelper().apply { attachToRecyclerView(recyclerView) }
    private var current = 0
    private var autoPlay = false
    var realCount = 0
        private set

    /** Told the real index of the page shown; set by the indicators. */
    var onPageChanged: ((Int) -> Unit)? = null
        set(value) {
            field = value
            value?.invoke(currentReal())
        }

    private val turnPage = object : Runnable {
        override fun run() {
            // only from a page that is laid out: a hidden banner would scroll from 0 towards the middle without end
            if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE && findViewByPosition(current) != null)
                recyclerView.smoothScrollToPosition(current + 1)
            recyclerView.postDelayed(this, DELAY)
        }
    }

    fun bannerPlay(count: Int, autoPlay: Boolean) {
        realCount = count
        this.autoPlay = autoPlay && count > 1
        current = if (count > 1) Int.MAX_VALUE / 2 / count * count else 0
        scrollToPosition(current)
        onPageChanged?.invoke(0)
        recyclerView.removeCallbacks(turnPage)
        if (this.autoPlay) recyclerView.postDelayed(turnPage, DELAY)
    }

    private fun currentReal() = if (realCount > 0) current % realCount else 0

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        snapHelper.findSnapView(this)?.let {
            current = getPosition(it)
            onPageChanged?.invoke(currentReal())
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView.removeCallbacks(turnPage)
        if (autoPlay) recyclerView.postDelayed(turnPage, DELAY)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        recyclerView.removeCallbacks(turnPage)
    }

    private companion object {
        const val DELAY = 3000L
    }
}
