/*
 * Builds a three-level graph of javax.inject.Provider objects with Dagger's runtime helpers: a
 * root made from a Context and HistogramDependencies, a per-view component made from it with a
 * theme wrapper, view dependencies, color, renderer and variable binder, and an innermost
 * component per ViewArgs. Each level fills its provider fields in its own initialize method, and
 * child levels read the parent's private provider fields directly. Anything wrapped in DoubleCheck
 * at one level is created once per instance of that level and is shared by every child built from
 * it. Two cycles in the per-view graph are closed with DelegateFactory placeholders that are bound
 * near the end of that initialize. Callers go builder(), context and dependencies, build(), then
 * createViewComponentBuilder() with its five inputs and build(), then
 * createViewComponentApiBuilder() with viewArgs and build(); each build() throws if a required
 * input is still unset.
 */
package com.yandex.div.core.dagger;

import android.content.Context;
import android.renderscript.RenderScript;
import android.view.ContextThemeWrapper;

import com.yandex.div.core.ExtensionsFactory;
import com.yandex.div.core.HistogramDependencies;
import com.yandex.div.core.TypefaceProviderFactory;
import com.yandex.div.core.HistogramStorageModule;
import com.yandex.div.core.ExecutorModule;
import com.yandex.div.core.ViewPoolSettingsFactory;
import com.yandex.div.core.HistogramReporterModule;
import com.yandex.div.core.HistogramConfigurationModule;
import com.yandex.div.core.DivFlagFactory;
import com.yandex.div.core.HistogramConfigModule;
import com.yandex.div.core.TextBinderFlagFactory;
import com.yandex.div.core.BeaconConfigModule;
import com.yandex.div.core.DivTracker;
import com.yandex.div.core.ThemeFlagFactory;
import com.yandex.div.core.DebugFlagFactory;
import com.yandex.div.core.VariableTracker;
import com.yandex.div.core.ErrorFlagFactory;
import com.yandex.div.core.DivActionHandler;
import com.yandex.div.core.view2.divs.DivTabsBinder;
import com.yandex.div.core.view2.divs.DivPagerBinder;
import com.yandex.div.core.view2.divs.DivPagerBinderFactory;
import com.yandex.div.core.view2.divs.DivTabsBinderFactory;
import com.yandex.div.core.view2.divs.DivSeparatorBinder;
import com.yandex.div.core.view2.divs.DivIndicatorBinder;
import com.yandex.div.core.view2.divs.DivInputBinder;
import com.yandex.div.core.view2.divs.DivGridBinder;
import com.yandex.div.core.view2.divs.DivGridBinderFactory;
import com.yandex.div.core.view2.divs.DivSelectBinder;
import com.yandex.div.core.view2.divs.DivSwitchBinder;
import com.yandex.div.core.view2.divs.DivSliderBinder;
import com.yandex.div.core.view2.divs.DivTextBinder;
import com.yandex.div.core.view2.divs.DivTextBinderFactory;
import com.yandex.div.core.view2.divs.DivBaseBinderFactory;
import com.yandex.div.core.view2.divs.DivContainerBinder;
import com.yandex.div.core.view2.DivLayoutProvider;
import com.yandex.div.core.view2.DivLayoutProviderFactory;
import com.yandex.div.core.view2.DivResourceHolder;
import com.yandex.div.core.view2.DivViewHolder;
import com.yandex.div.core.view2.DivViewHolderFactory;
import com.yandex.div.core.view2.DivTreeBuilder;
import com.yandex.div.core.view2.DivTreeBuilderFactory;
import com.yandex.div.core.DivErrorLogger;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Root component. Its provider fields are private, but the nested DivViewComponent reads them
 * directly through its divComponent reference, which Java allows for nested classes. Renaming or
 * re-wrapping one of these fields therefore changes the child graph too. Anything wrapped in
 * DoubleCheck here exists once per DivComponent and is shared by every DivViewComponent created
 * from it.
 */
public final class DivComponent implements DivComponentApi {
    /**
     * Wraps the Context given to the builder. Within the root graph its only reader is the beacon
     * sender factory.
     */
    private javax.inject.Provider<Context>
            contextProvider;

    /**
     * Not memoized here, so each get() goes back to BeaconConfigModule with the root's
     * HistogramDependencies.
     */
    private javax.inject.Provider<com.yandex.android.beacon.BeaconConfig> beaconConfigProvider;
    /**
     * Memoized with DoubleCheck, so there is one sender per root. Each DivViewComponent passes
     * this same provider to its accessibility binder.
     */
    private javax.inject.Provider<com.yandex.android.beacon.BeaconSender> beaconSenderProvider;

    /**
     * Memoized, so there is one HistogramConfig per root. The reporter factory creator reads it.
     */
    private javax.inject.Provider<com.yandex.div.histogram.HistogramConfig>
            histogramConfigProvider;

    /**
     * Left unmemoized. It feeds both the reporter factory creator and the Histogram factory.
     */
    private javax.inject.Provider<com.yandex.div.histogram.HistogramReporter>
            histogramReporterProvider;

    /**
     * Memoized clock, read only by the reporter factory creator.
     */
    private javax.inject.Provider<com.yandex.div.histogram.HistogramClock> histogramClockProvider;

    /**
     * Not wrapped in DoubleCheck, so the root does not cache what it returns. Besides the
     * Histogram factory, every DivViewComponent reads this field to build its
     * HistogramReporterSink.
     */
    private javax.inject.Provider<com.yandex.div.histogram.reporter.HistogramReporterFactory>
            histogramReporterFactoryProvider;

    /**
     * Executor taken from the dependencies without caching. It is also handed to each view
     * component's placeholder holder.
     */
    private javax.inject.Provider<ExecutorService> executorProvider;
    /**
     * Memoized Histogram built from the reporter, the reporter factory and the executor.
     */
    private javax.inject.Provider<com.yandex.div.histogram.Histogram> histogramProvider;

    /**
     * Memoized storage. Its one consumer in this graph is the view pool.
     */
    private javax.inject.Provider<com.yandex.div.histogram.HistogramStorage> histogramStorageProvider;

    /**
     * One view pool per root. Each DivViewComponent builds its ViewPoolManager over this provider,
     * so every view component made from the same root receives the same ViewPool instance.
     */
    private javax.inject.Provider<com.yandex.div.internal.viewpool.ViewPool> viewPoolProvider;

    /**
     * Alias of this, handed to child builders so they keep a reference back to the root.
     */
    private final DivComponent self = this;
    /**
     * Kept after initialize because getHistogramConfiguration reads it on each call.
     */
    private final HistogramDependencies dependencies;

    /**
     * Private, so instances come only from DivComponentBuilder.build(), which has already rejected
     * missing arguments. The field is stored before initialize runs.
     */
    private DivComponent(HistogramDependencies dependencies, Context contextParam) {
        this.dependencies = dependencies;
        initialize(dependencies, contextParam);
    }

    /**
     * Entry point. The returned builder needs both context and dependencies before build()
     * succeeds.
     */
    public static DivComponentApi.Builder builder() {
        return new DivComponentBuilder();
    }

