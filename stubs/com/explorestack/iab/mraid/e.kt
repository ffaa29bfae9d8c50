// Stand-in for the MRAID renderer library's inline view (e) and its listener (f).
package com.explorestack.iab.mraid

import android.content.Context
import android.webkit.WebView

/**
 * Loads markup into itself and tells the listener; blank markup fails with code 3. The settings
 * are the renderer's and unused here.
 */
class e(context: Context, private val listener: f) : WebView(context) {
    fun load(markup: String, settings: Map<String, String>) {
        if (markup.isBlank()) return listener.onLoadFailed(this, com.explorestack.iab.b(3, "blank markup"))
        loadDataWithBaseURL(null, markup, "text/html", "UTF-8", null)
        listener.onLoaded(this)
    }
}

interface f {
    fun onLoaded(mraidView: e)
    fun onLoadFailed(mraidView: e, error: com.explorestack.iab.b)
    fun onShown(mraidView: e)
    fun onShowFailed(mraidView: e, error: com.explorestack.iab.b)
    fun onExpand(mraidView: e)
    fun onOpenBrowser(mraidView: e, url: String, clickCallback: com.explorestack.iab.utils.c)
    fun onPlayVideo(mraidView: e, url: String)
    fun onClose(mraidView: e)
}
