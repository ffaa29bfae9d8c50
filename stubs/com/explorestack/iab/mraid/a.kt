// Stand-in for the MRAID renderer library's interstitial (a) and its listener (b).
package com.explorestack.iab.mraid

import android.content.Context
import android.webkit.WebView

/**
 * Loads markup into its web view and tells the listener; blank markup fails with code 3. The
 * settings are the renderer's and unused here.
 */
class a(context: Context, private val listener: b) {
    private val webView = WebView(context)

    fun load(markup: String, settings: Map<String, String>) {
        if (markup.isBlank()) return listener.onLoadFailed(this, com.explorestack.iab.b(3, "blank markup"))
        webView.loadDataWithBaseURL(null, markup, "text/html", "UTF-8", null)
        listener.onLoaded(this)
    }
}

interface b {
    fun onLoaded(mraidView: a)
    fun onLoadFailed(mraidView: a, error: com.explorestack.iab.b)
    fun onShown(mraidView: a)
    fun onShowFailed(mraidView: a, error: com.explorestack.iab.b)
    fun onOpenBrowser(mraidView: a, url: String, clickCallback: com.explorestack.iab.utils.c)
    fun onPlayVideo(mraidView: a, url: String)
    fun onClose(mraidView: a)
}
