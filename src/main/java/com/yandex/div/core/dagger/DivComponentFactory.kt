/*
 * Contract for a per-view component. Its Builder collects a themed context, the view dependencies,
 * a color int, a renderer and a variable binder, and build then yields the component. The
 * component hands out view building and binding pieces, expression and state tools, stores,
 * trackers, loggers and a RenderScript instance. It can also open a ViewComponentApi builder for
 * the next level down.
 */
package com.yandex.div.core.dagger

import android.renderscript.RenderScript
import android.view.ContextThemeWrapper
import com.yandex.div.core.DivEventHandler
import com.yandex.div.core.DivLogger
import com.yandex.div.core.DivRenderer
import com.yandex.div.core.DivStorageComponent
import com.yandex.div.core.DivTracker
import com.yandex.div.core.DivViewDependencies
import com.yandex.div.core.downloader.DivDownloader
import com.yandex.div.core.expression.ExpressionResolver
import com.yandex.div.core.expression.storedvalues.StoredValuesStore
import com.yandex.div.core.expression.variables.VariableBinder
import com.yandex.div.core.player.DivPlayer
import com.yandex.div.core.player.PlayerProvider
import com.yandex.div.core.state.DivStateSnapshot
import com.yandex.div.core.state.DivStateTracker
import com.yandex.div.core.timer.DivTimer
import com.yandex.div.core.tooltip.DivTooltipController
import com.yandex.div.core.view2.DivTreeBuilder
import com.yandex.div.core.view2.DivViewBuilder
import com.yandex.div.core.view2.DivVisibilityActionTracker
import com.yandex.div.core.view2.divs.DivContextBinder
import com.yandex.div.core.view2.divs.DivViewBinder
import com.yandex.div.histogram.reporter.HistogramReporterSink

interface DivComponentFactory {
    fun isEnabled(): Boolean
    fun getDivPlayer(): DivPlayer
    /**
     * Returns an object of the type that Builder.renderer receives.
     */
    fun getRenderer(): DivRenderer
    fun getViewBuilder(): DivViewBuilder
    fun getDivTimer(): DivTimer
    fun getStateSnapshot(): DivStateSnapshot
    /**
     * The logger, downloader, state snapshot, storage component and player provider have the same
     * types that DivViewDependencies supplies through its provide-style adapters.
     */
    fun getDivLogger(): DivLogger
    fun getDivDownloader(): DivDownloader
    fun getDivEventHandler(): DivEventHandler
    fun getVisibilityActionTracker(): DivVisibilityActionTracker
    fun getStoredValuesStore(): StoredValuesStore
    fun getRenderScript(): RenderScript
    fun getStateTracker(): DivStateTracker
    fun getDivStorageComponent(): DivStorageComponent
    fun getPlayerProvider(): PlayerProvider
    /**
     * The returned DivTracker bundles a layout provider, a custom view adapter, an action handler
     * and an extension handler.
     */
    fun getDivTracker(): DivTracker
    fun getHistogramReporterSink(): HistogramReporterSink
    fun getContextBinder(): DivContextBinder
    fun getExpressionResolver(): ExpressionResolver
    fun getDivViewBinder(): DivViewBinder
    fun createViewComponentApiBuilder(): ViewComponentApi.Builder
    fun getTreeBuilder(): DivTreeBuilder
    fun getTooltipController(): DivTooltipController

    interface Builder {
        /**
         * Each setter returns the Builder, so the setters chain before build() is called.
         */
        fun contextThemeWrapper(contextThemeWrapper: ContextThemeWrapper): Builder
        fun viewDependencies(viewDependencies: DivViewDependencies): Builder
        fun color(color: Int): Builder
        fun renderer(renderer: DivRenderer): Builder
        fun variableBinder(variableBinder: VariableBinder): Builder
        fun build(): DivComponentFactory
    }
}
