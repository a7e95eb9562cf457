/*
 * A NestedScrollView that stops any fling in progress when a new touch begins. It does this by
 * reading the superclass's private scroller through reflection and forcing it to finish before
 * normal dispatch. isTop reports whether upward scrolling is no longer possible. The other helpers
 * test edge positions or read private int fields, and the touch and computeScroll overrides only
 * call the superclass.
 */
package com.vallatro.proorder.ui.nestedtest

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.OverScroller
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView

class InnerScrollView(context: Context, attrs: AttributeSet) : NestedScrollView(context, attrs) {


    private fun isScrollToTop(): Boolean {
        return scrollY == 0
    }

    private fun isScrollToBottom(): Boolean {
        val scrollViewHeight = height - paddingTop - paddingBottom
        // This relies on a first child. Example: height 800, no padding and a child 2000 tall
        // gives true only at scrollY 1200.
        return scrollY + scrollViewHeight == getChildAt(0).height
    }

    //反射获取父类的某些字段值
    private fun getInt(name: String): Int {
        try {
            val field = ScrollView::class.java.getDeclaredField(name)
            field.isAccessible = true
            return field.get(this) as Int
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return super.onTouchEvent(ev)
    }


    override fun computeScroll() {
        super.computeScroll()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            //按下的时候会结束当前滚动
            // Done before super, so the new gesture starts from a stopped position; skipped when
            // reflection gives null.
            getScroller()?.forceFinished(true)
        }
        return super.dispatchTouchEvent(ev)
    }


    fun isTop(): Boolean {
        // This is also true when the content fits entirely in the view, because no upward scroll
        // is then possible.
        return !canScrollVertically(-1)
    }

    private fun getScroller(): OverScroller? {
        return try {
            // mScroller is a private NestedScrollView field. Any lookup or cast failure is printed
            // and yields null.
            val field = NestedScrollView::class.java.getDeclaredField("mScroller")
            field.isAccessible = true
            field.get(this) as OverScroller
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
