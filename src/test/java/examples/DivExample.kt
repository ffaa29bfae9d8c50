/*
 * Runs the DivComponent graph as a printed walk-through under Robolectric: it builds the root
 * component, a per-view component and two view components. It prints each getter's result by class
 * name and identity hash, then prints which results are the same instance. Every getter on both
 * fakes goes through ask, which counts calls per name in a sorted map printed at the end. Nothing
 * is asserted: the output only shows what is shared and how often the graph called each
 * dependency.
 */
package examples

import android.view.ContextThemeWrapper
import com.yandex.android.beacon.BeaconConfig
import com.yandex.div.core.*
import com.yandex.div.core.dagger.DivComponent
import com.yandex.div.core.dagger.ViewComponentApi
import com.yandex.div.core.downloader.DivDownloader
import com.yandex.div.core.extension.DivExtension
import com.yandex.div.core.font.TypefaceProvider
import com.yandex.div.core.expression.variables.VariableBinder
import com.yandex.div.core.images.ImageLoader
import com.yandex.div.core.player.PlayerProvider
import com.yandex.div.core.state.DivStateSnapshot
import com.yandex.div.core.view2.ViewArgs
import com.yandex.div.histogram.*
import com.yandex.div.internal.viewpool.ViewPoolProfiler
import com.yandex.div.internal.viewpool.ViewPoolSettings
import com.yandex.div.state.StateStore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

/** Builds the three levels of the view component graph and prints what they give and share. */
@RunWith(RobolectricTestRunner::class)
class DivExample {
    /**
     * A sorted map prints the final tally in name order; merge starts each name at 1 and adds 1 on
     * each later call.
     */
    private val asked = sortedMapOf<String, Int>()
    private fun <T> ask(name: String, value: T) = value.also { asked.merge(name, 1, Int::plus) }

    private val histogramDependencies = object : HistogramDependencies {
        // Kept in a field so every executor() call hands back the same executor.
        private val executor = Executors.newSingleThreadExecutor()
        override fun beaconConfig() = ask("beaconConfig", object : BeaconConfig {})
        override fun histogramConfig() = ask("histogramConfig", object : HistogramConfig {})
        override fun histogramReporter() = ask("histogramReporter", object : HistogramReporter {})
        override fun executor() = ask("executor", executor)
        override fun histogramStorage() = ask("histogramStorage", object : HistogramStorage {})
        override fun histogramConfiguration() = ask("histogramConfiguration", object : HistogramConfiguration {})
    }

    private val viewDependencies = object : DivViewDependencies {
        override fun isEnabled() = ask("isEnabled", true)
        // True here, so the context lines below compare a themed wrapper with the given one.
        override fun themeFlag() = ask("themeFlag", true)
        override fun debugFlag() = ask("debugFlag", false)
        override fun profilingFlag() = ask("profilingFlag", false)
        override fun profilerReporter() = ask("profilerReporter", object : ViewPoolProfiler.Reporter {})
        override fun viewPoolSettings() = ask("viewPoolSettings", object : ViewPoolSettings {})
        override fun imageLoader() = ask("imageLoader", object : ImageLoader {})
        override fun variableTracker() = ask("variableTracker", object : VariableTracker {})
        override fun divLogger() = ask("divLogger", object : DivLogger {})
        override fun errorLogger() = ask("errorLogger", object : DivErrorLogger {})
        override fun actionDispatcher() = ask("actionDispatcher", object : DivActionDispatcher {})
        override fun viewFlag() = ask("viewFlag", true)
        override fun errorFlag() = ask("errorFlag", true)
        override fun customViewAdapter() = ask("customViewAdapter", object : DivCustomViewAdapter {})
        override fun actionHandler() = ask("actionHandler", object : DivActionHandler {})
        // One extension and one named typeface provider give non-empty collections, unlike the
        // empty ones in the recording test fakes.
        override fun extensions() = ask("extensions", listOf(object : DivExtension {}))
        override fun accessibilityFlag() = ask("accessibilityFlag", true)
        override fun divFlag() = ask("divFlag", true)
        override fun hoverFlag() = ask("hoverFlag", false)
        override fun typefaceProviders() = ask("typefaceProviders", mapOf("display" to object : TypefaceProvider {}))
        override fun typefaceProvider() = ask("typefaceProvider", object : TypefaceProvider {})
        override fun textBinderFlag() = ask("textBinderFlag", true)
        override fun placeholderHolderSource() = ask("placeholderHolderSource", object : PlaceholderHolderSource {})
        override fun galleryFloat() = ask("galleryFloat", 0.5f)
        override fun stateStore() = ask("stateStore", object : StateStore {})
        override fun customContainerViewAdapter() = ask("customContainerViewAdapter", object : DivCustomContainerViewAdapter {})
        override fun hostFlag() = ask("hostFlag", true)
        override fun stateChangeFlag() = ask("stateChangeFlag", false)
        override fun stateSnapshot() = ask("stateSnapshot", object : DivStateSnapshot {})
        override fun divDownloader() = ask("divDownloader", object : DivDownloader {})
        override fun storageComponent() = ask("storageComponent", object : DivStorageComponent {})
        override fun playerProvider() = ask("playerProvider", object : PlayerProvider {})
    }

