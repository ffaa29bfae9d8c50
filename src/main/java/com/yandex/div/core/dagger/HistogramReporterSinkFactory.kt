/*
 * Wraps the HistogramReporterFactory from its provider in a new HistogramReporterSink each time
 * get() is called.
 */
package com.yandex.div.core.dagger

import com.yandex.div.histogram.reporter.HistogramReporterFactory
import com.yandex.div.histogram.reporter.HistogramReporterSink
import dagger.internal.Factory
import javax.inject.Provider

object HistogramReporterSinkFactory {
    @JvmStatic fun create(
        reporterFactory: Provider<HistogramReporterFactory>
    ) = Factory { HistogramReporterSink(reporterFactory.get()) }
}
