/*
 * Adapts the histogram dependencies for Dagger in the same way as the view dependencies. Five
 * create methods return Factories that call the matching getter on each get(), and
 * HistogramConfigurationModule.provide reads histogramConfiguration once, when called.
 * DivComponentApi.Builder accepts an instance of this interface, and the built component returns a
 * HistogramConfiguration.
 */
package com.yandex.div.core

import com.yandex.android.beacon.BeaconConfig
import com.yandex.div.histogram.HistogramConfig
import com.yandex.div.histogram.HistogramConfiguration
import com.yandex.div.histogram.HistogramReporter
import com.yandex.div.histogram.HistogramStorage
import dagger.internal.Factory
import java.util.concurrent.ExecutorService

/** What the caller hands the root component; its factories below ask it again on every get(). */
interface HistogramDependencies {
    fun beaconConfig(): BeaconConfig
    fun histogramConfig(): HistogramConfig
    fun histogramReporter(): HistogramReporter
    fun executor(): ExecutorService
    fun histogramStorage(): HistogramStorage
    fun histogramConfiguration(): HistogramConfiguration
}

object BeaconConfigModule {
    @JvmStatic fun create(dependencies: HistogramDependencies) = Factory { dependencies.beaconConfig() }
}

object HistogramConfigModule {
    @JvmStatic fun create(dependencies: HistogramDependencies) = Factory { dependencies.histogramConfig() }
}

object HistogramReporterModule {
    @JvmStatic fun create(dependencies: HistogramDependencies) = Factory { dependencies.histogramReporter() }
}

object ExecutorModule {
    /**
     * The executor is fetched from dependencies on every get(). Nothing here shuts it down, so its
     * supplier owns its lifecycle.
     */
    @JvmStatic fun create(dependencies: HistogramDependencies) = Factory { dependencies.executor() }
}

object HistogramStorageModule {
    @JvmStatic fun create(dependencies: HistogramDependencies) = Factory { dependencies.histogramStorage() }
}

object HistogramConfigurationModule {
    /**
     * Returns the configuration itself rather than a Factory, so a caller that holds it keeps that
     * exact object.
     */
    @JvmStatic fun provide(dependencies: HistogramDependencies) = dependencies.histogramConfiguration()
}