    /**
     * Assigns every root provider in dependency order. A provider field must be assigned before it
     * is passed to a later factory, because the factory receives the field's value at that moment.
     * Moving a line above the one that assigns its argument would hand over null. No get() is
     * called here, so no dependency object is requested until a getter or a child component asks
     * for one.
     */
    private void initialize(HistogramDependencies histogramDependenciesParam, final Context contextParam) {
        // Binds the builder's Context as a constant provider.
        this.contextProvider = dagger.internal.InstanceFactory.create(contextParam);

        this.beaconConfigProvider = BeaconConfigModule.create(histogramDependenciesParam);
        // Sender built from the Context and beacon config. DoubleCheck keeps the first instance
        // for the root's lifetime.
        this.beaconSenderProvider = dagger.internal.DoubleCheck.provider(
                BeaconSenderFactory.create(contextProvider, beaconConfigProvider));

        // The config is memoized while the reporter on the next line is not, so each get() of the
        // reporter provider goes back to HistogramReporterModule.
        this.histogramConfigProvider = dagger.internal.DoubleCheck.provider(
                HistogramConfigModule.create(histogramDependenciesParam));
        this.histogramReporterProvider = HistogramReporterModule.create(histogramDependenciesParam);

        // The clock comes from a factory with no arguments and does not depend on
        // HistogramDependencies.
        this.histogramClockProvider = dagger.internal.DoubleCheck.provider(
                com.yandex.div.histogram.HistogramClockFactory.create());

        // Combines reporter, config and clock. This field is read again later by each view
        // component for its reporter sink.
        this.histogramReporterFactoryProvider =
                HistogramReporterFactoryCreator.create(histogramReporterProvider, histogramConfigProvider, histogramClockProvider);

        this.executorProvider = ExecutorModule.create(histogramDependenciesParam);
        // The Histogram needs the executor, so executorProvider is assigned on the line above
        // first.
        this.histogramProvider = dagger.internal.DoubleCheck.provider(
                HistogramFactory.create(histogramReporterProvider, histogramReporterFactoryProvider, executorProvider));

        this.histogramStorageProvider =
                dagger.internal.DoubleCheck.provider(HistogramStorageModule.create(histogramDependenciesParam));
        // The pool depends on the storage provider assigned just before it. It is memoized, so one
        // pool exists per root.
        this.viewPoolProvider = dagger.internal.DoubleCheck.provider(
                ViewPoolCreator.create(histogramStorageProvider));
    }

    /**
     * Not backed by a provider field. Each call asks HistogramConfigurationModule again with the
     * stored dependencies.
     */
    @Override
    public com.yandex.div.histogram.HistogramConfiguration getHistogramConfiguration() {
        return HistogramConfigurationModule.provide(this.dependencies);
    }

    /**
     * Returns a fresh builder on every call. Every view component built from it shares this root's
     * memoized providers.
     */
    @Override
    public DivComponentFactory.Builder createViewComponentBuilder() {
        return new DivViewComponentBuilder(this.self);
    }

    /**
     * Collects the five inputs a DivViewComponent needs. Fields start null, and each setter
     * rejects null with a NullPointerException. A repeated setter call overwrites the earlier
     * value, and build() refuses to proceed while any field is still null.
     */
    private static final class DivViewComponentBuilder implements DivComponentFactory.Builder {
        private ContextThemeWrapper contextThemeWrapper;
        private com.yandex.div.core.DivViewDependencies viewDependencies;
        /**
         * Boxed so that null can mean "not yet set"; color(int) fills it.
         */
        private Integer color;
        private com.yandex.div.core.DivRenderer renderer;
        private com.yandex.div.core.expression.variables.VariableBinder variableBinder;
        /**
         * Parent root, passed through unchanged to the component.
         */
        private final DivComponent divComponent;

        /**
         * Private; instances come only from createViewComponentBuilder, which supplies the root.
         */
        private DivViewComponentBuilder(DivComponent divComponent) {
            this.divComponent = divComponent;
        }

        @Override
        public DivViewComponentBuilder contextThemeWrapper(ContextThemeWrapper value) {
            this.contextThemeWrapper = dagger.internal.Preconditions.checkNotNull(value);
            return this;
        }

        @Override
        public DivViewComponentBuilder viewDependencies(com.yandex.div.core.DivViewDependencies value) {
            this.viewDependencies = dagger.internal.Preconditions.checkNotNull(value);
            return this;
        }

        @Override
        public DivViewComponentBuilder renderer(com.yandex.div.core.DivRenderer value) {
            this.renderer = dagger.internal.Preconditions.checkNotNull(value);
            return this;
        }

        @Override
        public DivViewComponentBuilder variableBinder(com.yandex.div.core.expression.variables.VariableBinder value) {
            this.variableBinder = dagger.internal.Preconditions.checkNotNull(value);
            return this;
        }

        /**
         * The int is autoboxed before the check, so this setter itself never throws. Its effect is
         * to make the field non-null for build().
         */
        @Override
        public DivViewComponentBuilder color(int value) {
            this.color = dagger.internal.Preconditions.checkNotNull(value);
            return this;
        }

        /**
         * Each checkBuilderRequirement throws IllegalStateException naming the missing type. The
         * checks run in the order theme wrapper, view dependencies, color, renderer, variable
         * binder, so with two inputs missing, the one earlier in that order is reported.
         */
        @Override
        public DivComponentFactory build() {
            dagger.internal.Preconditions.checkBuilderRequirement(contextThemeWrapper, ContextThemeWrapper.class);
            dagger.internal.Preconditions.checkBuilderRequirement(viewDependencies, com.yandex.div.core.DivViewDependencies.class);
            dagger.internal.Preconditions.checkBuilderRequirement(color, Integer.class);
            dagger.internal.Preconditions.checkBuilderRequirement(renderer, com.yandex.div.core.DivRenderer.class);
            dagger.internal.Preconditions.checkBuilderRequirement(variableBinder, com.yandex.div.core.expression.variables.VariableBinder.class);
            // The component constructor takes view dependencies before the theme wrapper, unlike
            // the setter order. The arguments here already match the constructor's order.
            return new DivViewComponent(divComponent, viewDependencies, contextThemeWrapper, color, renderer, variableBinder);
        }
    }

