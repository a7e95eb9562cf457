/*
 * Draws the right half of a coupon, the mirror of the left one: a white background with rounded
 * top-right and bottom-right corners, a fixed-color semicircle centered on the right edge, and an
 * outline along the top, right and bottom edges that goes around it. onBoundsChange builds the
 * notch rectangle and outline path. draw fills the background and notch, then strokes the outline
 * on top. setColor changes only the outline color.
 */
package com.vallatro.proorder.custom.mydrawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build

import com.blankj.utilcode.util.ConvertUtils

/**
 * 拐弯抹角的优惠劵Drawable
 *
 * 这里hardcode了圆角值，有需求的自己传进去
 */
class CouponDrawableRight : Drawable() {

    private val mBgPaint = Paint()
    private val radius = ConvertUtils.dp2px(10f)
    /**
     * Radius pairs in top-left, top-right, bottom-right, bottom-left order, so only the right
     * corners are rounded.
     */
    private val radii = floatArrayOf(0F, 0F, radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat(), 0F, 0F)
    private var mRectF = RectF(0f, 0f, 0f, 0f)

    private val mHalfOvalR = ConvertUtils.dp2px(8f)
    private val mHalfOvalPaint = Paint()
    private var mHalfOvalRectF: RectF? = null

    // 中间的半圆+竖线 + 四周的边
    private val mStrokePaint = Paint()
    private val mStrokePath = Path()
    // 整个背景
    private val mBgPath = Path()

    init {
        mBgPaint.color = Color.WHITE

        mHalfOvalPaint.color = Color.parseColor("#f2f2f2")

        mStrokePaint.color = Color.parseColor("#EEEEEE")
        mStrokePaint.style = Paint.Style.STROKE
    }

    fun setColor(strokeColor: Int) {
        mStrokePaint.color = strokeColor
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)

        mRectF.left = 0f
        mRectF.top = 0f
        mRectF.right = bounds.right.toFloat()
        mRectF.bottom = bounds.bottom.toFloat()

        // For 300x100 px bounds and a 24px radius this gives (276, 26, 324, 74), so half of the
        // square lies outside the bounds.
        mHalfOvalRectF = RectF((bounds.right - mHalfOvalR).toFloat(), (bounds.bottom / 2 - mHalfOvalR).toFloat(), (bounds.right + mHalfOvalR).toFloat(), (bounds.bottom / 2 + mHalfOvalR).toFloat())
        // x4 and y4 pull the right and bottom strokes one pixel inward so they stay inside the
        // bounds.
        val x4 = bounds.right - 1
        val y4 = bounds.bottom - 1
        val x1 = 0f
        val y1 = 0f
        val x2 = bounds.right - radius
        val y2 = 0f
        val x3 = bounds.right - radius * 2
        val y3 = 0f
        mStrokePath.reset()
        // The outline runs right along the top, down the right edge and back left along the
        // bottom. The left edge is never stroked.
        mStrokePath.moveTo(x1, y1)
        mStrokePath.lineTo(x2.toFloat(), y2)
        mStrokePath.arcTo(x3.toFloat(), y3, x4.toFloat(), (radius * 2).toFloat(), 270f, 90f, false)
        mStrokePath.lineTo(x4.toFloat(), (bounds.bottom / 2 - mHalfOvalR).toFloat())
        // The pen jumps past the stretch of edge that the notch covers. The arc from 90 degrees
        // sweeping 180 runs from the notch bottom, through its leftmost point, to its top. Because
        // arcTo is not forced to move, a one-pixel segment joins x4 to the arc start.
        mStrokePath.moveTo(x4.toFloat(), (bounds.bottom / 2 + mHalfOvalR).toFloat())
        mStrokePath.arcTo(mHalfOvalRectF!!, 90f, 180f, false)
        // The pen returns to the notch bottom so the edge continues downward from there, not from
        // the notch top.
        mStrokePath.moveTo(x4.toFloat(), (bounds.bottom / 2 + mHalfOvalR).toFloat())
        mStrokePath.lineTo(x4.toFloat(), (bounds.bottom - radius).toFloat())
        val x5 = x3
        val y5 = bounds.bottom - radius * 2
        // Bottom-right corner arc from 0 to 90 degrees. The bottom edge then runs back to x1.
        mStrokePath.arcTo(x5.toFloat(), y5.toFloat(), bounds.right.toFloat(), y4.toFloat(), 0f, 90f, false)
        mStrokePath.lineTo(x1, y4.toFloat())
    }

    fun useFeature(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
    }


    override fun draw(canvas: Canvas) {
        mBgPath.reset()
        mBgPath.addRoundRect(mRectF, radii, Path.Direction.CW)
        canvas.drawPath(mBgPath, mBgPaint)

        // Filled left half of the notch circle, the half inside the bounds.
        mHalfOvalRectF?.apply {
            canvas.drawArc(this, 90f, 180f, true, mHalfOvalPaint)
        }

        canvas.drawPath(mStrokePath, mStrokePaint)
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }
}
