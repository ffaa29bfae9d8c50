/*
 * Supplies per-view objects through one interface and adapts each getter for Dagger. Most adapter
 * objects offer create, which returns a Factory whose get() calls the matching getter every time.
 * Nothing is cached, so whatever the dependencies object returns at that moment is what callers
 * receive. Some objects offer provide instead, which calls the getter once, at call time, and
 * returns the result itself. DivLoggerFactory offers both. Two create methods declare their types
 * explicitly so that the Java signature keeps its wildcards.
 */
package com.yandex.div.core

import com.yandex.div.core.downloader.DivDownloader
import com.yandex.div.core.extension.DivExtension
import com.yandex.div.core.font.TypefaceProvider
import com.yandex.div.core.images.ImageLoader
import com.yandex.div.core.player.PlayerProvider
import com.yandex.div.core.state.DivStateSnapshot
import com.yandex.div.internal.viewpool.ViewPoolProfiler
import com.yandex.div.internal.viewpool.ViewPoolSettings
import com.yandex.div.state.StateStore
import dagger.internal.Factory

/** What the caller hands a per-view component; its factories below ask it again on every get(). */
interface DivViewDependencies {
    fun isEnabled(): Boolean
    /**
     * Boolean getters like this one are boxed whenever they pass through a Factory's get(), using
     * the two shared Boolean instances.
     */
    fun themeFlag(): Boolean
    fun debugFlag(): Boolean
    fun profilingFlag(): Boolean
    fun profilerReporter(): ViewPoolProfiler.Reporter
    fun viewPoolSettings(): ViewPoolSettings
    fun imageLoader(): ImageLoader
    fun variableTracker(): VariableTracker
    fun divLogger(): DivLogger
    fun errorLogger(): DivErrorLogger
    fun actionDispatcher(): DivActionDispatcher
    fun viewFlag(): Boolean
    fun errorFlag(): Boolean
    fun customViewAdapter(): DivCustomViewAdapter
    fun actionHandler(): DivActionHandler
    fun extensions(): List<DivExtension>
    fun accessibilityFlag(): Boolean
    fun divFlag(): Boolean
    fun hoverFlag(): Boolean
    fun typefaceProviders(): Map<String, TypefaceProvider>
    fun typefaceProvider(): TypefaceProvider
    fun textBinderFlag(): Boolean
    fun placeholderHolderSource(): PlaceholderHolderSource
    /**
     * The generic Factory in GalleryFloatFactory boxes this value on every get(), creating a new
     * Float object each time.
     */
    fun galleryFloat(): Float
    fun stateStore(): StateStore
    fun customContainerViewAdapter(): DivCustomContainerViewAdapter
    fun hostFlag(): Boolean
    fun stateChangeFlag(): Boolean
    fun stateSnapshot(): DivStateSnapshot
    fun divDownloader(): DivDownloader
    fun storageComponent(): DivStorageComponent
    fun playerProvider(): PlayerProvider
}

object ThemeFlagFactory {
    /**
     * Factory has one abstract method, so the lambda becomes its get(). Because the lambda
     * captures dependencies, the factory keeps that object reachable for as long as the factory
     * lives.
     */
    @JvmStatic fun create(dependencies: DivViewDependencies) = Factory { dependencies.themeFlag() }
}

object DebugFlagFactory {
    /**
     * Each create call returns a new Factory, so two calls with the same dependencies give two
     * distinct factories that read the same getter.
     */
    @JvmStatic fun create(dependencies: DivViewDependencies) = Factory { dependencies.debugFlag() }
}

object ProfilingFlagFactory {
    @JvmStatic fun create(dependencies: DivViewDependencies) = Factory { dependencies.profilingFlag() }
}

object ProfilerReporterFactory {
    @JvmStatic fun create(dependencies: DivViewDependencies) = Factory { dependencies.profilerReporter() }
}

object ViewPoolSettingsFactory {
    @JvmStatic fun create(dependencies: DivViewDependencies) = Factory { dependencies.viewPoolSettings() }
}

object ImageLoaderFactory {
    @JvmStatic fun create(dependencies: DivViewDependencies) = Factory { dependencies.imageLoader() }
}

object VariableTrackerFactory {
    @JvmStatic fun create(dependencies: DivViewDependencies) = Factory { dependencies.variableTracker() }
}