    /**
     * Per-view component. Its providers depend on a themed Context and on DivViewDependencies, and
     * some also reach into the root through divComponent. Memoized providers here are created once
     * per DivViewComponent and shared by every ViewComponent built from it. The nested
     * ViewComponent reads several of these private fields directly.
     */
    private static final class DivViewComponent implements DivComponentFactory {
        /**
         * Constant provider over the builder's ContextThemeWrapper. Besides feeding the themed
         * context, it is used directly by RenderScriptFactory and by each ViewComponent's
         * ViewHolder.
         */
        private javax.inject.Provider<ContextThemeWrapper> themeWrapperProvider;
        private javax.inject.Provider<Integer> colorProvider;
        private javax.inject.Provider<Boolean> themeFlagProvider;
        /**
         * Separate from the root's field of the same name. This one holds the memoized result of
         * ThemedContextFactory.
         */
        private javax.inject.Provider<Context> contextProvider;
        private javax.inject.Provider<Boolean> debugFlagProvider;
        private javax.inject.Provider<Boolean> profilingFlagProvider;
        private javax.inject.Provider<com.yandex.div.internal.viewpool.ViewPoolProfiler.Reporter> profilerReporterProvider;
        private javax.inject.Provider<com.yandex.div.internal.viewpool.ViewPoolProfiler> viewPoolProfilerProvider;
        private javax.inject.Provider<com.yandex.div.internal.viewpool.ViewPoolManager> viewPoolManagerProvider;
        private javax.inject.Provider<com.yandex.div.core.view2.ViewRegistry> viewRegistryProvider;
        private javax.inject.Provider<com.yandex.div.internal.viewpool.ViewPoolSettings> viewPoolSettingsProvider;
        private javax.inject.Provider<DivResourceHolder> resourceHolderProvider;
        private javax.inject.Provider<com.yandex.div.core.images.ImageLoader> imageLoaderProvider;
        private javax.inject.Provider<com.yandex.div.core.view2.divs.DivPagerIndicatorBinder> pagerIndicatorBinderProvider;
        /**
         * Holds a DelegateFactory from initialize onward. A get() before setDelegate would throw
         * IllegalStateException.
         */
        private javax.inject.Provider<com.yandex.div.core.view2.DivViewBuilder> viewBuilderProvider;
        private javax.inject.Provider<VariableTracker> variableTrackerProvider;
        private javax.inject.Provider<com.yandex.div.core.DivLogger> divLoggerProvider;
        private javax.inject.Provider<DivErrorLogger> errorLoggerProvider;
        private javax.inject.Provider<com.yandex.div.core.DivActionDispatcher> actionDispatcherProvider;
        private javax.inject.Provider<Boolean> viewFlagProvider;
        private javax.inject.Provider<Boolean> errorFlagProvider;
        private javax.inject.Provider<com.yandex.div.core.view2.divs.DivAccessibilityBinder> accessibilityBinderProvider;
        private javax.inject.Provider<DivViewHolder> viewHolderProvider;
        private javax.inject.Provider<DivTreeBuilder> treeBuilderProvider;
        private javax.inject.Provider<DivLayoutProvider> layoutProvider;
        private javax.inject.Provider<com.yandex.div.core.DivCustomViewAdapter> customViewAdapterProvider;
        private javax.inject.Provider<DivActionHandler> actionHandlerProvider;
        private javax.inject.Provider<List<? extends com.yandex.div.core.extension.DivExtension>> extensionsProvider;
        private javax.inject.Provider<com.yandex.div.core.extension.DivExtensionHandler> extensionHandlerProvider;
        private javax.inject.Provider<DivTracker> divTrackerProvider;
        /**
         * One ErrorCollector per DivViewComponent. It is shared by the binders, the expression
         * resolver, the variable controller, and every ViewComponent's error view holder and
         * getErrorCollector().
         */
        private javax.inject.Provider<com.yandex.div.core.view2.errors.ErrorCollector> errorCollectorProvider;
        private javax.inject.Provider<com.yandex.div.core.tooltip.DivTooltipController> tooltipControllerProvider;
        private javax.inject.Provider<Boolean> accessibilityFlagProvider;
        private javax.inject.Provider<Boolean> divFlagProvider;
        private javax.inject.Provider<Boolean> hoverFlagProvider;
        private javax.inject.Provider<com.yandex.div.core.view2.divs.DivContextBinder> contextBinderProvider;
        private javax.inject.Provider<com.yandex.div.core.view2.divs.DivStateHolder> stateHolderProvider;
        private javax.inject.Provider<com.yandex.div.core.view2.DivViewLogger> viewLoggerProvider;
        private javax.inject.Provider<com.yandex.div.core.view2.divs.DivViewContext> viewContextProvider;
        private javax.inject.Provider<Map<String, ? extends com.yandex.div.core.font.TypefaceProvider>> divFontMapProvider;
        private javax.inject.Provider<com.yandex.div.core.font.TypefaceProvider> defaultTypefaceProvider;
        private javax.inject.Provider<com.yandex.div.core.view2.DivTypefaceResolver> typefaceResolverProvider;
        private javax.inject.Provider<Boolean> textBinderFlagProvider;
        private javax.inject.Provider<com.yandex.div.core.view2.divs.DivRichTextBinder> richTextBinderProvider;
        private javax.inject.Provider<com.yandex.div.core.downloader.DivPatchCache> patchCacheProvider;
        private javax.inject.Provider<com.yandex.div.core.downloader.DivPatchManager> patchManagerProvider;
        /**
         * Several binders receive this provider before the aggregate binder that depends on them
         * exists. That cycle is why it holds a DelegateFactory.
         */
        private javax.inject.Provider<com.yandex.div.core.view2.divs.DivViewBinder> divViewBinderProvider;
        private javax.inject.Provider<DivSliderBinder> sliderBinderProvider;
        private javax.inject.Provider<DivSwitchBinder> switchBinderProvider;
        private javax.inject.Provider<com.yandex.div.core.PlaceholderHolderSource> placeholderHolderSourceProvider;
        private javax.inject.Provider<com.yandex.div.core.view2.DivPlaceholderHolder> placeholderHolderProvider;
        private javax.inject.Provider<DivSeparatorBinder> separatorBinderProvider;
        private javax.inject.Provider<DivContainerBinder> containerBinderProvider;
        private javax.inject.Provider<DivPagerBinder> pagerBinderProvider;
        private javax.inject.Provider<Float> galleryFloatProvider;
        private javax.inject.Provider<com.yandex.div.core.view2.divs.gallery.DivGalleryBinder> galleryBinderProvider;
        private javax.inject.Provider<com.yandex.div.core.view2.divs.PagerIndicatorConnector> pagerIndicatorConnectorProvider;
        private javax.inject.Provider<DivGridBinder> gridBinderProvider;
        private javax.inject.Provider<com.yandex.div.internal.widget.tabs.TabsTypefaceHolder> tabsTypefaceHolderProvider;
        private javax.inject.Provider<com.yandex.div.core.view2.divs.tabs.DivTabsHolder> tabsHolderProvider;
        private javax.inject.Provider<com.yandex.div.state.StateStore> stateStoreProvider;
        private javax.inject.Provider<com.yandex.div.core.state.DivStateRegistry> stateRegistryProvider;
        private javax.inject.Provider<com.yandex.div.core.expression.variables.VariableBinder> variableBinderProvider;
        private javax.inject.Provider<com.yandex.div.core.expression.storedvalues.StoredValuesStore> storedValuesStoreProvider;
        private javax.inject.Provider<com.yandex.div.core.expression.ExpressionResolver> expressionResolverProvider;
        private javax.inject.Provider<com.yandex.div.core.expression.variables.VariableController> variableControllerProvider;
        private javax.inject.Provider<com.yandex.div.core.view2.divs.DivBaseBinder> baseBinderProvider;
        private javax.inject.Provider<com.yandex.div.core.DivCustomContainerViewAdapter> customContainerViewAdapterProvider;
        private javax.inject.Provider<com.yandex.div.core.view2.divs.DivCustomBinder> customBinderProvider;
        private javax.inject.Provider<DivIndicatorBinder> indicatorBinderProvider;
        private javax.inject.Provider<com.yandex.div.core.expression.variables.VariableHolder> variableHolderProvider;
        private javax.inject.Provider<Boolean> hostFlagProvider;
        private javax.inject.Provider<DivTextBinder> textBinderProvider;
        private javax.inject.Provider<DivInputBinder> inputBinderProvider;
        private javax.inject.Provider<DivSelectBinder> selectBinderProvider;
        private javax.inject.Provider<com.yandex.div.core.player.PlayerViewMapper> playerViewMapperProvider;
        private javax.inject.Provider<DivTabsBinder> tabsBinderProvider;
        private javax.inject.Provider<com.yandex.div.core.timer.DivTimer> divTimerProvider;
        private javax.inject.Provider<com.yandex.div.core.player.DivPlayer> divPlayerProvider;
        private javax.inject.Provider<com.yandex.div.core.state.DivStateTracker> stateTrackerProvider;
        private javax.inject.Provider<com.yandex.div.histogram.reporter.HistogramReporterSink>
                histogramReporterSinkProvider;
        private javax.inject.Provider<RenderScript> renderScriptProvider;
        private javax.inject.Provider<com.yandex.div.core.view2.DivVisibilityActionTracker>
                visibilityActionTrackerProvider;
        private javax.inject.Provider<Boolean> stateChangeFlagProvider;
        /**
         * Alias of this, passed to ViewComponentBuilder.
         */
        private final DivViewComponent self = this;
        /**
         * Root reference. It is read here for the view pool, beacon sender, executor and reporter
         * factory providers.
         */
        private final DivComponent divComponent;
        /**
         * Kept for getters that call factories directly instead of going through a provider field.
         */
        private final com.yandex.div.core.DivViewDependencies viewDependencies;
        private final com.yandex.div.core.expression.variables.VariableBinder variableBinder;
        /**
         * Returned as-is by getRenderer and not wrapped in a provider.
         */
        private final com.yandex.div.core.DivRenderer renderer;

