package com.appodeal.ads.adapters.iab.unified

import com.appodeal.ads.adapters.iab.mraid.unified.MraidAdParams

/**
 * The renderer's request: the markup, the settings with the config over them, and the params that
 * the listeners need.
 */
internal class MraidRequest(val markup: String, val settings: Map<String, String>, val mraidParams: MraidAdParams)

internal class MraidRequestHandler(private val mraidParams: MraidAdParams) {
    /**
     * On a shared key the config wins: settings {a=1} + config {a=2} gives {a=2}.
     */
    fun build(adm: String, config: Map<String, String>, settings: Map<String, String>) =
        MraidRequest(adm, settings + config, mraidParams)
}