object DivLoggerFactory {
    @JvmStatic fun create(dependencies: DivViewDependencies) = Factory { dependencies.divLogger() }
    /**
     * Unlike create, this reads divLogger() once, when called, and returns the logger itself, so
     * later changes in the dependencies are not seen.
     */
    @JvmStatic fun provide(dependencies: DivViewDependencies) = dependencies.divLogger()
}

object DivErrorLoggerFactory {
    @JvmStatic fun create(dependencies: DivViewDependencies) = Factory { dependencies.errorLogger() }
}

object DivActionDispatcherFactory {
    @JvmStatic fun create(dependencies: DivViewDependencies) = Factory { dependencies.actionDispatcher() }
}

object ViewFlagFactory {
    @JvmStatic fun create(dependencies: DivViewDependencies) = Factory { dependencies.viewFlag() }
}

object ErrorFlagFactory {
    @JvmStatic fun create(dependencies: DivViewDependencies) = Factory { dependencies.errorFlag() }
}

object DivCustomViewAdapterFactory {
    @JvmStatic fun create(dependencies: DivViewDependencies) = Factory { dependencies.customViewAdapter() }
}

object DivActionHandlerFactory {
    @JvmStatic fun create(dependencies: DivViewDependencies) = Factory { dependencies.actionHandler() }
}

object ExtensionsFactory {
    @JvmStatic fun create(dependencies: DivViewDependencies): Factory<List<@JvmWildcard DivExtension>> =
        Factory { dependencies.extensions() }
}

object DivAccessibilityFlagFactory {
    @JvmStatic fun create(dependencies: DivViewDependencies) = Factory { dependencies.accessibilityFlag() }
}

object DivFlagFactory {
    @JvmStatic fun create(dependencies: DivViewDependencies) = Factory { dependencies.divFlag() }
}

object HoverFlagFactory {
    @JvmStatic fun create(dependencies: DivViewDependencies) = Factory { dependencies.hoverFlag() }
}

object TypefaceProvidersFactory {
    @JvmStatic fun create(dependencies: DivViewDependencies): Factory<Map<String, @JvmWildcard TypefaceProvider>> =
        Factory { dependencies.typefaceProviders() }
}

object TypefaceProviderFactory {
    @JvmStatic fun create(dependencies: DivViewDependencies) = Factory { dependencies.typefaceProvider() }
}

object TextBinderFlagFactory {
    @JvmStatic fun create(dependencies: DivViewDependencies) = Factory { dependencies.textBinderFlag() }
}

object PlaceholderHolderSourceFactory {
    @JvmStatic fun create(dependencies: DivViewDependencies) = Factory { dependencies.placeholderHolderSource() }
}

object GalleryFloatFactory {
    @JvmStatic fun create(dependencies: DivViewDependencies) = Factory { dependencies.galleryFloat() }
}

object StateStoreFactory {
    @JvmStatic fun create(dependencies: DivViewDependencies) = Factory { dependencies.stateStore() }
}

object DivCustomContainerViewAdapterFactory {
    @JvmStatic fun create(dependencies: DivViewDependencies) = Factory { dependencies.customContainerViewAdapter() }
}

object DivHostFlagFactory {
    @JvmStatic fun create(dependencies: DivViewDependencies) = Factory { dependencies.hostFlag() }
}

object StateChangeFlagFactory {
    @JvmStatic fun create(dependencies: DivViewDependencies) = Factory { dependencies.stateChangeFlag() }
}

object DivStateSnapshotFactory {
    /**
     * Only provide exists here, so the snapshot is read from dependencies at call time and no
     * Factory re-reads it later; the same holds for the downloader, storage component and player
     * provider below.
     */
    @JvmStatic fun provide(dependencies: DivViewDependencies) = dependencies.stateSnapshot()
}

object DivDownloaderFactory {
    @JvmStatic fun provide(dependencies: DivViewDependencies) = dependencies.divDownloader()
}

object DivStorageComponentFactory {
    @JvmStatic fun provide(dependencies: DivViewDependencies) = dependencies.storageComponent()
}

object PlayerProviderFactory {
    @JvmStatic fun provide(dependencies: DivViewDependencies) = dependencies.playerProvider()
}