        /**
         * Stores the fields the getters need, then builds the graph. The values arrive non-null
         * because DivViewComponentBuilder.build() checked them.
         */
        private DivViewComponent(DivComponent divComponent, com.yandex.div.core.DivViewDependencies divViewDependenciesParam,
                                 ContextThemeWrapper contextThemeWrapperParam, Integer colorParam,
                                 com.yandex.div.core.DivRenderer rendererParam,
                                 com.yandex.div.core.expression.variables.VariableBinder variableBinderParam) {
            this.divComponent = divComponent;
            this.viewDependencies = divViewDependenciesParam;
            this.variableBinder = variableBinderParam;
            this.renderer = rendererParam;
            initialize(divViewDependenciesParam, contextThemeWrapperParam, colorParam, rendererParam, variableBinderParam);
        }

        /**
         * Follows the same ordering rule as the root's initialize: every provider field has to be
         * assigned before it appears as an argument, otherwise its null default is captured. The
         * two DelegateFactory fields break cycles. They are created early, handed to dependents,
         * and bound with setDelegate near the end. Because no get() happens inside this method and
         * DoubleCheck builds lazily, nothing tries to resolve a delegate before it is bound.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(final com.yandex.div.core.DivViewDependencies divViewDependenciesParam,
                                final ContextThemeWrapper contextThemeWrapperParam, final Integer colorParam,
                                final com.yandex.div.core.DivRenderer rendererParam,
                                final com.yandex.div.core.expression.variables.VariableBinder variableBinderParam) {

            // Builder inputs wrapped as constant providers.
            this.themeWrapperProvider = dagger.internal.InstanceFactory.create(contextThemeWrapperParam);
            this.colorProvider = dagger.internal.InstanceFactory.create(colorParam);

            // The theme flag is read straight from the view dependencies and is not memoized.
            this.themeFlagProvider = ThemeFlagFactory.create(divViewDependenciesParam);
            // Themed Context built from wrapper, color and flag. It is memoized, so every consumer
            // in this component sees the same Context instance.
            this.contextProvider =
                    dagger.internal.DoubleCheck.provider(
                            ThemedContextFactory.create(
                                    themeWrapperProvider,
                                    colorProvider,
                                    themeFlagProvider));

            // The debug flag, profiling flag and profiler reporter all come from the view
            // dependencies without caching.
            this.debugFlagProvider = DebugFlagFactory.create(divViewDependenciesParam);
            this.profilingFlagProvider = com.yandex.div.core.ProfilingFlagFactory.create(divViewDependenciesParam);
            this.profilerReporterProvider = com.yandex.div.core.ProfilerReporterFactory.create(divViewDependenciesParam);
            // Profiler memoized per view component.
            this.viewPoolProfilerProvider = dagger.internal.DoubleCheck.provider(
                    ViewPoolProfilerModule.create(profilingFlagProvider, profilerReporterProvider));
            // The manager combines this component's debug flag and profiler with the root's shared
            // view pool.
            this.viewPoolManagerProvider = dagger.internal.DoubleCheck.provider(
                    ViewPoolManagerFactory.create(debugFlagProvider, viewPoolProfilerProvider, divComponent.viewPoolProvider));
            // The registry has no inputs. It is memoized, so the resource holder and the aggregate
            // view binder share one registry.
            this.viewRegistryProvider =
                    dagger.internal.DoubleCheck.provider(com.yandex.div.core.view2.ViewRegistryFactory.create());

            // Pool settings are not memoized.
            this.viewPoolSettingsProvider = ViewPoolSettingsFactory.create(divViewDependenciesParam);

            // The resource holder bundles context, pool manager, registry and settings. The
            // slider, gallery, grid and base binders, the tabs holder and the view builder all
            // take this single memoized instance.
            this.resourceHolderProvider =
                    dagger.internal.DoubleCheck.provider(
                            com.yandex.div.core.view2.DivResourceHolderFactory.create(
                                    contextProvider, viewPoolManagerProvider, viewRegistryProvider, viewPoolSettingsProvider));

            // Not memoized, so each get() asks the view dependencies' image loader factory again.
            // It reaches the pager indicator binder, the layout provider, and the rich text,
            // separator and container binders.
            this.imageLoaderProvider = com.yandex.div.core.ImageLoaderFactory.create(divViewDependenciesParam);
            this.pagerIndicatorBinderProvider =
                    dagger.internal.DoubleCheck.provider(
                            com.yandex.div.core.view2.divs.DivPagerIndicatorBinderFactory.create(imageLoaderProvider));

            // Bound at the end, once the binders that depend on it exist.
            this.viewBuilderProvider = new dagger.internal.DelegateFactory<>();

            // The variable tracker, logger, error logger and action dispatcher come unmemoized
            // from the view dependencies.
            this.variableTrackerProvider =
                    com.yandex.div.core.VariableTrackerFactory.create(divViewDependenciesParam);
            this.divLoggerProvider = com.yandex.div.core.DivLoggerFactory.create(divViewDependenciesParam);
            this.errorLoggerProvider = com.yandex.div.core.DivErrorLoggerFactory.create(divViewDependenciesParam);
            this.actionDispatcherProvider =
                    com.yandex.div.core.DivActionDispatcherFactory.create(divViewDependenciesParam);
            // Two flags read from the view dependencies. Together with the root's beacon sender
            // they feed the accessibility binder.
            this.viewFlagProvider = com.yandex.div.core.ViewFlagFactory.create(divViewDependenciesParam);
            this.errorFlagProvider = ErrorFlagFactory.create(divViewDependenciesParam);

            // Memoized accessibility binder, reused by the view holder, the context binder and the
            // base binder.
            this.accessibilityBinderProvider =
                    dagger.internal.DoubleCheck.provider(
                            com.yandex.div.core.view2.divs.DivAccessibilityBinderFactory.create(
                                    divComponent.beaconSenderProvider, viewFlagProvider, errorFlagProvider));

            // View holder built from the logging, dispatch and accessibility providers.
            this.viewHolderProvider =
                    dagger.internal.DoubleCheck.provider(
                            DivViewHolderFactory.create(
                                    divLoggerProvider,
                                    errorLoggerProvider,
                                    actionDispatcherProvider,
                                    accessibilityBinderProvider));

            // DivTransitionHelper.create() is called during initialize, and its result is passed
            // as the first argument. The tree builder itself is memoized and is also used by the
            // tooltip controller, the tabs holder and the base binder.
            this.treeBuilderProvider =
                    dagger.internal.DoubleCheck.provider(
                            DivTreeBuilderFactory.create(
                                    com.yandex.div.core.view2.DivTransitionHelper.create(),
                                    viewHolderProvider));

            // The layout provider depends only on the image loader.
            this.layoutProvider =
                    dagger.internal.DoubleCheck.provider(DivLayoutProviderFactory.create(imageLoaderProvider));
            // The custom view adapter and action handler are not memoized. The same providers go
            // to the tracker, the custom binder and each ViewComponent's widget holder.
            this.customViewAdapterProvider =
                    com.yandex.div.core.DivCustomViewAdapterFactory.create(divViewDependenciesParam);
            this.actionHandlerProvider =
                    com.yandex.div.core.DivActionHandlerFactory.create(
                            divViewDependenciesParam);

            // Extension list taken from the view dependencies. The handler wrapping it is memoized
            // and reused by the tracker, view context, custom binder, aggregate binder and widget
            // holders.
            this.extensionsProvider = ExtensionsFactory.create(divViewDependenciesParam);
            this.extensionHandlerProvider = dagger.internal.DoubleCheck.provider(
                    com.yandex.div.core.extension.DivExtensionHandlerFactory.create(extensionsProvider));
            // Tracker built from the layout provider, custom view adapter, action handler and
            // extension handler. It is returned by getDivTracker.
            this.divTrackerProvider =
                    dagger.internal.DoubleCheck.provider(
                            DivTrackerFactory.create(
                                    layoutProvider, customViewAdapterProvider, actionHandlerProvider, extensionHandlerProvider));

            // Created with no inputs and memoized, so the binders, the expression resolver and
            // getErrorCollector() receive the same instance.
            this.errorCollectorProvider =
                    dagger.internal.DoubleCheck.provider(
                            com.yandex.div.core.view2.errors.ErrorCollectorFactory.create());
            // Takes viewBuilderProvider while it is still an unbound DelegateFactory. This works
            // because the controller is only built on the first get() of this memoized provider,
            // after initialize has called setDelegate for viewBuilderProvider. A get() here before
            // that call would fail.
            this.tooltipControllerProvider =
                    dagger.internal.DoubleCheck.provider(
                            com.yandex.div.core.tooltip.DivTooltipControllerFactory.create(
                                    viewBuilderProvider,
                                    variableTrackerProvider,
                                    treeBuilderProvider,
                                    divTrackerProvider,
                                    errorCollectorProvider));

            // Accessibility, div and hover flags. All three feed the context binder, and the hover
            // flag also feeds the view logger.
            this.accessibilityFlagProvider =
                    com.yandex.div.core.DivAccessibilityFlagFactory.create(divViewDependenciesParam);
            this.divFlagProvider = DivFlagFactory.create(divViewDependenciesParam);
            this.hoverFlagProvider =
                    com.yandex.div.core.HoverFlagFactory.create(divViewDependenciesParam);
            // Context binder, memoized and shared by the state holder, grid binder, tabs holder,
            // base binder and getContextBinder().
            this.contextBinderProvider =
                    dagger.internal.DoubleCheck.provider(
                            com.yandex.div.core.view2.divs.DivContextBinderFactory.create(
                                    actionDispatcherProvider, divLoggerProvider,
                                    accessibilityBinderProvider, accessibilityFlagProvider, divFlagProvider, hoverFlagProvider));
            this.stateHolderProvider =
                    dagger.internal.DoubleCheck.provider(
                            com.yandex.div.core.view2.divs.DivStateHolderFactory.create(contextBinderProvider));

            this.viewLoggerProvider =
                    dagger.internal.DoubleCheck.provider(com.yandex.div.core.view2.DivViewLoggerFactory.create(hoverFlagProvider));
            // The view context aggregates the pager indicator binder, tooltip controller,
            // extension handler, state holder and view logger. Nearly every binder below takes it
            // as its first argument, so they reach these through one memoized object.
            this.viewContextProvider =
                    dagger.internal.DoubleCheck.provider(
                            com.yandex.div.core.view2.divs.DivViewContextFactory.create(
                                    pagerIndicatorBinderProvider, tooltipControllerProvider, extensionHandlerProvider, stateHolderProvider, viewLoggerProvider));

            // Named font map and default typeface, both unmemoized. The resolver combines them,
            // while the tabs typeface holder and the text binder take the default typeface
            // directly.
            this.divFontMapProvider = com.yandex.div.core.TypefaceProvidersFactory.create(divViewDependenciesParam);
            this.defaultTypefaceProvider = TypefaceProviderFactory.create(divViewDependenciesParam);
            this.typefaceResolverProvider =
                    dagger.internal.DoubleCheck.provider(
                            com.yandex.div.core.view2.DivTypefaceResolverFactory.create(divFontMapProvider, defaultTypefaceProvider));

            this.textBinderFlagProvider = TextBinderFlagFactory.create(divViewDependenciesParam);
            // The rich text binder also needs the resolver, the image loader and a text flag.
            this.richTextBinderProvider =
                    dagger.internal.DoubleCheck.provider(
                            com.yandex.div.core.view2.divs.DivRichTextBinderFactory.create(
                                    viewContextProvider, typefaceResolverProvider, imageLoaderProvider, textBinderFlagProvider));

            // The patch cache has no inputs and is memoized. The patch manager, the slider, pager,
            // gallery, grid and base binders, and the tabs holder share it.
            this.patchCacheProvider =
                    dagger.internal.DoubleCheck.provider(com.yandex.div.core.downloader.DivPatchCacheFactory.create());
            // The patch manager receives the still unbound viewBuilderProvider. Like the tooltip
            // controller, it is built lazily and so sees the delegate only after it is bound.
            this.patchManagerProvider =
                    dagger.internal.DoubleCheck.provider(
                            com.yandex.div.core.downloader.DivPatchManagerFactory.create(patchCacheProvider, viewBuilderProvider));

            // Bound at the end, once all binders exist.
            this.divViewBinderProvider = new dagger.internal.DelegateFactory<>();

            // The slider binder is one of the consumers of the unbound divViewBinderProvider.
            this.sliderBinderProvider =
                    dagger.internal.DoubleCheck.provider(
                            com.yandex.div.core.view2.divs.DivSliderBinderFactory.create(
                                    viewContextProvider, resourceHolderProvider, patchManagerProvider,
                                    patchCacheProvider, divViewBinderProvider, errorCollectorProvider));
            this.switchBinderProvider =
                    dagger.internal.DoubleCheck.provider(
                            com.yandex.div.core.view2.divs.DivSwitchBinderFactory.create(viewContextProvider));

            // The placeholder holder combines the view dependencies' source with the root's
            // executor. The separator and container binders share it.
            this.placeholderHolderSourceProvider = com.yandex.div.core.PlaceholderHolderSourceFactory.create(divViewDependenciesParam);
            this.placeholderHolderProvider =
                    dagger.internal.DoubleCheck.provider(
                            com.yandex.div.core.view2.DivPlaceholderHolderFactory.create(
                                    placeholderHolderSourceProvider,
                                    divComponent.executorProvider));

            // The separator and container binders take the same four providers.
            this.separatorBinderProvider =
                    dagger.internal.DoubleCheck.provider(com.yandex.div.core.view2.divs.DivSeparatorBinderFactory.create(viewContextProvider, imageLoaderProvider, placeholderHolderProvider, errorCollectorProvider));

            this.containerBinderProvider =
                    dagger.internal.DoubleCheck.provider(com.yandex.div.core.view2.divs.DivContainerBinderFactory.create(viewContextProvider, imageLoaderProvider, placeholderHolderProvider, errorCollectorProvider));

            // The pager, gallery and grid binders also hold the unbound divViewBinderProvider.
            this.pagerBinderProvider =
                    dagger.internal.DoubleCheck.provider(
                            DivPagerBinderFactory.create(viewContextProvider, patchManagerProvider, patchCacheProvider, divViewBinderProvider));

            // The gallery float comes from the view dependencies and is read only by the gallery
            // binder.
            this.galleryFloatProvider = com.yandex.div.core.GalleryFloatFactory.create(divViewDependenciesParam);
            this.galleryBinderProvider =
                    dagger.internal.DoubleCheck.provider(
                            com.yandex.div.core.view2.divs.gallery.DivGalleryBinderFactory.create(
                                    viewContextProvider, resourceHolderProvider, divViewBinderProvider, patchCacheProvider, galleryFloatProvider));

            // The connector has no inputs and is memoized, so the grid binder, the indicator
            // binder and the aggregate view binder get the same connector.
            this.pagerIndicatorConnectorProvider =
                    dagger.internal.DoubleCheck.provider(
                            com.yandex.div.core.view2.divs.PagerIndicatorConnectorFactory.create());
            this.gridBinderProvider =
                    dagger.internal.DoubleCheck.provider(
                            DivGridBinderFactory.create(viewContextProvider, resourceHolderProvider, divViewBinderProvider,
                                    patchCacheProvider, contextBinderProvider, pagerIndicatorConnectorProvider));

            // Tabs typeface holder built from the default typeface provider.
            this.tabsTypefaceHolderProvider =
                    dagger.internal.DoubleCheck.provider(TabsTypefaceHolderFactory.create(defaultTypefaceProvider));

            // The tabs holder takes nine providers, including the themed context and the pool
            // manager.
            this.tabsHolderProvider =
                    dagger.internal.DoubleCheck.provider(
                            com.yandex.div.core.view2.divs.tabs.DivTabsHolderFactory.create(
                                    viewContextProvider, resourceHolderProvider, viewPoolManagerProvider,
                                    tabsTypefaceHolderProvider, contextBinderProvider, divLoggerProvider,
                                    treeBuilderProvider, patchCacheProvider, contextProvider));

            // The state store is not memoized. It feeds the base binder and the state tracker.
            this.stateStoreProvider =
                    com.yandex.div.core.StateStoreFactory.create(
                            divViewDependenciesParam);
            // The registry is memoized and is paired with the state store in the same two places.
            this.stateRegistryProvider =
                    dagger.internal.DoubleCheck.provider(
                            com.yandex.div.core.state.DivStateRegistryFactory.create());

            // Constant provider for the builder's variable binder.
            this.variableBinderProvider = dagger.internal.InstanceFactory.create(variableBinderParam);
            this.storedValuesStoreProvider =
                    dagger.internal.DoubleCheck.provider(
                            com.yandex.div.core.expression.storedvalues.StoredValuesStoreFactory.create());
            // The expression resolver combines the variable binder, dispatcher, error collector,
            // logger and stored-values store. It is memoized and exposed through
            // getExpressionResolver().
            this.expressionResolverProvider =
                    dagger.internal.DoubleCheck.provider(
                            com.yandex.div.core.expression.ExpressionResolverFactory.create(
                                    variableBinderProvider, actionDispatcherProvider, errorCollectorProvider,
                                    divLoggerProvider, storedValuesStoreProvider));
            // The variable controller and the variable holder both build on the resolver and the
            // error collector, and each is memoized separately.
            this.variableControllerProvider =
                    dagger.internal.DoubleCheck.provider(
                            com.yandex.div.core.expression.variables.VariableControllerFactory.create(
                                    errorCollectorProvider, expressionResolverProvider));

            // The base binder takes thirteen providers, among them divViewBinderProvider, which is
            // still unbound at this point.
            this.baseBinderProvider =
                    dagger.internal.DoubleCheck.provider(
                            DivBaseBinderFactory.create(
                                    viewContextProvider, resourceHolderProvider, divViewBinderProvider,
                                    stateStoreProvider, stateRegistryProvider, contextBinderProvider,
                                    accessibilityBinderProvider, patchManagerProvider, patchCacheProvider,
                                    divLoggerProvider, treeBuilderProvider, errorCollectorProvider,
                                    variableControllerProvider));

            // Custom container adapter taken from the view dependencies. The custom binder built
            // from it is not memoized, and neither is the indicator binder below.
            this.customContainerViewAdapterProvider =
                    com.yandex.div.core.DivCustomContainerViewAdapterFactory.create(divViewDependenciesParam);
            this.customBinderProvider =
                    com.yandex.div.core.view2.divs.DivCustomBinderFactory.create(
                            viewContextProvider, customContainerViewAdapterProvider, customViewAdapterProvider,
                            actionHandlerProvider, extensionHandlerProvider);
            this.indicatorBinderProvider =
                    com.yandex.div.core.view2.divs.DivIndicatorBinderFactory.create(viewContextProvider, pagerIndicatorConnectorProvider);

            this.variableHolderProvider =
                    dagger.internal.DoubleCheck.provider(
                            com.yandex.div.core.expression.variables.VariableHolderFactory.create(
                                    errorCollectorProvider, expressionResolverProvider));

            // The host flag feeds the text binder and each ViewComponent's error view holder.
            this.hostFlagProvider = com.yandex.div.core.DivHostFlagFactory.create(divViewDependenciesParam);
            // Unlike most binders here, the text binder is not wrapped in DoubleCheck.
            this.textBinderProvider =
                    DivTextBinderFactory.create(viewContextProvider, divLoggerProvider, defaultTypefaceProvider,
                            variableHolderProvider, errorCollectorProvider, hostFlagProvider);

            // The input and select binders take the same four providers.
            this.inputBinderProvider =
                    dagger.internal.DoubleCheck.provider(
                            com.yandex.div.core.view2.divs.DivInputBinderFactory.create(
                                    viewContextProvider, typefaceResolverProvider, variableControllerProvider, errorCollectorProvider));
            this.selectBinderProvider =
                    dagger.internal.DoubleCheck.provider(
                            com.yandex.div.core.view2.divs.DivSelectBinderFactory.create(
                                    viewContextProvider, typefaceResolverProvider, variableControllerProvider, errorCollectorProvider));

            // Memoized player view mapper, shared by the tabs binder and DivPlayer.
            this.playerViewMapperProvider =
                    dagger.internal.DoubleCheck.provider(com.yandex.div.core.player.PlayerViewMapperFactory.create());
            this.tabsBinderProvider =
                    dagger.internal.DoubleCheck.provider(
                            DivTabsBinderFactory.create(viewContextProvider,
                                    variableHolderProvider,
                                    actionDispatcherProvider,
                                    playerViewMapperProvider));

            // Binds the aggregate view binder from all the binders above. setDelegate throws
            // IllegalStateException if a delegate was already set, so this must run exactly once
            // per component. Until it runs, any get() on divViewBinderProvider throws.
            dagger.internal.DelegateFactory.setDelegate(divViewBinderProvider,
                    dagger.internal.DoubleCheck.provider(
                            com.yandex.div.core.view2.DivViewBinderFactory.create(
                                    viewRegistryProvider, richTextBinderProvider, sliderBinderProvider,
                                    switchBinderProvider, separatorBinderProvider, containerBinderProvider,
                                    pagerBinderProvider, galleryBinderProvider, gridBinderProvider,
                                    tabsHolderProvider, baseBinderProvider, customBinderProvider,
                                    indicatorBinderProvider, textBinderProvider, inputBinderProvider,
                                    selectBinderProvider, tabsBinderProvider, extensionHandlerProvider,
                                    pagerIndicatorConnectorProvider)));
            // Binds the view builder over the resource holder and the aggregate binder, closing
            // the second cycle.
            dagger.internal.DelegateFactory.setDelegate(viewBuilderProvider,
                    dagger.internal.DoubleCheck.provider(
                            com.yandex.div.core.view2.DivViewBuilderFactory.create(resourceHolderProvider, divViewBinderProvider)));

            // Timer built from the dispatcher and the error collector, returned by getDivTimer.
            this.divTimerProvider =
                    dagger.internal.DoubleCheck.provider(
                            com.yandex.div.core.timer.DivTimerFactory.create(actionDispatcherProvider, errorCollectorProvider));
            this.divPlayerProvider =
                    dagger.internal.DoubleCheck.provider(
                            com.yandex.div.core.player.DivPlayerFactory.create(playerViewMapperProvider));
            // Tracker over the same state store and registry that the base binder receives.
            this.stateTrackerProvider = dagger.internal.DoubleCheck.provider(
                    com.yandex.div.core.state.DivStateTrackerFactory.create(
                            stateStoreProvider,
                            stateRegistryProvider));
            // Reporter sink built from the root's unmemoized reporter factory provider. The sink
            // itself is memoized per view component.
            this.histogramReporterSinkProvider =
                    dagger.internal.DoubleCheck.provider(
                            HistogramReporterSinkFactory.create(divComponent.histogramReporterFactoryProvider));

            // The theme wrapper serves as the context for RenderScript.
            this.renderScriptProvider =
                    dagger.internal.DoubleCheck.provider(RenderScriptFactory.create(themeWrapperProvider));
            // The visibility tracker has no inputs and is memoized.
            this.visibilityActionTrackerProvider =
                    dagger.internal.DoubleCheck.provider(
                            com.yandex.div.core.view2.DivVisibilityActionTrackerFactory.create());
            // No getter here uses this flag; it is read by each ViewComponent's state selector.
            this.stateChangeFlagProvider = com.yandex.div.core.StateChangeFlagFactory.create(divViewDependenciesParam);
        }

        /**
         * Delegates to the view dependencies on each call, with nothing cached.
         */
        @Override
        public boolean isEnabled() {
            return this.viewDependencies.isEnabled();
        }

