/*
 * Implements Factory<DivCustomBinder> directly. create() wraps five providers in a factory, and
 * get() reads them in constructor order and passes the values to newInstance(), the single place
 * that calls the DivCustomBinder constructor. Callers that already hold the five objects can call
 * newInstance() directly and skip the providers.
 */
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.DivCustomViewAdapter;
import com.yandex.div.core.DivActionHandler;
import com.yandex.div.core.DivCustomContainerViewAdapter;
import com.yandex.div.core.extension.DivExtensionHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DivCustomBinder. It holds only providers and resolves them lazily, so building
 * the factory itself triggers no dependency construction.
 */
public final class DivCustomBinderFactory implements Factory<DivCustomBinder> {

  /**
   * Each of the five fields is final and set once in the constructor. None is checked for null, so
   * a null provider only fails when get() dereferences it.
   */
  private final Provider<DivViewContext> viewContextProvider;

  private final Provider<DivCustomContainerViewAdapter> customContainerViewAdapterProvider;

  private final Provider<DivCustomViewAdapter> customViewAdapterProvider;

  private final Provider<DivActionHandler> actionHandlerProvider;

  private final Provider<DivExtensionHandler> extensionHandlerProvider;

  public DivCustomBinderFactory(
      Provider<DivViewContext> viewContextProvider,
      Provider<DivCustomContainerViewAdapter> customContainerViewAdapterProvider,
      Provider<DivCustomViewAdapter> customViewAdapterProvider,
      Provider<DivActionHandler> actionHandlerProvider,
      Provider<DivExtensionHandler> extensionHandlerProvider
  ) {
    this.viewContextProvider = viewContextProvider;
    this.customContainerViewAdapterProvider = customContainerViewAdapterProvider;
    this.customViewAdapterProvider = customViewAdapterProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.extensionHandlerProvider = extensionHandlerProvider;
  }

  /**
   * A static entry point with the same parameters as the constructor. Every call returns a new
   * factory, so two calls with the same providers give two distinct factories.
   */
  public static DivCustomBinderFactory create(
      Provider<DivViewContext> viewContextProvider,
      Provider<DivCustomContainerViewAdapter> customContainerViewAdapterProvider,
      Provider<DivCustomViewAdapter> customViewAdapterProvider,
      Provider<DivActionHandler> actionHandlerProvider,
      Provider<DivExtensionHandler> extensionHandlerProvider
  ) {
    return new DivCustomBinderFactory(viewContextProvider, customContainerViewAdapterProvider, customViewAdapterProvider, actionHandlerProvider, extensionHandlerProvider);
  }

  /**
   * Keep this parameter order in step with DivCustomBinder's constructor; create() and get() both
   * depend on it lining up.
   */
  public static DivCustomBinder newInstance(
      DivViewContext viewContext,
      DivCustomContainerViewAdapter customContainerViewAdapter,
      DivCustomViewAdapter customViewAdapter,
      DivActionHandler actionHandler,
      DivExtensionHandler extensionHandler
  ) {
    return new DivCustomBinder(
            viewContext,
            customContainerViewAdapter,
            customViewAdapter,
            actionHandler,
            extensionHandler
    );
  }

  @Override
  public DivCustomBinder get() {
    // Provider values are fetched in argument order, so the view context's provider runs first and
    // the extension handler's last. Each get() call returns a new DivCustomBinder.
    return newInstance(
            this.viewContextProvider.get(),
            this.customContainerViewAdapterProvider.get(),
            this.customViewAdapterProvider.get(),
            this.actionHandlerProvider.get(),
            this.extensionHandlerProvider.get()
    );
  }
}
