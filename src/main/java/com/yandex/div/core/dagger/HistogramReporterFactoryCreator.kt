/*
 * Builds a HistogramReporterFactory from a reporter, a HistogramConfig and a HistogramClock, all
 * read at get() time. HistogramFactory and HistogramReporterSinkFactory each take this kind of
 * object as an input.
 */
package com.yandex.div.core.dagger

import com.yandex.div.histogram.HistogramClock
import com.yandex.div.histogram.HistogramConfig
import com.yandex.div.histogram.HistogramReporter
import com.yandex.div.histogram.reporter.HistogramReporterFactory
import dagger.internal.Factory
import javax.inject.Provider

object HistogramReporterFactoryCreator {
    @JvmStatic fun create(
        reporter: Provider<HistogramReporter>,
        config: Provider<HistogramConfig>,
        clock: Provider<HistogramClock>
    ) = Factory { HistogramReporterFactory(reporter.get(), config.get(), clock.get()) }
}