        /**
         * Returns the memoized player, creating it on the first call.
         */
        @Override
        public com.yandex.div.core.player.DivPlayer getDivPlayer() {
            return this.divPlayerProvider.get();
        }

        @Override
        public com.yandex.div.core.DivRenderer getRenderer() {
            return this.renderer;
        }

        /**
         * Resolves the DelegateFactory, which by now forwards to the memoized DivViewBuilder.
         */
        @Override
        public com.yandex.div.core.view2.DivViewBuilder getViewBuilder() {
            return this.viewBuilderProvider.get();
        }

        @Override
        public com.yandex.div.core.timer.DivTimer getDivTimer() {
            return this.divTimerProvider.get();
        }

        /**
         * Calls the factory with the view dependencies on every call instead of going through a
         * stored provider. Whether the result is new each time depends on that factory.
         */
        @Override
        public com.yandex.div.core.state.DivStateSnapshot getStateSnapshot() {
            return com.yandex.div.core.DivStateSnapshotFactory.provide(this.viewDependencies);
        }

        @Override
        public com.yandex.div.core.DivLogger getDivLogger() {
            // Goes straight to DivLoggerFactory.provide rather than through divLoggerProvider.
            return com.yandex.div.core.DivLoggerFactory.provide(this.viewDependencies);
        }

