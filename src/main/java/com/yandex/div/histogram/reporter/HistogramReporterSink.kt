/*
 * Wraps a HistogramReporterFactory and holds nothing else.
 */
package com.yandex.div.histogram.reporter

class HistogramReporterSink(val reporterFactory: HistogramReporterFactory)
