/*
 * Memberless interface that HistogramReporterFactory takes as its config.
 */
package com.yandex.div.histogram

interface HistogramConfig
