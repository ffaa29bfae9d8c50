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
public final class DivViewFactory implements Factory<DivCustomBinder> {

  private final Provider<DivViewContext> viewContextProvider;

  private final Provider<DivCustomContainerViewAdapter> visibilityHandlerProvider;

  private final Provider<DivCustomViewAdapter> binderHelperProvider;

  private final Provider<DivActionHandler> transitionBinderProvider;

  private final Provider<DivExtensionHandler> extensionControllerProvider;

  public DivViewFactory(
      Provider<DivViewContext> viewContextProvider,
      Provider<DivCustomContainerViewAdapter> visibilityHandlerProvider,
      Provider<DivCustomViewAdapter> binderHelperProvider,
      Provider<DivActionHandler> transitionBinderProvider,
      Provider<DivExtensionHandler> extensionControllerProvider
  ) {
    this.viewContextProvider = viewContextProvider;
    this.visibilityHandlerProvider = visibilityHandlerProvider;
    this.binderHelperProvider = binderHelperProvider;
    this.transitionBinderProvider = transitionBinderProvider;
    this.extensionControllerProvider = extensionControllerProvider;
  }

  public static DivViewFactory create(
      Provider<DivViewContext> viewContextProvider,
      Provider<DivCustomContainerViewAdapter> visibilityHandlerProvider,
      Provider<DivCustomViewAdapter> binderHelperProvider,
      Provider<DivActionHandler> transitionBinderProvider,
      Provider<DivExtensionHandler> extensionControllerProvider
  ) {
    return new DivViewFactory(viewContextProvider, visibilityHandlerProvider, binderHelperProvider, transitionBinderProvider, extensionControllerProvider);
  }

  /**
   * Keep this parameter order in step with DivCustomBinder's constructor; create() and get() both
   * depend on it lining up.
   */
  public static DivCustomBinder newInstance(
      DivViewContext viewContext,
      DivCustomContainerViewAdapter visibilityHandler,
      DivCustomViewAdapter binderHelper,
      DivActionHandler transitionBinder,
      DivExtensionHandler extensionController
  ) {
    return new DivCustomBinder(
            viewContext,
            visibilityHandler,
            binderHelper,
            transitionBinder,
            extensionController
    );
  }

  @Override
  public DivCustomBinder get() {
    // Each get() pulls fresh values from all five providers, so two binders share a dependency
    // only if its provider returns the same object.
    return newInstance(
            this.viewContextProvider.get(),
            this.visibilityHandlerProvider.get(),
            this.binderHelperProvider.get(),
            this.transitionBinderProvider.get(),
            this.extensionControllerProvider.get()
    );
  }
}
