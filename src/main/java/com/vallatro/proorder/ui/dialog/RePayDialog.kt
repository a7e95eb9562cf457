/*
 * Bottom sheet that offers two payment choices and a cancel button, and slides up from the bottom
 * of the screen. Each payment choice runs the callback the caller passed in and then closes the
 * sheet, while cancel only closes it.
 */
package com.vallatro.proorder.ui.dialog

import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.TranslateAnimator
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.vallatro.proorder.R

class RePayDialog(context: Context, val onAliPay: () -> Unit, val onWxPay: () -> Unit) :
    BottomPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.zfb).setOnClickListener {
            // The callback runs before dismiss, so it is invoked while the sheet is still on
            // screen.
            onAliPay()
            dismiss()
        }
        findViewById<TextView>(R.id.wx).setOnClickListener {
            onWxPay()
            dismiss()
        }
        findViewById<TextView>(R.id.time_cancel).setOnClickListener {
            dismiss()
        }
    }


    override fun getPopupAnimator(): PopupAnimator {
        return TranslateAnimator(popupImplView, PopupAnimation.TranslateFromBottom)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_repay
    }
}
