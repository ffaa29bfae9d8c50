/*
 * Abstract base listener for inline MRAID views that reports load and show failures to the unified
 * view callback and opens clicked URLs through browserOpener. Each failure is logged with
 * printError, then reported. Shown, expand, play-video and close events are ignored. Because no
 * Context is passed in, the browser is opened with the MRAID view's own context.
 */
package com.appodeal.ads.adapters.iab.mraid.unified

import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.unified.UnifiedViewAdCallback

internal abstract class MraidViewListener<UnifiedCallbackType : UnifiedViewAdCallback>(
    callback: UnifiedCallbackType,
    mraidParams: MraidAdParams,
) : MraidAdCallbackBase<UnifiedCallbackType>(callback, mraidParams), com.explorestack.iab.mraid.f {
    final override fun onLoadFailed(mraidView: com.explorestack.iab.mraid.e, error: com.explorestack.iab.b) {
        callback.printError(error.d(), error.c())
        // Maps the IAB error code to an Appodeal loading error
        val loadingError = when (error.c()) {
            // The mapping matches the fullscreen listener's: 0 and 6 give InternalError, and any
            // unlisted code, e.g. 4, reports NoFill.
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

    final override fun onShown(mraidView: com.explorestack.iab.mraid.e) {
    }

    final override fun onShowFailed(mraidView: com.explorestack.iab.mraid.e, error: com.explorestack.iab.b) {
        callback.printError(error.d(), error.c())
        callback.onAdShowFailed()
    }

    final override fun onExpand(mraidView: com.explorestack.iab.mraid.e) {
    }

    final override fun onOpenBrowser(
        mraidView: com.explorestack.iab.mraid.e,
        url: String,
        clickCallback: com.explorestack.iab.utils.c
    ) {
        // mraidView.context is used because this listener holds no Context of its own.
        browserOpener.openUrl(
            mraidView.context,
            url,
            mraidParams.host,
            mraidParams.options,
            BrowserListener(this, clickCallback)
        )
    }

    final override fun onPlayVideo(mraidView: com.explorestack.iab.mraid.e, url: String) {
    }

    final override fun onClose(mraidView: com.explorestack.iab.mraid.e) {
    }
}
