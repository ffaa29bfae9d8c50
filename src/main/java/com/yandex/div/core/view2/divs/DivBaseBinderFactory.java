package com.yandex.div.core.view2.divs;

import com.yandex.div.core.DivConfiguration;
import com.yandex.div.core.downloader.DivDownloader;
import com.yandex.div.core.downloader.DivPreloader;
import com.yandex.div.core.expression.variables.ExpressionResolver;
import com.yandex.div.core.state.DivStateStore;
import com.yandex.div.core.view2.DivActionBinder;
import com.yandex.div.core.view2.DivBackgroundBinder;
import com.yandex.div.core.view2.DivTooltipController;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.state.DivStateCache;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DivBaseBinder, which takes the largest set of dependencies among these
 * binders. Twelve of its thirteen are resolved on each get(); the action binder is handed over
 * unresolved.
 */
public final class DivBaseBinderFactory implements Factory<DivBaseBinder> {

  private final Provider<DivViewContext> viewContextProvider;

  private final Provider<DivBackgroundBinder> backgroundBinderProvider;

  /**
   * This provider is kept as a Provider and is never called here. DivBaseBinder receives it as is
   * and decides when, or whether, to resolve it.
   */
  private final Provider<DivActionBinder> actionBinderProvider;

  private final Provider<DivStateCache> stateCacheProvider;

  private final Provider<DivStateStore> stateStoreProvider;

  private final Provider<DivStateListener> stateListenerProvider;

  private final Provider<DivTransitionHandler> transitionHandlerProvider;

  private final Provider<DivPreloader> preloaderProvider;

  private final Provider<DivDownloader> downloaderProvider;

  private final Provider<DivConfiguration> configProvider;

  private final Provider<DivTooltipController> tooltipControllerProvider;

  private final Provider<ErrorCollector> errorCollectorProvider;

  private final Provider<ExpressionResolver> expressionResolverProvider;

  public DivBaseBinderFactory(
      Provider<DivViewContext> viewContextProvider,
      Provider<DivBackgroundBinder> backgroundBinderProvider,
      Provider<DivActionBinder> actionBinderProvider,
      Provider<DivStateCache> stateCacheProvider,
      Provider<DivStateStore> stateStoreProvider,
      Provider<DivStateListener> stateListenerProvider,
      Provider<DivTransitionHandler> transitionHandlerProvider,
      Provider<DivPreloader> preloaderProvider,
      Provider<DivDownloader> downloaderProvider,
      Provider<DivConfiguration> configProvider,
      Provider<DivTooltipController> tooltipControllerProvider,
      Provider<ErrorCollector> errorCollectorProvider,
      Provider<ExpressionResolver> expressionResolverProvider
  ) {
    this.viewContextProvider = viewContextProvider;
    this.backgroundBinderProvider = backgroundBinderProvider;
    this.actionBinderProvider = actionBinderProvider;
    this.stateCacheProvider = stateCacheProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.stateListenerProvider = stateListenerProvider;
    this.transitionHandlerProvider = transitionHandlerProvider;
    this.preloaderProvider = preloaderProvider;
    this.downloaderProvider = downloaderProvider;
    this.configProvider = configProvider;
    this.tooltipControllerProvider = tooltipControllerProvider;
    this.errorCollectorProvider = errorCollectorProvider;
    this.expressionResolverProvider = expressionResolverProvider;
  }

  /**
   * Arguments are forwarded in the same order as the constructor. Since several have unrelated
   * types this is checked by the compiler, but keep the order unchanged when adding a parameter.
   */
  public static DivBaseBinderFactory create(
      Provider<DivViewContext> viewContextProvider,
      Provider<DivBackgroundBinder> backgroundBinderProvider,
      Provider<DivActionBinder> actionBinderProvider,
      Provider<DivStateCache> stateCacheProvider,
      Provider<DivStateStore> stateStoreProvider,
      Provider<DivStateListener> stateListenerProvider,
      Provider<DivTransitionHandler> transitionHandlerProvider,
      Provider<DivPreloader> preloaderProvider,
      Provider<DivDownloader> downloaderProvider,
      Provider<DivConfiguration> configProvider,
      Provider<DivTooltipController> tooltipControllerProvider,
      Provider<ErrorCollector> errorCollectorProvider,
      Provider<ExpressionResolver> expressionResolverProvider
  ) {
    return new DivBaseBinderFactory(viewContextProvider, backgroundBinderProvider, actionBinderProvider, stateCacheProvider, stateStoreProvider, stateListenerProvider, transitionHandlerProvider, preloaderProvider, downloaderProvider, configProvider, tooltipControllerProvider, errorCollectorProvider, expressionResolverProvider);
  }

  /**
   * actionBinder is a Provider, not a resolved DivActionBinder, unlike every other parameter.
   * Changing it to a plain value would force it to be built whenever this binder is, and would
   * change the DivBaseBinder constructor contract.
   */
  public static DivBaseBinder newInstance(
      DivViewContext viewContext,
      DivBackgroundBinder backgroundBinder,
      Provider<DivActionBinder> actionBinder,
      DivStateCache stateCache,
      DivStateStore stateStore,
      DivStateListener stateListener,
      DivTransitionHandler transitionHandler,
      DivPreloader preloader,
      DivDownloader downloader,
      DivConfiguration config,
      DivTooltipController tooltipController,
      ErrorCollector errorCollector,
      ExpressionResolver expressionResolver
  ) {
    return new DivBaseBinder(
            viewContext,
            backgroundBinder,
            actionBinder,
            stateCache,
            stateStore,
            stateListener,
            transitionHandler,
            preloader,
            downloader,
            config,
            tooltipController,
            errorCollector,
            expressionResolver
    );
  }

  @Override
  public DivBaseBinder get() {
    // actionBinderProvider is passed without get(), matching newInstance; calling get() here would
    // no longer compile against the Provider-typed parameter.
    return newInstance(
            this.viewContextProvider.get(),
            this.backgroundBinderProvider.get(),
            this.actionBinderProvider,
            this.stateCacheProvider.get(),
            this.stateStoreProvider.get(),
            this.stateListenerProvider.get(),
            this.transitionHandlerProvider.get(),
            this.preloaderProvider.get(),
            this.downloaderProvider.get(),
            this.configProvider.get(),
            this.tooltipControllerProvider.get(),
            this.errorCollectorProvider.get(),
            this.expressionResolverProvider.get()
    );
  }
}
