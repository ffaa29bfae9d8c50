/*
 * Supplies a Histogram built from a reporter, a HistogramReporterFactory and an ExecutorService.
 * The three providers are read in that order on each get() call, and each call constructs a new
 * Histogram.
 */
package com.yandex.div.core.dagger

import com.yandex.div.histogram.Histogram
import com.yandex.div.histogram.HistogramReporter
import com.yandex.div.histogram.reporter.HistogramReporterFactory
import dagger.internal.Factory
import java.util.concurrent.ExecutorService
import javax.inject.Provider

object HistogramFactory {
    @JvmStatic fun create(
        reporter: Provider<HistogramReporter>,
        reporterFactory: Provider<HistogramReporterFactory>,
        executor: Provider<ExecutorService>
    ) = Factory { Histogram(reporter.get(), reporterFactory.get(), executor.get()) }
}
