package com.appodeal.ads.adapters.iab.mraid.unified

import com.appodeal.ads.BrowserService

/**
 * Reports a click to the unified callback and tells the renderer's click callback whether the
 * browser opened.
 */
internal class BrowserListener(
    private val base: MraidAdCallbackBase<*>,
    private val clickCallback: com.explorestack.iab.utils.c,
) : BrowserService.Listener {
    /**
     * The click is reported whether or not the browser opened; only the flag passed on carries the
     * outcome.
     */
    override fun onResult(opened: Boolean) {
        base.callback.onAdClicked()
        clickCallback.onClickHandled(opened)
    }
}
