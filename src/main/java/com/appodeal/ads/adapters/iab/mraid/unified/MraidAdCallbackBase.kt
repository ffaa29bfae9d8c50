/*
 * Shared base for the listeners: it holds the unified callback and the request's params, and
 * BrowserListener reads callback from it to report clicks.
 */
package com.appodeal.ads.adapters.iab.mraid.unified

import com.appodeal.ads.BrowserService
import com.appodeal.ads.unified.UnifiedAdCallback

internal abstract class MraidAdCallbackBase<UnifiedCallbackType : UnifiedAdCallback>(
    val callback: UnifiedCallbackType,
    val mraidParams: MraidAdParams,
) {
    val browserOpener = BrowserService
}
