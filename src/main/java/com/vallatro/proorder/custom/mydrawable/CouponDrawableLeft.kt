/*
 * Draws the left half of a coupon: a background with rounded top-left and bottom-left corners, a
 * semicircle in a fixed color centered on the left edge, and an outline along the top, left and
 * bottom edges that goes around that semicircle. onBoundsChange builds the notch rectangle and
 * outline path. draw fills the background, then the notch, then strokes the outline, so each layer
 * paints over the one before it.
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
class CouponDrawableLeft(bgColor: Int = Color.parseColor("#fcf3f8")) : Drawable() {

    private val mBgPaint = Paint()
    private val radius = ConvertUtils.dp2px(10f)
    /**
     * Radii come in x/y pairs in the order top-left, top-right, bottom-right, bottom-left, so only
     * the two left corners are rounded.
     */
    private val radii = floatArrayOf(radius.toFloat(), radius.toFloat(), 0F, 0F, 0F, 0F, radius.toFloat(), radius.toFloat())
    private var mRectF = RectF(0f, 0f, 0f, 0f)

    private val mHalfOvalR = ConvertUtils.dp2px(8f)
    private val mHalfOvalPaint = Paint()
    /**
     * This is the bounding square of the notch circle. It stays null until the first bounds
     * change, which is why draw checks for null.
     */
    private var mHalfOvalRectF: RectF? = null

    // 中间的半圆+竖线 + 四周的边
    private val mStrokePaint = Paint()
    private val mStrokePath = Path()

    // 整个背景
    private val mBgPath = Path()

    init {
        mBgPaint.color = bgColor

        mHalfOvalPaint.color = Color.parseColor("#f2f2f2")

        mStrokePaint.color = Color.parseColor("#EEEEEE")
        mStrokePaint.style = Paint.Style.STROKE
    }

    fun setColor(bgColor: Int, strokeColor: Int) {
        mBgPaint.color = bgColor
        mStrokePaint.color = strokeColor
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)

        mRectF.left = 0f
        mRectF.top = 0f
        mRectF.right = bounds.right.toFloat()
        mRectF.bottom = bounds.bottom.toFloat()

        // For 300x100 px bounds and a 24px radius this gives (-24, 26, 24, 74). The height is
        // halved with integer division, so a height of 101 puts the center at 50.
        mHalfOvalRectF = RectF(-mHalfOvalR.toFloat(), (bounds.bottom / 2 - mHalfOvalR).toFloat(), mHalfOvalR.toFloat(), (bounds.bottom / 2 + mHalfOvalR).toFloat())

        mStrokePath.reset()
        // The outline starts at the bottom-right, runs left, goes up the left edge and then along
        // the top, and never strokes the right edge. The bottom line sits at bottom - 1 so the
        // stroke stays inside the bounds.
        mStrokePath.moveTo(bounds.right.toFloat(), bounds.bottom - 1f)
        mStrokePath.lineTo(radius.toFloat(), bounds.bottom - 1f)
        mStrokePath.arcTo(0f, (bounds.bottom - radius * 2).toFloat(), (radius * 2).toFloat(), bounds.bottom - 1f, 90f, 90f, false)
        mStrokePath.lineTo(0f, (bounds.bottom / 2 + mHalfOvalR).toFloat())
        // The pen jumps to the notch top, so no straight line crosses the notch. The arc then runs
        // from the notch top, through its rightmost point, to the notch bottom.
        mStrokePath.moveTo(0f, (bounds.bottom / 2 - mHalfOvalR).toFloat())
        mStrokePath.arcTo(mHalfOvalRectF!!, 270f, 180f, false)
        // The pen goes back to the notch top so the left edge continues upward from there, not
        // from the notch bottom.
        mStrokePath.moveTo(0f, (bounds.bottom / 2 - mHalfOvalR).toFloat())
        mStrokePath.lineTo(0f, radius.toFloat())
        mStrokePath.arcTo(0f, 0f, (radius * 2).toFloat(), (radius * 2).toFloat(), 180f, 90f, false)
        mStrokePath.lineTo(bounds.right.toFloat(), 0f)
    }

    fun useFeature(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
    }

    override fun draw(canvas: Canvas) {
        mBgPath.reset()
        mBgPath.addRoundRect(mRectF, radii, Path.Direction.CW)
        canvas.drawPath(mBgPath, mBgPaint)

        // This fills a pie from 270 degrees sweeping 180, which is the half of the circle inside
        // the bounds.
        mHalfOvalRectF?.apply {
            canvas.drawArc(this, 270f, 180f, true, mHalfOvalPaint)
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
