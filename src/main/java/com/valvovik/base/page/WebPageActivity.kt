/*
 * Opened through start, which puts an AgreementPages value into the intent. onCreate reads it
 * back, builds the web view in code, and loads the page's file URL.
 */
package com.valvovik.base.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.qmuiteam.qmui.widget.webview.QMUIWebView

/** Shows one of the agreement pages (the "page" extra) in a web view under its title. */
class WebPageActivity : AppCompatActivity() {
    lateinit var webView: QMUIWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or one of another type, makes this cast throw.
        val page = intent.getSerializableExtra("page") as AgreementPages
        title = page.title
        webView = QMUIWebView(this)
        setContentView(webView)
        webView.loadUrl(page.url)
    }

    override fun onDestroy() {
        // The web view is destroyed before the activity's own teardown runs.
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context, page: AgreementPages) {
            context.startActivity(Intent(context, WebPageActivity::class.java).putExtra("page", page))
        }
    }
}
