/*
 * Opens a web page inside the app. loadUrl packs the url and title into the launching Intent, and
 * onCreate reads them back to fill the title bar and load the page into the WebView.
 */
package com.vallatro.proorder.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.vallatro.proorder.R

/** Shows a web page (agreements, banner links) under a title bar with a back button. */
class WebViewActivity : AppCompatActivity() {

    companion object {
        private const val URL = "url"
        private const val TITLE = "title"

        fun loadUrl(context: Context, url: String, title: String) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java).putExtra(URL, url).putExtra(TITLE, title)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        // A missing title extra leaves the title empty.
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra(TITLE)
        // The back button closes this activity; it does not go back inside the page's own history.
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<WebView>(R.id.web_view).apply {
            settings.javaScriptEnabled = true
            // Links open inside this page rather than in a browser.
            webViewClient = WebViewClient()
            // With no url extra, an empty string is loaded rather than passing null.
            loadUrl(intent.getStringExtra(URL) ?: "")
        }
    }
}
