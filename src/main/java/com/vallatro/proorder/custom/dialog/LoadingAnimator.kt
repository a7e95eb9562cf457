/*
 * Popup animation for the loading dialog: the view appears at full opacity with no transition and
 * fades to transparent on dismiss, and initAnimator resets the opacity before the next show.
 */
package com.vallatro.proorder.custom.dialog

import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.lxj.xpopup.animator.PopupAnimator

class LoadingAnimator(view: View) : PopupAnimator(view) {
    override fun initAnimator() {
        targetView.alpha = 1f
    }

    override fun animateShow() {
        targetView.alpha = 1f
    }

    override fun animateDismiss() {
        targetView.animate()
            .alpha(0f)
            .setInterpolator(FastOutSlowInInterpolator())
            .start()
    }


}
