/*
 * Plays a fly-to-cart effect: a copy of originImageView's image is added to rootParent, moved
 * along a curved path toward carItemView for 500 ms, then removed before endAction runs. Both
 * views must already be laid out, because their window positions fix the path.
 */
package com.vallatro.proorder.utilities

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Path
import android.graphics.PathMeasure
import android.os.Build
import android.view.ViewGroup
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView

fun addToCarWithAnimation(rootParent:ViewGroup,originImageView:ImageView, carItemView:View, endAction:()->Unit) {

    val mAnimaImg = ImageView(rootParent.context)

    //设置内容
    mAnimaImg.setImageDrawable(originImageView.drawable)
    mAnimaImg.layoutParams = ViewGroup.LayoutParams(130, 130)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        mAnimaImg.elevation = 100f
    }

    //将view添加到rootParent
    rootParent.addView(mAnimaImg)

    val startLoc = IntArray(2)
    originImageView.getLocationInWindow(startLoc)

    val endLoc = IntArray(2)
    carItemView.getLocationInWindow(endLoc)

    val startX = startLoc[0].toFloat() + originImageView.width / 2f
    val startY = startLoc[1].toFloat() + originImageView.height / 2f
    // The target is one fifth into the cart view, not its centre; e.g. a start view at (100,200)
    // sized 80x80 and a cart at (600,1000) sized 100x100 give start (140,240) and target
    // (620,1020).
    val toX = endLoc[0].toFloat() + carItemView.width / 5f
    val toY = endLoc[1].toFloat() + carItemView.height / 5f

    //用贝塞尔曲线实现抛物线的轨迹
    val path = Path()
    path.moveTo(startX, startY)
    val controlX = (startX + toX) / 2f
    // The control point sits at the start's height, halfway across, (380,240) in that example, so
    // the arc leaves level and then drops toward the cart.
    path.quadTo(controlX, startY, toX, toY)

    val mPathMeasure = PathMeasure(path, false)


    // Linear interpolation over the path length gives constant speed along the curve.
    val  valueAnimator = ValueAnimator.ofFloat(0f, mPathMeasure.length)
    valueAnimator.duration = 500
    valueAnimator.interpolator = LinearInterpolator()

    val mCurrentPosition = FloatArray(2)

    valueAnimator.addUpdateListener {
        val value = it.animatedValue as Float
        mPathMeasure.getPosTan(value, mCurrentPosition, null)//获取当前点坐标封装到mCurrentPosition
        //mCurrentPosition此时就是中间距离点的坐标值
        mAnimaImg.translationX = mCurrentPosition[0]
        mAnimaImg.translationY = mCurrentPosition[1]
    }


    //动画结束后的一些操作
    valueAnimator.addListener(object :Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator?) {

        }

        override fun onAnimationEnd(animation: Animator?) {
           // Android also calls this after a cancel, so removal and endAction run either way.
           rootParent.removeView(mAnimaImg)
            endAction()
        }

        override fun onAnimationCancel(animation: Animator?) {

        }

        override fun onAnimationRepeat(animation: Animator?) {

        }
    })


    valueAnimator.start()
}
