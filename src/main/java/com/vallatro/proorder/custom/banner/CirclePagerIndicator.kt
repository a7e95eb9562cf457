/*
 * Draws page dots for a BannerLayoutManager. bind installs the page callback, which copies
 * realCount and the shown real page and then re-measures and redraws, so the dot count follows
 * each bannerPlay.
 */
package com.vallatro.proorder.custom.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils

/** One dot per banner page; the dot of the page shown is filled white, the others dimmed. */
class CirclePagerIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val radius = SizeUtils.dp2px(3f).toFloat()
    private val gap = SizeUtils.dp2px(6f).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var count = 0
    private var selected = 0

    fun bind(layoutManager: BannerLayoutManager) {
        // This replaces any earlier onPageChanged, such as a NumberIndicator's, because the
        // manager holds only one. Its setter calls the new callback at once.
        layoutManager.onPageChanged = {
            count = layoutManager.realCount
            selected = it
            requestLayout()
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With 3 dots, a 3-dp radius and a 6-dp gap, the width is 18 + 12 = 30 dp. With count 0,
        // coerceAtLeast stops a negative gap.
        val w = (count * 2 * radius + (count - 1).coerceAtLeast(0) * gap).toInt()
        setMeasuredDimension(resolveSize(w + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((2 * radius).toInt() + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // Draws nothing for zero or one page, even though one page is still measured one dot wide.
        if (count < 2) return
        // Starts at the first dot's centre so that the row of dots is centred in the view's width.
        var x = (width - (count * 2 * radius + (count - 1) * gap)) / 2 + radius
        for (i in 0 until count) {
            paint.color = if (i == selected) Color.WHITE else 0x80FFFFFF.toInt()
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += 2 * radius + gap
        }
    }
}
