/*
 * Loads an MREC ad from its markup string by casting the generic params and callback to their MREC
 * types, wrapping them in an MrecLoadCallback, and handing both to an IabRequestRunnable with the
 * MRAID config, which NetworkUtils executes. The outcome reaches the caller only through that
 * callback.
 */
package com.appodeal.ads.adapters.iab.mraid.mrec

import android.content.Context
import com.appodeal.ads.adapters.iab.mraid.unified.MraidAdParams
import com.appodeal.ads.adapters.iab.mraid.unified.MraidViewLoader
import com.appodeal.ads.adapters.iab.unified.IabRequestRunnable
import com.appodeal.ads.adapters.iab.unified.MraidRequestHandler
import com.appodeal.ads.adapters.iab.utils.NetworkUtils
import com.appodeal.ads.unified.UnifiedAdCallback
import com.appodeal.ads.unified.UnifiedAdParams
import com.appodeal.ads.unified.UnifiedMrecCallback
import com.appodeal.ads.unified.UnifiedMrecParams

internal class MrecLoader : MraidViewLoader() {
    override fun load(
        context: Context,
        unifiedAdParams: UnifiedAdParams,
        mraidParams: MraidAdParams,
        unifiedAdCallback: UnifiedAdCallback,
        adm: String
    ) {
        // These casts throw ClassCastException if params or a callback of another ad type are
        // passed, so this loader must only serve MREC requests.
        val unifiedMrecParams = unifiedAdParams as UnifiedMrecParams
        val unifiedMrecCallback = unifiedAdCallback as UnifiedMrecCallback
        val loadCallback = MrecLoadCallback(this, unifiedMrecParams, unifiedMrecCallback)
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