        @Override
        public com.yandex.div.core.downloader.DivDownloader getDivDownloader() {
            return com.yandex.div.core.DivDownloaderFactory.provide(this.viewDependencies);
        }

        /**
         * Returns a new DivEventHandler on every call; this component keeps no reference to it.
         */
        @Override
        public com.yandex.div.core.DivEventHandler getDivEventHandler() {
            return new com.yandex.div.core.DivEventHandler();
        }

        @Override
        public com.yandex.div.core.view2.DivVisibilityActionTracker getVisibilityActionTracker() {
            return this.visibilityActionTrackerProvider.get();
        }

        @Override
        public com.yandex.div.core.expression.storedvalues.StoredValuesStore getStoredValuesStore() {
            return this.storedValuesStoreProvider.get();
        }

        /**
         * RenderScript built from the theme wrapper and memoized per component.
         */
        @Override
        public RenderScript getRenderScript() {
            return this.renderScriptProvider.get();
        }

        @Override
        public com.yandex.div.core.state.DivStateTracker getStateTracker() {
            return this.stateTrackerProvider.get();
        }

        @Override
        public com.yandex.div.core.DivStorageComponent getDivStorageComponent() {
            return com.yandex.div.core.DivStorageComponentFactory.provide(this.viewDependencies);
        }

