/*
 * Provides recording fakes of HistogramDependencies and DivViewDependencies for the component
 * tests. Getters routed through ask add their name to a list before returning, so count tells how
 * many times the graph called them. Getters that return directly are not logged, so their count
 * stays zero.
 */
package com.yandex.div.core.dagger

import com.yandex.android.beacon.BeaconConfig
import com.yandex.div.core.*
import com.yandex.div.core.downloader.DivDownloader
import com.yandex.div.core.font.TypefaceProvider
import com.yandex.div.core.images.ImageLoader
import com.yandex.div.core.player.PlayerProvider
import com.yandex.div.core.state.DivStateSnapshot
import com.yandex.div.histogram.*
import com.yandex.div.internal.viewpool.ViewPoolProfiler
import com.yandex.div.internal.viewpool.ViewPoolSettings
import com.yandex.div.state.StateStore
import java.util.concurrent.Executors

/** Records each getter asked; every ask returns a new object. */
open class Recording {
    /**
     * Names are appended in call order and never cleared, so counts add up over the whole life of
     * an instance.
     */
    val asked = mutableListOf<String>()
    fun count(name: String) = asked.count { it == name }
    /**
     * Returns value unchanged and only records name, so a getter can wrap its return expression in
     * it.
     */
    protected fun <T> ask(name: String, value: T) = value.also { asked += name }
}

class RecordingHistogramDependencies : Recording(), HistogramDependencies {
    /**
     * Kept in a field, so repeated executor() calls return the same executor even though each call
     * is recorded.
     */
    private val executor = Executors.newSingleThreadExecutor()
    override fun beaconConfig() = ask("beaconConfig", object : BeaconConfig {})
    override fun histogramConfig() = ask("histogramConfig", object : HistogramConfig {})
    override fun histogramReporter() = ask("histogramReporter", object : HistogramReporter {})
    override fun executor() = ask("executor", executor)
    override fun histogramStorage() = ask("histogramStorage", object : HistogramStorage {})
    override fun histogramConfiguration() = ask("histogramConfiguration", object : HistogramConfiguration {})
}

/**
 * theme sets what themeFlag returns, which lets a test choose between the themed and the plain
 * context.
 */
class RecordingViewDependencies(private val theme: Boolean = false) : Recording(), DivViewDependencies {
    override fun isEnabled() = ask("isEnabled", true)
    override fun themeFlag() = ask("themeFlag", theme)
    /**
     * The getters from here on that skip ask are not recorded.
     */
    override fun debugFlag() = false
    override fun profilingFlag() = false
    override fun profilerReporter() = object : ViewPoolProfiler.Reporter {}
    override fun viewPoolSettings() = object : ViewPoolSettings {}
    override fun imageLoader() = object : ImageLoader {}
    override fun variableTracker() = object : VariableTracker {}
    override fun divLogger() = ask("divLogger", object : DivLogger {})
    override fun errorLogger() = object : DivErrorLogger {}
    override fun actionDispatcher() = object : DivActionDispatcher {}
    override fun viewFlag() = false
    override fun errorFlag() = false
    override fun customViewAdapter() = object : DivCustomViewAdapter {}
    override fun actionHandler() = object : DivActionHandler {}
    /**
     * emptyList<Nothing> fits whatever list element type the interface declares.
     */
    override fun extensions() = emptyList<Nothing>()
    override fun accessibilityFlag() = false
    override fun divFlag() = false
    override fun hoverFlag() = false
    override fun typefaceProviders() = emptyMap<String, TypefaceProvider>()
    override fun typefaceProvider() = object : TypefaceProvider {}
    override fun textBinderFlag() = false
    override fun placeholderHolderSource() = object : PlaceholderHolderSource {}
    override fun galleryFloat() = 1f
    override fun stateStore() = object : StateStore {}
    override fun customContainerViewAdapter() = object : DivCustomContainerViewAdapter {}
    override fun hostFlag() = false
    override fun stateChangeFlag() = false
    override fun stateSnapshot() = ask("stateSnapshot", object : DivStateSnapshot {})
    override fun divDownloader() = ask("divDownloader", object : DivDownloader {})
    override fun storageComponent() = ask("storageComponent", object : DivStorageComponent {})
    override fun playerProvider() = ask("playerProvider", object : PlayerProvider {})
}
