/*
 * Each get() builds a new ViewPool over the HistogramStorage that its provider returns at that
 * moment.
 */
package com.yandex.div.core.dagger

import com.yandex.div.histogram.HistogramStorage
import com.yandex.div.internal.viewpool.ViewPool
import dagger.internal.Factory
import javax.inject.Provider

object ViewPoolCreator {
    @JvmStatic fun create(storage: Provider<HistogramStorage>) = Factory { ViewPool(storage.get()) }
}
