/*
 * A NestedScrollView that takes upward swipes itself before its nested child gets them. It scrolls
 * its own content first, reports the distance moved as consumed, and leaves only the rest for the
 * child. Swipes with dy below zero get no extra handling here. findScrollChild locates an
 * InnerScrollView inside the LinearLayout child. The other helpers test edges or read and write
 * private fields by reflection, and the remaining overrides only call the superclass.
 */
package com.vallatro.proorder.ui.nestedtest

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.OverScroller
import androidx.core.widget.NestedScrollView

class OutScrollView(context: Context, attrs: AttributeSet) : NestedScrollView(context, attrs) {
    private var isChildScrolling = false

    /**
     * 判定为 滑动的时候 会走这个方法，判断父层是否消耗，以及消耗了多少
     * 优先级： 外层》内层  优先外层滑动
     */
    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        super.onNestedPreScroll(target, dx, dy, consumed, type)
        //向下滑动 dy ， 就是向上  dy>0
        //向上滑动 负dy  负的dy<0
        if (dy > 0) {//向上滑动
            //判定父View滑动之前的位置
            scrollDown(dy, consumed)
        }
    }

    private fun scrollDown(dy: Int, consumed: IntArray) {
        val startScrollY = scrollY
        // NestedScrollView clamps its scroll position to the content range, so the view may move
        // less than dy.
        scrollBy(0, dy)//父滑动
        // Example: scrollY 300, dy 50, and 20 px left to the bottom. scrollY becomes 320,
        // consumed[1] is 20, and 30 remains for the child.
        consumed[1] = scrollY - startScrollY
    }

    private fun findScrollChild(): InnerScrollView? {
        // The single child must be a LinearLayout or the cast throws. Its direct children are
        // searched from last to first, and the last InnerScrollView found is returned, or null if
        // there is none.
        val currentView = getChildAt(0) as LinearLayout
        for (i in currentView.childCount - 1 downTo 0) {
            val innerView = currentView.getChildAt(i)
            if (innerView is InnerScrollView) {
                //找到了
                return innerView
            }
        }
        return null
    }


    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type,
            consumed
        )
    }

    /**
     * 判定是否到了父滚动视图的顶部
     */
    private fun isScrollTop(): Boolean {
        return scrollY == 0
    }

    //反射获取父类的某些字段值
    private fun getInt(name: String): Int {
        try {
            // This reads a private int field of NestedScrollView by name. Any failure is printed
            // and gives 0.
            val field = NestedScrollView::class.java.getDeclaredField(name)
            field.isAccessible = true
            return field.get(this) as Int
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    //反射设置父类的某些字段值
    private fun setInt(name: String, value: Int) {
        try {
            // This writes a private int field of NestedScrollView. A missing field or wrong type
            // is printed and otherwise ignored.
            val field = NestedScrollView::class.java.getDeclaredField(name)
            field.isAccessible = true
            field.setInt(this, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(ev)
    }


    override fun computeScroll() {
        super.computeScroll()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }


    private fun isScrollBottom(): Boolean {
        // True when no further downward content scroll is possible, including when the content
        // fits the view.
        return !canScrollVertically(1)
    }

    private fun getScroller(): OverScroller? {
        return try {
            // Returns null if mScroller cannot be found or cast.
            val field = NestedScrollView::class.java.getDeclaredField("mScroller")
            field.isAccessible = true
            field.get(this) as OverScroller
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
