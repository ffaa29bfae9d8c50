package com.appodeal.ads.adapters.iab.unified

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * A fun interface, so callers can pass a lambda.
 */
internal fun interface IabLoadCallback {
    fun onRequestBuilt(context: Context, request: MraidRequest)
}

/**
 * Has the handler build the renderer's request off the main thread, then hands it to the load
 * callback on the main thread.
 */
internal class IabRequestRunnable(
    private val context: Context,
    private val adm: String,
    private val config: Map<String, String>,
    private val settings: Map<String, String>,
    private val handler: MraidRequestHandler,
    private val callback: IabLoadCallback,
) : Runnable {
    override fun run() {
        val request = handler.build(adm, config, settings)
        // Posting defers the callback even when run() is itself on the main thread.
        Handler(Looper.getMainLooper()).post { callback.onRequestBuilt(context, request) }
    }

    companion object {
        /**
         * Empty base settings, so the built settings equal the config alone.
         */
        val DEFAULT_SETTINGS = emptyMap<String, String>()
    }
}
