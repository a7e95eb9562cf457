package com.vallatro.proorder.custom.dialog

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import com.lxj.xpopup.core.CenterPopupView
import com.vallatro.proorder.R

/**
 * Two-button confirm popup: title, optional content, a left button that only closes and a right
 * button that runs the action, then closes. The colours are the buttons' backgrounds.
 */
class CommonDialog(
    context: Context,
    title: String = "",
    private val content: String = "",
    private val leftColor: Int = R.color.dialog_button_cancel,
    private val leftText: String = "取消",
    private val rightColor: Int = R.color.main_color,
    rightText: String = "确定",
    private val action: (CommonDialog) -> Unit = {}
) : CenterPopupView(context) {

    constructor(builder: Builder, action: (CommonDialog) -> Unit) :
            this(builder.context, leftText = builder.cancelHit, rightText = builder.confirmHit, action = action)

    class Builder(val context: Context) {
        var cancelHit = "取消"
        var confirmHit = "确定"
    }

    private var titleText = title
    private var confirm = rightText

    /** The phone dialogs show the number as the title, and their action dials it. */
    val title get() = titleText

    fun setTitle(title: String): CommonDialog = apply { titleText = title }

    fun setConfirmHit(confirmHit: String): CommonDialog = apply { confirm = confirmHit }

    override fun getImplLayoutId() = R.layout.dialog_common

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_content).apply {
            text = content
            isVisible = content.isNotEmpty()
        }
        findViewById<TextView>(R.id.tv_left).apply {
            paint(leftText, leftColor)
            isVisible = leftText.isNotEmpty()
            setOnClickListener { dismiss() }
        }
        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            action(this)
            dismiss()
        }
    }

    override fun onShow() {
        super.onShow()
        findViewById<TextView>(R.id.tv_title).text = titleText
        findViewById<TextView>(R.id.tv_right).paint(confirm, rightColor)
    }

    /** Light backgrounds get dark text, dark ones white. */
    private fun TextView.paint(label: String, colorRes: Int) {
        text = label
        val color = ContextCompat.getColor(context, colorRes)
        setBackgroundColor(color)
        setTextColor(if (ColorUtils.calculateLuminance(color) > 0.5) Color.DKGRAY else Color.WHITE)
    }
}
