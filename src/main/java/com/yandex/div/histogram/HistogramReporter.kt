/*
 * Memberless interface taken by both Histogram and HistogramReporterFactory.
 */
package com.yandex.div.histogram

interface HistogramReporter
