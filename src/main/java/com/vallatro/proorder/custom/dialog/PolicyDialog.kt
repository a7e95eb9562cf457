/*
 * Centered consent popup. Agreeing through tv_right passes the dialog to confirmAction and then
 * dismisses it, while declining through tv_left dismisses it and exits the whole app. The body
 * text in tv_content is built with SpanUtils, and its two link segments open WebViewActivity on
 * the service agreement page and the privacy policy page, each with its own title.
 */
package com.vallatro.proorder.custom.dialog

import android.content.Context
import android.graphics.Color
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.vallatro.proorder.R
import com.vallatro.proorder.ui.WebViewActivity

class PolicyDialog(context: Context, private val confirmAction: (PolicyDialog) -> Unit) :
    CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_policy

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            confirmAction(this)
            dismiss()
        }

        findViewById<TextView>(R.id.tv_left).setOnClickListener {
            dismiss()
            AppUtils.exitApp()
        }

        // In SpanUtils each setForegroundColor and setClickSpan call styles the segment appended
        // just before it, so only the two bracketed titles turn pink and clickable; create() then
        // sets the finished text on the view.
        SpanUtils.with(findViewById(R.id.tv_content))
            .appendLine("尊敬的用户，你好")
            .append("为了加强对您个人信息的保护，请您在使用前仔细阅读")
            .append("《服务协议》").setForegroundColor(Color.parseColor("#FE0475"))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.loadUrl(
                        context,
                        "http://www.company.example/page/service_xpyg.html",
                       "用户协议"
                    )
                }

            })
            .append("和").append("《隐私政策》").setForegroundColor(Color.parseColor("#FE0475"))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.loadUrl(
                        context,
                        "http://www.company.example/page/privacy_xpyg.html",
                        "隐私政策"
                    )
                }

            })
            .append("了解详细信息，我们将严格按照本协议和政策内容来使用和保护您的个人信息，为您提供更好的服务。")
            .appendLine()
            .append("如您同意，请点击“同意”开始接受我们的服务，感谢您的信任。")
            .create()

    }
}