        @Override
        public com.yandex.div.core.player.PlayerProvider getPlayerProvider() {
            return com.yandex.div.core.PlayerProviderFactory.provide(this.viewDependencies);
        }

        @Override
        public DivTracker getDivTracker() {
            return this.divTrackerProvider.get();
        }

        @Override
        public com.yandex.div.histogram.reporter.HistogramReporterSink getHistogramReporterSink() {
            return this.histogramReporterSinkProvider.get();
        }

        @Override
        public com.yandex.div.core.view2.divs.DivContextBinder getContextBinder() {
            return this.contextBinderProvider.get();
        }

        @Override
        public com.yandex.div.core.expression.ExpressionResolver getExpressionResolver() {
            return this.expressionResolverProvider.get();
        }

        /**
         * Forwards through the DelegateFactory to the aggregate binder bound in initialize.
         */
        @Override
        public com.yandex.div.core.view2.divs.DivViewBinder getDivViewBinder() {
            return this.divViewBinderProvider.get();
        }

        /**
         * Each call returns a separate builder. Each ViewComponent it builds has its own memoized
         * providers but reads this component's fields.
         */
        @Override
        public ViewComponentApi.Builder createViewComponentApiBuilder() {
            return new ViewComponentBuilder(this.divComponent, this.self);
        }

        @Override
        public DivTreeBuilder getTreeBuilder() {
            return this.treeBuilderProvider.get();
        }

        @Override
        public com.yandex.div.core.tooltip.DivTooltipController getTooltipController() {
            return this.tooltipControllerProvider.get();
        }

        /**
         * Needs only ViewArgs; the two component references come from
         * createViewComponentApiBuilder.
         */
        private static final class ViewComponentBuilder implements ViewComponentApi.Builder {
            private com.yandex.div.core.view2.ViewArgs viewArgs;
            private final DivComponent divComponent;
            private final DivViewComponent divViewComponent;

            private ViewComponentBuilder(DivComponent divComponent, DivViewComponent divViewComponent) {
                this.divComponent = divComponent;
                this.divViewComponent = divViewComponent;
            }

            /**
             * Rejects null with a NullPointerException; a second call replaces the earlier value.
             */
            @Override
            public ViewComponentBuilder viewArgs(com.yandex.div.core.view2.ViewArgs value) {
                this.viewArgs = dagger.internal.Preconditions.checkNotNull(value);
                return this;
            }