    /**
     * Booleans and null print as they are; any other object prints as its simple class name plus
     * its identity hash in hex, so lines with the same text mean the same instance. Anonymous
     * objects have an empty simple name, so the first interface they implement is used instead: an
     * object : DivRenderer prints as DivRenderer@ followed by its hash.
     */
    private fun name(value: Any?): String = when (value) {
        null, is Boolean -> value.toString()
        else -> (value.javaClass.simpleName.ifEmpty { value.javaClass.interfaces.first().simpleName }) +
            "@" + Integer.toHexString(System.identityHashCode(value))
    }

    /**
     * Pads the label to 28 columns so the values line up.
     */
    private fun show(label: String, value: Any?) = println("  %-28s %s".format(label, name(value)))

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // The root needs only the application context and the histogram dependencies.
        val root = DivComponent.builder().context(app).dependencies(histogramDependencies).build()
        println("root component from the application's context")
        show("getHistogramConfiguration()", root.getHistogramConfiguration())

        val wrapper = ContextThemeWrapper(app, 0)
        val renderer = object : DivRenderer {}
        // All five per-view inputs must be set before build(), or the builder throws
        // IllegalStateException naming the missing one.
        val component = root.createViewComponentBuilder().contextThemeWrapper(wrapper).viewDependencies(viewDependencies)
            .color(android.R.style.Theme_DeviceDefault).renderer(renderer).variableBinder(object : VariableBinder {}).build()
        println("per-view component")
        component.run {
            // Each getter is called once here, so getters that forward to the dependencies add to
            // the tally, and singletons printed here show up with the same hash in the checks
            // below.
            listOf("isEnabled()" to isEnabled(), "getDivViewBinder()" to getDivViewBinder(), "getViewBuilder()" to getViewBuilder(),
                "getTreeBuilder()" to getTreeBuilder(), "getTooltipController()" to getTooltipController(),
                "getContextBinder()" to getContextBinder(), "getExpressionResolver()" to getExpressionResolver(),
                "getDivTracker()" to getDivTracker(), "getDivTimer()" to getDivTimer(), "getDivPlayer()" to getDivPlayer(),
                "getStateTracker()" to getStateTracker(), "getStoredValuesStore()" to getStoredValuesStore(),
                "getVisibilityActionTracker()" to getVisibilityActionTracker(),
                "getHistogramReporterSink()" to getHistogramReporterSink(), "getRenderScript()" to getRenderScript(),
                "getRenderer()" to getRenderer(), "getDivEventHandler()" to getDivEventHandler(),
                "getDivLogger()" to getDivLogger(), "getStateSnapshot()" to getStateSnapshot(),
                "getDivDownloader()" to getDivDownloader(), "getDivStorageComponent()" to getDivStorageComponent(),
                "getPlayerProvider()" to getPlayerProvider()).forEach { (label, value) -> show(label, value) }
            val binder = getDivViewBinder()
            // The cast holds whether or not a new wrapper was made, because the given wrapper is a
            // ContextThemeWrapper too; the identity check on baseContext tells the two cases
            // apart.
            val context = binder.tabsHolder.context as ContextThemeWrapper
            println("shared or not")
            show("view binder, twice the same", binder === getDivViewBinder())
            show("view builder's view binder", getViewBuilder().viewBinder === binder)
            show("base binder's view binder", binder.baseBinder.viewBinder.get() === binder)
            show("tooltip's view builder", getTooltipController().viewBuilder.get() === getViewBuilder())
            show("renderer is the given one", getRenderer() === renderer)
            // Expected to print false, because the component builds a new event handler on each
            // call.
            show("event handler, twice the same", getDivEventHandler() === getDivEventHandler())
            show("themed context over wrapper", context.baseContext === wrapper)
            show("theme is the colour", context.themeResId == android.R.style.Theme_DeviceDefault)
        }

        // Two distinct ViewArgs objects give two view components under the same per-view
        // component.
        val views = listOf(object : ViewArgs {}, object : ViewArgs {}).map {
            component.createViewComponentApiBuilder().viewArgs(it).build()
        }
        views.forEachIndexed { i, view: ViewComponentApi ->
            println("view component ${i + 1}")
            view.run {
                listOf("getErrorViewHolder()" to getErrorViewHolder(), "getViewStateSelector()" to getViewStateSelector(),
                    "getErrorCollector()" to getErrorCollector(), "getViewHolder()" to getViewHolder(),
                    "getViewSource()" to getViewSource(), "getDivWidgetHolder()" to getDivWidgetHolder(),
                    "getPlaceholderSource()" to getPlaceholderSource(), "getViewStateStore()" to getViewStateStore())
                    .forEach { (label, value) -> show(label, value) }
            }
        }
        println("shared by the two view components")
        // The error collector is shared per per-view component, so this line prints true; each
        // view component has its own state store, so the next line prints false.
        show("error collector", views[0].getErrorCollector() === views[1].getErrorCollector())
        show("view state store", views[0].getViewStateStore() === views[1].getViewStateStore())
        // The tally covers every ask made while building the graph and by all the getters above,
        // printed in name order.
        println("times each dependency was asked: $asked")
    }
}
