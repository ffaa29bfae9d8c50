/*
 * Relays events from a fullscreen MRAID ad to the unified fullscreen callback: load, show and
 * close become onAdLoaded, onAdShown and onAdClosed. Failures are logged with printError before
 * being reported. Browser requests go through browserOpener, using the constructor's context and a
 * BrowserListener that wraps this listener and the click callback. Every handler except onClose is
 * final, so subclasses can change only close handling.
 */
package com.appodeal.ads.adapters.iab.mraid.unified

import android.content.Context
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback

internal open class MraidFullscreenListener<UnifiedCallbackType : UnifiedFullscreenAdCallback>(
    val context: Context,
    callback: UnifiedCallbackType,
    mraidParams: MraidAdParams,
) : MraidAdCallbackBase<UnifiedCallbackType>(callback, mraidParams), com.explorestack.iab.mraid.b {
    final override fun onLoaded(mraidView: com.explorestack.iab.mraid.a) {
        callback.onAdLoaded()
    }

    final override fun onLoadFailed(mraidView: com.explorestack.iab.mraid.a, error: com.explorestack.iab.b) {
        callback.printError(error.d(), error.c())
        // Maps the IAB error code to an Appodeal loading error
        val loadingError = when (error.c()) {
            // Codes 0 and 6 both give InternalError; any code not listed falls to NoFill, e.g. a
            // value of 4 from c() reports LoadingError.NoFill.
            0 -> LoadingError.InternalError
            1 -> LoadingError.ConnectionError
            2 -> LoadingError.IncorrectAdunit
            3 -> LoadingError.IncorrectCreative
            5 -> LoadingError.TimeoutError
            6 -> LoadingError.InternalError
            else -> LoadingError.NoFill
        }
        callback.onAdLoadFailed(loadingError)
    }

    final override fun onShown(mraidView: com.explorestack.iab.mraid.a) {
        callback.onAdShown()
    }

    final override fun onShowFailed(mraidView: com.explorestack.iab.mraid.a, error: com.explorestack.iab.b) {
        callback.printError(error.d(), error.c())
        callback.onAdShowFailed()
    }

    final override fun onOpenBrowser(
        mraidView: com.explorestack.iab.mraid.a,
        url: String,
        clickCallback: com.explorestack.iab.utils.c
    ) {
        browserOpener.openUrl(
            context,
            url,
            mraidParams.host,
            mraidParams.options,
            BrowserListener(this, clickCallback)
        )
    }

    /**
     * The URL is ignored, so a play-video request from the creative has no effect here.
     */
    final override fun onPlayVideo(mraidView: com.explorestack.iab.mraid.a, url: String) {
    }

    override fun onClose(mraidView: com.explorestack.iab.mraid.a) {
        callback.onAdClosed()
    }
}
