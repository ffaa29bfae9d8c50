/*
 * Groups a histogram reporter, the factory that makes reporters, and an executor service.
 */
package com.yandex.div.histogram

import com.yandex.div.histogram.reporter.HistogramReporterFactory
import java.util.concurrent.ExecutorService

class Histogram(
    val reporter: HistogramReporter,
    val reporterFactory: HistogramReporterFactory,
    val executor: ExecutorService
)
