/*
 * Base for fullscreen loaders, with load left to subclasses. The interstitial field holds the
 * object that RewardedLoadCallback creates, so it can be reached after loading, and it is null
 * until a request is built.
 */
package com.appodeal.ads.adapters.iab.mraid.unified

import android.content.Context
import com.appodeal.ads.unified.UnifiedAdCallback
import com.appodeal.ads.unified.UnifiedAdParams

internal abstract class MraidFullscreenLoader {
    var interstitial: com.explorestack.iab.mraid.a? = null

    abstract fun load(
        context: Context,
        unifiedAdParams: UnifiedAdParams,
        mraidParams: MraidAdParams,
        unifiedAdCallback: UnifiedAdCallback,
        adm: String
    )
}
