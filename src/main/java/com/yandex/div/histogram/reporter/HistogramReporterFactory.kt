/*
 * Holds a histogram reporter, its config and a clock, all taken in at construction.
 */
package com.yandex.div.histogram.reporter

import com.yandex.div.histogram.HistogramClock
import com.yandex.div.histogram.HistogramConfig
import com.yandex.div.histogram.HistogramReporter

class HistogramReporterFactory(val reporter: HistogramReporter, val config: HistogramConfig, val clock: HistogramClock)
