package com.appodeal.ads.adapters.iab.utils

import java.util.concurrent.Executors

/**
 * Runs the adapter's requests on one background thread.
 */
internal object NetworkUtils {
    /**
     * One thread, so submitted requests run one at a time in submission order.
     */
    private val executor = Executors.newSingleThreadExecutor()

    fun execute(runnable: Runnable) = executor.execute(runnable)
}
