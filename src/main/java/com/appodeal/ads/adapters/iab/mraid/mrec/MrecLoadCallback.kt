/*
 * Turns a built request into a loading mrec ad. It wraps the unified callback in a listener,
 * builds an mraid.e from the context and that listener, keeps it on the loader, and loads the
 * request's markup with the merged settings. When IabRequestRunnable drives it, it runs on the
 * main thread.
 */
package com.appodeal.ads.adapters.iab.mraid.mrec

import android.content.Context
import com.appodeal.ads.adapters.iab.mraid.unified.MraidViewListener
import com.appodeal.ads.adapters.iab.mraid.unified.MraidViewLoader
import com.appodeal.ads.adapters.iab.unified.IabLoadCallback
import com.appodeal.ads.adapters.iab.unified.MraidRequest
import com.appodeal.ads.unified.UnifiedMrecCallback
import com.appodeal.ads.unified.UnifiedMrecParams

internal class MrecLoadCallback(
    private val loader: MraidViewLoader,
    params: UnifiedMrecParams,
    private val callback: UnifiedMrecCallback,
) : IabLoadCallback {
    override fun onRequestBuilt(context: Context, request: MraidRequest) {
        // Only onLoaded is overridden, and it passes the loaded object to callback.onAdLoaded.
        val listener = object : MraidViewListener<UnifiedMrecCallback>(callback, request.mraidParams) {
            override fun onLoaded(mraidView: com.explorestack.iab.mraid.e) {
                callback.onAdLoaded(mraidView)
            }
        }
        val view = com.explorestack.iab.mraid.e(context, listener)
        loader.view = view
        view.load(request.markup, request.settings)
    }
}
