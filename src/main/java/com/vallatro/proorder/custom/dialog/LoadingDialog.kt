/*
 * Centered loading popup whose dialog_loading layout shows a grey, spinning ProgressDrawable in
 * its iv image view, using LoadingAnimator for an instant show and a fade-out dismiss.
 */
package com.vallatro.proorder.custom.dialog

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.CenterPopupView
import com.vallatro.proorder.R
import com.scwang.smart.drawable.ProgressDrawable

class LoadingDialog(context: Context) : CenterPopupView(context) {

    private val progressDrawable =
        ProgressDrawable().apply {
            setColor(Color.parseColor("#5d5d5d"))
        }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv).setImageDrawable(progressDrawable)
        progressDrawable.start()
    }

    override fun getPopupAnimator(): PopupAnimator {
        return LoadingAnimator(this)
    }

    override fun onShow() {
        super.onShow()
        // Restarts the spinner on each show, because onDetachedFromWindow stops it when the popup
        // is removed.
        progressDrawable.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        progressDrawable.stop()
    }

    override fun getImplLayoutId() = R.layout.dialog_loading

}
