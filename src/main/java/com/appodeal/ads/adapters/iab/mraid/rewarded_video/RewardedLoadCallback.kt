/*
 * Follows the mrec flow for rewarded fullscreen ads. It builds an mraid.a with a
 * MraidFullscreenListener over the context, the unified rewarded callback and the request's
 * mraidParams. It stores the object in loader.interstitial and then loads the request's markup
 * with the merged settings.
 */
package com.appodeal.ads.adapters.iab.mraid.rewarded_video

import android.content.Context
import com.appodeal.ads.adapters.iab.mraid.unified.MraidFullscreenListener
import com.appodeal.ads.adapters.iab.mraid.unified.MraidFullscreenLoader
import com.appodeal.ads.adapters.iab.unified.IabLoadCallback
import com.appodeal.ads.adapters.iab.unified.MraidRequest
import com.appodeal.ads.unified.UnifiedRewardedCallback
import com.appodeal.ads.unified.UnifiedRewardedParams

internal class RewardedLoadCallback(
    private val loader: MraidFullscreenLoader,
    params: UnifiedRewardedParams,
    private val callback: UnifiedRewardedCallback,
) : IabLoadCallback {
    override fun onRequestBuilt(context: Context, request: MraidRequest) {
        val interstitial = com.explorestack.iab.mraid.a(
            context,
            MraidFullscreenListener(context, callback, request.mraidParams)
        )
        // Assigned before load is called, so the loader already holds the object when loading
        // begins.
        loader.interstitial = interstitial
        interstitial.load(request.markup, request.settings)
    }
}
