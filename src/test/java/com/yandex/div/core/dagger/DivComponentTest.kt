/*
 * Checks the dependency graph built by DivComponent at three levels: the root needs a Context and
 * HistogramDependencies; each per-view component needs a theme wrapper, view dependencies, a theme
 * colour, a renderer and a variable binder; each view component below it needs ViewArgs. The
 * helpers root, builder, perView and viewComponent build each level with recording fakes, so tests
 * can count dependency calls and compare object identity. The tests cover builder validation,
 * which getters forward on every call, which objects are singletons at which level, and how the
 * theme flag picks the context.
 */
package com.yandex.div.core.dagger

import android.content.Context
import android.view.ContextThemeWrapper
import com.yandex.div.core.DivRenderer
import com.yandex.div.core.DivViewDependencies
import com.yandex.div.core.HistogramDependencies
import com.yandex.div.core.expression.variables.VariableBinder
import com.yandex.div.core.view2.ViewArgs
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DivComponentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val wrapper = ContextThemeWrapper(app, 0)

    /**
     * Default arguments let a test pass its own recorder to inspect calls, or share one root
     * between several per-view components.
     */
    private fun root(dependencies: HistogramDependencies = RecordingHistogramDependencies()) =
        DivComponent.builder().context(app).dependencies(dependencies).build()

    private fun builder(root: DivComponentApi = root(), dependencies: DivViewDependencies = RecordingViewDependencies()) =
        root.createViewComponentBuilder().contextThemeWrapper(wrapper).viewDependencies(dependencies).color(THEME)
            .renderer(object : DivRenderer {}).variableBinder(object : VariableBinder {})

    private fun perView(root: DivComponentApi = root(), dependencies: DivViewDependencies = RecordingViewDependencies()) =
        builder(root, dependencies).build()

    private fun viewComponent(component: DivComponentFactory) =
        component.createViewComponentApiBuilder().viewArgs(object : ViewArgs {}).build()

    /**
     * The unchecked cast of null to an erased T is not checked at runtime, which gets a null past
     * Kotlin's type checks into a builder setter so the setter's own null check can be tested.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> absent(): T = null as T

    /**
     * Each builder must fail with IllegalStateException whose message is the missing type's
     * canonical name followed by "must be set".
     */
    private fun assertMissing(type: Class<*>, build: () -> Any) =
        assertEquals("${type.canonicalName} must be set", assertThrows(IllegalStateException::class.java) { build() }.message)

    @Test
    fun buildersNameTheMissingInputAndRejectNull() {
        assertMissing(Context::class.java) { DivComponent.builder().dependencies(RecordingHistogramDependencies()).build() }
        assertMissing(HistogramDependencies::class.java) { DivComponent.builder().context(app).build() }
        val root = root()
        // Builds a per-view component with every input set except the one at index skip; indexes 0
        // to 4 follow the order of the type list below.
        fun perViewWithout(skip: Int) = root.createViewComponentBuilder().apply {
            if (skip != 0) contextThemeWrapper(wrapper)
            if (skip != 1) viewDependencies(RecordingViewDependencies())
            if (skip != 2) color(THEME)
            if (skip != 3) renderer(object : DivRenderer {})
            if (skip != 4) variableBinder(object : VariableBinder {})
        }.build()
        // The colour input is an Int, so its expected message names the boxed java.lang.Integer.
        listOf(ContextThemeWrapper::class.java, DivViewDependencies::class.java, Int::class.javaObjectType,
            DivRenderer::class.java, VariableBinder::class.java).forEachIndexed { i, type -> assertMissing(type) { perViewWithout(i) } }
        assertMissing(ViewArgs::class.java) { perView(root).createViewComponentApiBuilder().build() }

        // Each setter, on the root or the per-view and view builders, must reject null with
        // NullPointerException.
        val perViewBuilder = root.createViewComponentBuilder()
        listOf<() -> Any>(
            { DivComponent.builder().context(absent()) }, { DivComponent.builder().dependencies(absent()) },
            { perViewBuilder.contextThemeWrapper(absent()) }, { perViewBuilder.viewDependencies(absent()) },
            { perViewBuilder.renderer(absent()) }, { perViewBuilder.variableBinder(absent()) },
            { perView(root).createViewComponentApiBuilder().viewArgs(absent()) },
        ).forEach { assertThrows(NullPointerException::class.java) { it() } }
    }

    @Test
    fun dependencyBackedGettersAskOnEveryCall() {
        val histogram = RecordingHistogramDependencies()
        val view = RecordingViewDependencies()
        val root = root(histogram)
        val component = perView(root, view)
        // Each getter is called twice, and each recorder must then count two asks, so the
        // components forward these calls to the dependencies every time rather than caching the
        // results.
        repeat(2) {
            root.getHistogramConfiguration()
            component.run { isEnabled(); getDivLogger(); getStateSnapshot(); getDivDownloader(); getDivStorageComponent(); getPlayerProvider() }
        }
        // histogramConfiguration lands on the root's recorder, while the per-view getters land on
        // the view recorder.
        assertEquals(2, histogram.count("histogramConfiguration"))
        for (name in listOf("isEnabled", "divLogger", "stateSnapshot", "divDownloader", "storageComponent", "playerProvider")) {
            assertEquals(name, 2, view.count(name))
        }
    }

    @Test
    fun singletonsAreSharedWithinTheirComponentOnly() {
        val root = root()
        val first = perView(root)
        val second = perView(root)
        val binder = first.getDivViewBinder()
        assertSame(binder, first.getDivViewBinder())
        // Within one per-view component the binder is a singleton, and its nested parts hold the
        // same expression resolver and context binder that the component hands out.
        assertSame(first.getExpressionResolver(), binder.baseBinder.variableController.expressionResolver)
        assertSame(first.getContextBinder(), binder.gridBinder.contextBinder)
        assertNotSame(binder, second.getDivViewBinder())
        assertNotSame(first.getContextBinder(), second.getContextBinder())

        // The beacon sender is shared by per-view components of one root but differs under a new
        // root; in the same way the view pool is shared, while each per-view component gets its
        // own view pool manager.
        val sender = first.getContextBinder().accessibilityBinder.beaconSender
        assertSame(sender, second.getContextBinder().accessibilityBinder.beaconSender)
        assertNotSame(sender, perView().getContextBinder().accessibilityBinder.beaconSender)
        assertSame(binder.tabsHolder.viewPoolManager.viewPool, second.getDivViewBinder().tabsHolder.viewPoolManager.viewPool)
        assertNotSame(binder.tabsHolder.viewPoolManager, second.getDivViewBinder().tabsHolder.viewPoolManager)
    }

    @Test
    fun plainFactoriesBuildAnewOnEachGet() {
        val component = perView()
        assertNotSame(component.getDivEventHandler(), component.getDivEventHandler())
        assertNotSame(component.getDivTracker().actionHandler, component.getDivViewBinder().customBinder.actionHandler)
        val root = root()
        assertNotSame(perView(root).getHistogramReporterSink().reporterFactory, perView(root).getHistogramReporterSink().reporterFactory)
    }

    @Test
    fun viewBinderAndViewBuilderDelegatesAreResolved() {
        val component = perView()
        val binder = component.getDivViewBinder()
        val viewBuilder = component.getViewBuilder()
        assertSame(binder, viewBuilder.viewBinder)
        for (held in listOf(binder.baseBinder.viewBinder, binder.sliderBinder.viewBinder, binder.pagerBinder.viewBinder,
            binder.galleryBinder.viewBinder, binder.gridBinder.viewBinder)) assertSame(binder, held.get())
        assertSame(viewBuilder, component.getTooltipController().viewBuilder.get())
        assertSame(viewBuilder, binder.sliderBinder.patchManager.viewBuilder.get())
    }

    @Test
    fun viewComponentsShareTheirPerViewErrorCollector() {
        val component = perView()
        val first = viewComponent(component)
        val second = viewComponent(component)
        assertSame(first.getErrorCollector(), second.getErrorCollector())
        assertSame(first.getErrorCollector(), second.getErrorViewHolder().errorCollector)
        assertSame(first.getErrorCollector(), component.getDivViewBinder().textBinder.errorCollector)
        assertNotSame(first.getErrorCollector(), viewComponent(perView()).getErrorCollector())
        assertNotSame(first.getViewStateStore(), second.getViewStateStore())
        assertSame(component.getDivViewBinder(), first.getViewStateSelector().holder.viewBinder)
    }

    @Test
    fun themedContextFollowsTheThemeFlag() {
        val themed = perView(dependencies = RecordingViewDependencies(theme = true)).getDivViewBinder().tabsHolder.context
        assertSame(wrapper, (themed as ContextThemeWrapper).baseContext)
        assertEquals(THEME, themed.themeResId)
        assertSame(wrapper, perView(dependencies = RecordingViewDependencies(theme = false)).getDivViewBinder().tabsHolder.context)
    }

    private companion object {
        /**
         * Any valid style resource works here, because it is only compared by value.
         */
        val THEME = android.R.style.Theme_DeviceDefault
    }
}
