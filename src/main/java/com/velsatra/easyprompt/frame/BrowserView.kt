package com.velsatra.easyprompt.frame

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The in-app browser: a WebView set up for ordinary web pages (JavaScript and DOM storage on,
 * pages fitted to the view's width). Pages load in the view itself; [setBrowserViewClient] hears
 * of their progress.
 */
class BrowserView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    init {
        @SuppressLint("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        webViewClient = BrowserViewClient()
    }

    fun setBrowserViewClient(client: BrowserViewClient) {
        webViewClient = client
    }

    /** The page callbacks of a [BrowserView]; links keep loading in the view. */
    open class BrowserViewClient : WebViewClient()
}
