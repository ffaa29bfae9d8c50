/*
 * Builds a ViewPoolManager from a Boolean debug flag, a ViewPoolProfiler and a ViewPool. All three
 * are read on each get(), and every call constructs a new manager.
 */
package com.yandex.div.core.dagger

import com.yandex.div.internal.viewpool.ViewPool
import com.yandex.div.internal.viewpool.ViewPoolManager
import com.yandex.div.internal.viewpool.ViewPoolProfiler
import dagger.internal.Factory
import javax.inject.Provider

object ViewPoolManagerFactory {
    @JvmStatic fun create(
        debug: Provider<Boolean>,
        profiler: Provider<ViewPoolProfiler>,
        viewPool: Provider<ViewPool>
    ) = Factory { ViewPoolManager(debug.get(), profiler.get(), viewPool.get()) }
}
