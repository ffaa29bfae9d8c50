/*
 * Root component contract: a Builder takes a Context and HistogramDependencies and builds it, and
 * the result exposes the histogram configuration and a builder for per-view components.
 */
package com.yandex.div.core.dagger

import android.content.Context
import com.yandex.div.core.HistogramDependencies
import com.yandex.div.histogram.HistogramConfiguration

interface DivComponentApi {
    fun getHistogramConfiguration(): HistogramConfiguration
    fun createViewComponentBuilder(): DivComponentFactory.Builder

    interface Builder {
        fun context(context: Context): Builder
        fun dependencies(dependencies: HistogramDependencies): Builder
        fun build(): DivComponentApi
    }
}
