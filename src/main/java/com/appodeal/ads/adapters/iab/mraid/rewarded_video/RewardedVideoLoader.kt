/*
 * Loads a rewarded MRAID ad from its markup string. It casts the generic params and callback to
 * their rewarded types and wraps them in a RewardedLoadCallback. It passes both, with the MRAID
 * config, to an IabRequestRunnable that NetworkUtils executes. The result is reported only through
 * that callback.
 */
package com.appodeal.ads.adapters.iab.mraid.rewarded_video

import android.content.Context
import com.appodeal.ads.adapters.iab.mraid.unified.MraidAdParams
import com.appodeal.ads.adapters.iab.mraid.unified.MraidFullscreenLoader
import com.appodeal.ads.adapters.iab.unified.IabRequestRunnable
import com.appodeal.ads.adapters.iab.unified.MraidRequestHandler
import com.appodeal.ads.adapters.iab.utils.NetworkUtils
import com.appodeal.ads.unified.UnifiedAdCallback
import com.appodeal.ads.unified.UnifiedAdParams
import com.appodeal.ads.unified.UnifiedRewardedCallback
import com.appodeal.ads.unified.UnifiedRewardedParams

internal class RewardedVideoLoader : MraidFullscreenLoader() {
    override fun load(
        context: Context,
        unifiedAdParams: UnifiedAdParams,
        mraidParams: MraidAdParams,
        unifiedAdCallback: UnifiedAdCallback,
        adm: String
    ) {
        // Both casts throw ClassCastException when given non-rewarded params or callbacks, so
        // callers must route only rewarded requests here.
        val params = unifiedAdParams as UnifiedRewardedParams
        val callback = unifiedAdCallback as UnifiedRewardedCallback
        val loadCallback = RewardedLoadCallback(this, params, callback)
        val runnable = IabRequestRunnable(
            context,
            adm,
            mraidParams.config,
            IabRequestRunnable.DEFAULT_SETTINGS,
            MraidRequestHandler(mraidParams),
            loadCallback
        )
        NetworkUtils.execute(runnable)
    }
}
