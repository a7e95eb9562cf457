// Stand-in for SwipeDelMenuLayout's SwipeMenuLayout (not on Maven Central): the first child is
// the content, the later children the menu laid out to its right; a horizontal drag slides the
// content left to show the menu (it settles open past half the menu width), a tap on the content
// of an open row closes it, and quickClose() closes it at once.
package com.mcxtzhang.swipemenulib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * The open amount is the layout's own scrollX, kept between zero and the menu width while dragging
 * and animated over 150 ms by smoothTo(). No XML attribute is read, so swiping cannot be turned
 * off and the menu opens only from the right. The library's swipeEnable, ios and leftSwipe
 * attributes change that, and the library also closes another open row once a new one is touched,
 * which this layout does not do.
 */
public class SwipeMenuLayout extends ViewGroup {
    private final int touchSlop;
    private float downX, downY, lastX;
    private boolean dragging, swallow;
    private ValueAnimator settle;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void quickClose() {
        if (settle != null) settle.cancel();
        scrollTo(0, 0);
    }

    private int menuWidth() {
        int w = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View c = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            if (c.getVisibility() != GONE) w += c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        return w;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (getChildCount() == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        View content = getChildAt(0);
        measureChildWithMargins(content, widthSpec, 0, heightSpec, 0);
        MarginLayoutParams clp = (MarginLayoutParams) content.getLayoutParams();
        int h = content.getMeasuredHeight() + clp.topMargin + clp.bottomMargin + getPaddingTop() + getPaddingBottom();
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            int w = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, menu.getLayoutParams().width);
            menu.measure(w, MeasureSpec.makeMeasureSpec(content.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
        int w = content.getMeasuredWidth() + clp.leftMargin + clp.rightMargin + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(w, widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            int top = getPaddingTop() + lp.topMargin;
            x += lp.leftMargin;
            c.layout(x, top, x + c.getMeasuredWidth(), top + c.getMeasuredHeight());
            x += c.getMeasuredWidth() + lp.rightMargin;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = lastX = e.getX();
            downY = e.getY();
            dragging = false;
            if (settle != null) settle.cancel();
            swallow = getScrollX() > 0 && e.getX() + getScrollX() < getChildAt(0).getRight();
            if (swallow) smoothTo(0);
            return swallow;
        }
        return action == MotionEvent.ACTION_MOVE && startsDrag(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (swallow) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) swallow = false;
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            downX = lastX = e.getX();
            downY = e.getY();
        }
        if (!dragging && action == MotionEvent.ACTION_MOVE && startsDrag(e)) {
            MotionEvent cancel = MotionEvent.obtain(e);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel); // no click once a drag starts
            cancel.recycle();
        }
        if (!dragging) {
            super.onTouchEvent(e);
            return true;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            int x = getScrollX() + Math.round(lastX - e.getX());
            scrollTo(Math.max(0, Math.min(x, menuWidth())), 0);
            lastX = e.getX();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            smoothTo(getScrollX() * 2 > menuWidth() ? menuWidth() : 0);
        }
        return true;
    }

    private boolean startsDrag(MotionEvent e) {
        float dx = e.getX() - downX;
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
            dragging = true;
            lastX = e.getX();
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    private void smoothTo(int x) {
        if (settle != null) settle.cancel();
        settle = ValueAnimator.ofInt(getScrollX(), x).setDuration(150);
        settle.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        settle.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        quickClose(); // a recycled row comes back closed
        super.onDetachedFromWindow();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