            /**
             * Throws IllegalStateException if viewArgs was never set.
             */
            @Override
            public ViewComponentApi build() {
                dagger.internal.Preconditions.checkBuilderRequirement(viewArgs, com.yandex.div.core.view2.ViewArgs.class);
                return new ViewComponent(divComponent, divViewComponent, viewArgs);
            }
        }

        /**
         * Innermost component, one per ViewArgs. Its own providers are memoized per instance, and
         * the rest come from the enclosing DivViewComponent's private fields.
         */
        private static final class ViewComponent implements ViewComponentApi {
            private javax.inject.Provider<com.yandex.div.core.view2.ViewSource> viewSourceProvider;
            private javax.inject.Provider<com.yandex.div.core.view2.ViewHolder> viewHolderProvider;
            private javax.inject.Provider<com.yandex.div.core.view2.ViewArgs> viewArgsProvider;
            private javax.inject.Provider<com.yandex.div.core.view2.divs.widgets.DivWidgetHolder> widgetHolderProvider;
            private javax.inject.Provider<com.yandex.div.core.view2.state.ViewStateHolder> viewStateHolderProvider;
            private javax.inject.Provider<com.yandex.div.core.view2.state.ViewStateTracker> viewStateTrackerProvider;
            private javax.inject.Provider<com.yandex.div.core.view2.state.ViewStateSelector> viewStateSelectorProvider;
            private javax.inject.Provider<com.yandex.div.core.view2.state.ViewStateStore> viewStateStoreProvider;
            private javax.inject.Provider<com.yandex.div.core.view2.DivPlaceholderSource> placeholderSourceProvider;
            private javax.inject.Provider<com.yandex.div.core.view2.errors.ErrorViewHolder> errorViewHolderProvider;
            private final DivComponent divComponent;
            private final DivViewComponent divViewComponent;

            private ViewComponent(DivComponent divComponent, DivViewComponent divViewComponent, com.yandex.div.core.view2.ViewArgs viewArgsParam) {
                this.divComponent = divComponent;
                this.divViewComponent = divViewComponent;
                initialize(viewArgsParam);
            }

            /**
             * Follows the same ordering rule: viewSourceProvider is assigned before
             * viewHolderProvider, and viewArgsProvider before the widget holder and state
             * providers that take it.
             */
            private void initialize(final com.yandex.div.core.view2.ViewArgs viewArgsParam) {
                this.viewSourceProvider = dagger.internal.DoubleCheck.provider(com.yandex.div.core.view2.ViewSourceFactory.create());
                // The ViewHolder uses the parent's ContextThemeWrapper directly, not the themed
                // context.
                this.viewHolderProvider =
                        dagger.internal.DoubleCheck.provider(com.yandex.div.core.view2.ViewHolderFactory.create(divViewComponent.themeWrapperProvider, viewSourceProvider));

                this.viewArgsProvider = dagger.internal.InstanceFactory.create(viewArgsParam);

                // The widget holder combines these ViewArgs with the parent's custom view adapter,
                // action handler and extension handler.
                this.widgetHolderProvider =
                        dagger.internal.DoubleCheck.provider(
                                com.yandex.div.core.view2.divs.widgets.DivWidgetHolderFactory.create(
                                        viewArgsProvider,
                                        divViewComponent.customViewAdapterProvider,
                                        divViewComponent.actionHandlerProvider,
                                        divViewComponent.extensionHandlerProvider));
                // The holder and the tracker receive the same ViewArgs and the parent's aggregate
                // view binder. The selector below takes both, plus the parent's state change flag.
                this.viewStateHolderProvider =
                        dagger.internal.DoubleCheck.provider(
                                com.yandex.div.core.view2.state.ViewStateHolderFactory.create(viewArgsProvider,
                                        divViewComponent.divViewBinderProvider));

                this.viewStateTrackerProvider =
                        dagger.internal.DoubleCheck.provider(
                                com.yandex.div.core.view2.state.ViewStateTrackerFactory.create(viewArgsProvider,
                                        divViewComponent.divViewBinderProvider));

                this.viewStateSelectorProvider =
                        dagger.internal.DoubleCheck.provider(
                                ViewStateSelectorFactory.create(divViewComponent.stateChangeFlagProvider, viewStateHolderProvider, viewStateTrackerProvider));

                // The state store depends only on these ViewArgs.
                this.viewStateStoreProvider =
                        dagger.internal.DoubleCheck.provider(
                                com.yandex.div.core.view2.state.ViewStateStoreFactory.create(viewArgsProvider));
                this.placeholderSourceProvider =
                        dagger.internal.DoubleCheck.provider(com.yandex.div.core.view2.DivPlaceholderSourceFactory.create());
                // The error view holder reads the parent's shared error collector and host flag,
                // together with a placeholder source local to this component.
                this.errorViewHolderProvider =
                        dagger.internal.DoubleCheck.provider(
                                com.yandex.div.core.view2.errors.ErrorViewHolderFactory.create(
                                        divViewComponent.errorCollectorProvider, divViewComponent.hostFlagProvider, placeholderSourceProvider));
            }

            @Override
            public com.yandex.div.core.view2.errors.ErrorViewHolder getErrorViewHolder() {
                return this.errorViewHolderProvider.get();
            }

            @Override
            public com.yandex.div.core.view2.state.ViewStateSelector getViewStateSelector() {
                return this.viewStateSelectorProvider.get();
            }

            /**
             * Not local: this returns the parent's memoized ErrorCollector, so all ViewComponents
             * from one DivViewComponent share it.
             */
            @Override
            public com.yandex.div.core.view2.errors.ErrorCollector getErrorCollector() {
                return this.divViewComponent.errorCollectorProvider.get();
            }

            @Override
            public com.yandex.div.core.view2.ViewHolder getViewHolder() {
                return this.viewHolderProvider.get();
            }

            @Override
            public com.yandex.div.core.view2.ViewSource getViewSource() {
                return this.viewSourceProvider.get();
            }

            @Override
            public com.yandex.div.core.view2.divs.widgets.DivWidgetHolder getDivWidgetHolder() {
                return this.widgetHolderProvider.get();
            }

            @Override
            public com.yandex.div.core.view2.DivPlaceholderSource getPlaceholderSource() {
                return this.placeholderSourceProvider.get();
            }

            @Override
            public com.yandex.div.core.view2.state.ViewStateStore getViewStateStore() {
                return this.viewStateStoreProvider.get();
            }
        }
    }

    /**
     * Root builder. Either setter may be called first, and null is rejected at the setter with a
     * NullPointerException.
     */
    private static final class DivComponentBuilder implements DivComponentApi.Builder {
        private Context context;
        private HistogramDependencies dependencies;

        @Override
        public DivComponentBuilder dependencies(HistogramDependencies dependencies) {
            this.dependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * Checks context before dependencies and throws IllegalStateException for the first one
         * that is missing.
         */
        @Override
        public DivComponentApi build() {
            dagger.internal.Preconditions.checkBuilderRequirement(context, Context.class);
            dagger.internal.Preconditions.checkBuilderRequirement(dependencies, HistogramDependencies.class);
            return new DivComponent(dependencies, context);
        }

        /**
         * A repeated call overwrites the stored Context.
         */
        @Override
        public DivComponentBuilder context(Context context) {
            this.context = dagger.internal.Preconditions.checkNotNull(context);
            return this;
        }
    }
}
