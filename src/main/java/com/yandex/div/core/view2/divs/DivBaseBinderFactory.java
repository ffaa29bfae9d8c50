/*
 * Produces DivBaseBinder objects for Dagger. The thirteen providers given to the constructor or to
 * create() are stored in fields, and each get() draws values from them and hands those to
 * newInstance, which calls the DivBaseBinder constructor. The factory keeps no other state, so
 * every get() yields a new binder. Whether the resolved dependencies are shared between binders
 * depends only on how each provider behaves. newInstance can also be called directly with ready
 * values, which skips the providers.
 */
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

  private final Provider<DivResourceHolder> resourceHolderProvider;

  /**
   * Unlike the other twelve fields, this provider is never asked for a value by the factory; the
   * same Provider object is passed to each binder it builds.
   */
  private final Provider<DivViewBinder> viewBinderProvider;

  private final Provider<StateStore> stateStoreProvider;

  private final Provider<DivStateRegistry> stateRegistryProvider;

  private final Provider<DivContextBinder> contextBinderProvider;

  private final Provider<DivAccessibilityBinder> accessibilityBinderProvider;

  private final Provider<DivPatchManager> patchManagerProvider;

  private final Provider<DivPatchCache> patchCacheProvider;

  private final Provider<DivLogger> loggerProvider;

  private final Provider<DivTreeBuilder> treeBuilderProvider;

  private final Provider<ErrorCollector> errorCollectorProvider;

  private final Provider<VariableController> variableControllerProvider;

  /**
   * No argument is checked: a null provider is stored as is and only fails with a
   * NullPointerException when get() dereferences it, while a null viewBinderProvider is simply
   * forwarded into the binder.
   */
  public DivBaseBinderFactory(
      Provider<DivViewContext> viewContextProvider,
      Provider<DivResourceHolder> resourceHolderProvider,
      Provider<DivViewBinder> viewBinderProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<DivStateRegistry> stateRegistryProvider,
      Provider<DivContextBinder> contextBinderProvider,
      Provider<DivAccessibilityBinder> accessibilityBinderProvider,
      Provider<DivPatchManager> patchManagerProvider,
      Provider<DivPatchCache> patchCacheProvider,
      Provider<DivLogger> loggerProvider,
      Provider<DivTreeBuilder> treeBuilderProvider,
      Provider<ErrorCollector> errorCollectorProvider,
      Provider<VariableController> variableControllerProvider
  ) {
    // Each parameter goes to the field of the same name, and get() relies on this one-to-one
    // pairing. Adding a dependency means changing the fields, these assignments and the parameter
    // and argument lists of create, newInstance and get together.
    this.viewContextProvider = viewContextProvider;
    this.resourceHolderProvider = resourceHolderProvider;
    this.viewBinderProvider = viewBinderProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.stateRegistryProvider = stateRegistryProvider;
    this.contextBinderProvider = contextBinderProvider;
    this.accessibilityBinderProvider = accessibilityBinderProvider;
    this.patchManagerProvider = patchManagerProvider;
    this.patchCacheProvider = patchCacheProvider;
    this.loggerProvider = loggerProvider;
    this.treeBuilderProvider = treeBuilderProvider;
    this.errorCollectorProvider = errorCollectorProvider;
    this.variableControllerProvider = variableControllerProvider;
  }

  /**
   * Static counterpart of the constructor that returns a fresh factory on each call; its parameter
   * order is the constructor's, so the arguments pass straight through.
   */
  public static DivBaseBinderFactory create(
      Provider<DivViewContext> viewContextProvider,
      Provider<DivResourceHolder> resourceHolderProvider,
      Provider<DivViewBinder> viewBinderProvider,
      Provider<StateStore> stateStoreProvider,
      Provider<DivStateRegistry> stateRegistryProvider,
      Provider<DivContextBinder> contextBinderProvider,
      Provider<DivAccessibilityBinder> accessibilityBinderProvider,
      Provider<DivPatchManager> patchManagerProvider,
      Provider<DivPatchCache> patchCacheProvider,
      Provider<DivLogger> loggerProvider,
      Provider<DivTreeBuilder> treeBuilderProvider,
      Provider<ErrorCollector> errorCollectorProvider,
      Provider<VariableController> variableControllerProvider
  ) {
    return new DivBaseBinderFactory(viewContextProvider, resourceHolderProvider, viewBinderProvider, stateStoreProvider, stateRegistryProvider, contextBinderProvider, accessibilityBinderProvider, patchManagerProvider, patchCacheProvider, loggerProvider, treeBuilderProvider, errorCollectorProvider, variableControllerProvider);
  }

  /**
   * viewBinder is a Provider, not a resolved DivViewBinder, unlike every other parameter.
   * Changing it to a plain value would force it to be built whenever this binder is, and would
   * change the DivBaseBinder constructor contract.
   */
  public static DivBaseBinder newInstance(
      DivViewContext viewContext,
      DivResourceHolder resourceHolder,
      Provider<DivViewBinder> viewBinder,
      StateStore stateStore,
      DivStateRegistry stateRegistry,
      DivContextBinder contextBinder,
      DivAccessibilityBinder accessibilityBinder,
      DivPatchManager patchManager,
      DivPatchCache patchCache,
      DivLogger logger,
      DivTreeBuilder treeBuilder,
      ErrorCollector errorCollector,
      VariableController variableController
  ) {
    // Arguments are passed in the same order that newInstance declares them, so the DivBaseBinder
    // constructor must take these thirteen values in exactly this sequence.
    return new DivBaseBinder(
            viewContext,
            resourceHolder,
            viewBinder,
            stateStore,
            stateRegistry,
            contextBinder,
            accessibilityBinder,
            patchManager,
            patchCache,
            logger,
            treeBuilder,
            errorCollector,
            variableController
    );
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in field order,
   * viewContextProvider first and variableControllerProvider last. If one of them throws, the ones
   * after it are not called and no binder is built.
   */
  @Override
  public DivBaseBinder get() {
    // viewBinderProvider is passed without get(), matching newInstance; calling get() here would
    // no longer compile against the Provider-typed parameter.
    return newInstance(
            this.viewContextProvider.get(),
            this.resourceHolderProvider.get(),
            this.viewBinderProvider,
            this.stateStoreProvider.get(),
            this.stateRegistryProvider.get(),
            this.contextBinderProvider.get(),
            this.accessibilityBinderProvider.get(),
            this.patchManagerProvider.get(),
            this.patchCacheProvider.get(),
            this.loggerProvider.get(),
            this.treeBuilderProvider.get(),
            this.errorCollectorProvider.get(),
            this.variableControllerProvider.get()
    );
  }
}
