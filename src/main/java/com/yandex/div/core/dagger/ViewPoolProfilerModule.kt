/*
 * Builds a ViewPoolProfiler from an enabled flag and a ViewPoolProfiler.Reporter, both read when
 * get() runs.
 */
package com.yandex.div.core.dagger

import com.yandex.div.internal.viewpool.ViewPoolProfiler
import dagger.internal.Factory
import javax.inject.Provider

object ViewPoolProfilerModule {
    @JvmStatic fun create(
        enabled: Provider<Boolean>,
        reporter: Provider<ViewPoolProfiler.Reporter>
    ) = Factory { ViewPoolProfiler(enabled.get(), reporter.get()) }
}
