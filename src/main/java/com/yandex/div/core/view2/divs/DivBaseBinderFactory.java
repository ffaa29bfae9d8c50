package com.yandex.div.core.view2.divs;

import com.yandex.div.core.DivLogger;
import com.yandex.div.core.downloader.DivPatchCache;
import com.yandex.div.core.downloader.DivPatchManager;
import com.yandex.div.core.expression.variables.VariableController;
import com.yandex.div.core.state.DivStateRegistry;
import com.yandex.div.core.view2.DivResourceHolder;
import com.yandex.div.core.view2.DivTreeBuilder;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.state.StateStore;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DivBaseBinder, which takes the largest set of dependencies among these
 * binders. Twelve of its thirteen are resolved on each get(); the view binder is handed over
 * unresolved.
 */
public final class DivBaseBinderFactory implements Factory<DivBaseBinder> {

  private final Provider<DivViewContext> viewContextProvider;

  private final Provider<DivResourceHolder> backgroundBinderProvider;

  /**
   * This provider is kept as a Provider and is never called here. DivBaseBinder receives it as is
   * and decides when, or whether, to resolve it.
   */
  private final Provider<DivViewBinder> actionBinderProvider;

  private final Provider<StateStore> stateCacheProvider;

  private final Provider<DivStateRegistry> stateStoreProvider;

  private final Provider<DivContextBinder> stateListenerProvider;

  private final Provider<DivAccessibilityBinder> transitionHandlerProvider;

  private final Provider<DivPatchManager> preloaderProvider;

  private final Provider<DivPatchCache> downloaderProvider;

  private final Provider<DivLogger> configProvider;

  private final Provider<DivTreeBuilder> tooltipControllerProvider;

  private final Provider<ErrorCollector> errorCollectorProvider;

  private final Provider<VariableController> expressionResolverProvider;

  public DivBaseBinderFactory(
      Provider<DivViewContext> viewContextProvider,
      Provider<DivResourceHolder> backgroundBinderProvider,
      Provider<DivViewBinder> actionBinderProvider,
      Provider<StateStore> stateCacheProvider,
      Provider<DivStateRegistry> stateStoreProvider,
      Provider<DivContextBinder> stateListenerProvider,
      Provider<DivAccessibilityBinder> transitionHandlerProvider,
      Provider<DivPatchManager> preloaderProvider,
      Provider<DivPatchCache> downloaderProvider,
      Provider<DivLogger> configProvider,
      Provider<DivTreeBuilder> tooltipControllerProvider,
      Provider<ErrorCollector> errorCollectorProvider,
      Provider<VariableController> expressionResolverProvider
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
      Provider<DivResourceHolder> backgroundBinderProvider,
      Provider<DivViewBinder> actionBinderProvider,
      Provider<StateStore> stateCacheProvider,
      Provider<DivStateRegistry> stateStoreProvider,
      Provider<DivContextBinder> stateListenerProvider,
      Provider<DivAccessibilityBinder> transitionHandlerProvider,
      Provider<DivPatchManager> preloaderProvider,
      Provider<DivPatchCache> downloaderProvider,
      Provider<DivLogger> configProvider,
      Provider<DivTreeBuilder> tooltipControllerProvider,
      Provider<ErrorCollector> errorCollectorProvider,
      Provider<VariableController> expressionResolverProvider
  ) {
    return new DivBaseBinderFactory(viewContextProvider, backgroundBinderProvider, actionBinderProvider, stateCacheProvider, stateStoreProvider, stateListenerProvider, transitionHandlerProvider, preloaderProvider, downloaderProvider, configProvider, tooltipControllerProvider, errorCollectorProvider, expressionResolverProvider);
  }

  /**
   * actionBinder is a Provider, not a resolved DivViewBinder, unlike every other parameter.
   * Changing it to a plain value would force it to be built whenever this binder is, and would
   * change the DivBaseBinder constructor contract.
   */
  public static DivBaseBinder newInstance(
      DivViewContext viewContext,
      DivResourceHolder backgroundBinder,
      Provider<DivViewBinder> actionBinder,
      StateStore stateCache,
      DivStateRegistry stateStore,
      DivContextBinder stateListener,
      DivAccessibilityBinder transitionHandler,
      DivPatchManager preloader,
      DivPatchCache downloader,
      DivLogger config,
      DivTreeBuilder tooltipController,
      ErrorCollector errorCollector,
      VariableController expressionResolver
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
