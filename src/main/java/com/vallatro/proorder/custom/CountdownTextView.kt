package com.vallatro.proorder.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The get-code button: counts 60 s down in its text, then shows its own text again. The callback
 * hears when the countdown starts and ends, so the screen can disable the button meanwhile.
 */
class CountdownTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    interface CountDownCallback {
        fun onCountDownTime(inCountDown: Boolean)
    }

    private var callBack: CountDownCallback? = null
    private var secondsLeft = 0
    private var normalText: CharSequence = ""

    private val tick = object : Runnable {
        override fun run() {
            if (secondsLeft == 0) {
                text = normalText
                callBack?.onCountDownTime(false)
                return
            }
            text = "${secondsLeft--}s后重新获取"
            postDelayed(this, 1000)
        }
    }

    fun setCallBack(callBack: CountDownCallback) {
        this.callBack = callBack
    }

    fun startCountdown() {
        if (secondsLeft > 0) return
        normalText = text
        secondsLeft = 60
        callBack?.onCountDownTime(true)
        tick.run()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(tick)
    }
}
