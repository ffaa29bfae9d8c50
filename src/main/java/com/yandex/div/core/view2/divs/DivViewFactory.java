package com.yandex.div.core.view2.divs;

import com.yandex.div.core.DivBinderHelper;
import com.yandex.div.core.DivTransitionBinder;
import com.yandex.div.core.DivVisibilityHandler;
import com.yandex.div.core.extension.DivExtensionController;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DivViewBinder. It holds only providers and resolves them lazily, so building
 * the factory itself triggers no dependency construction.
 */
public final class DivViewFactory implements Factory<DivViewBinder> {

  private final Provider<DivViewContext> viewContextProvider;

  private final Provider<DivVisibilityHandler> visibilityHandlerProvider;

  private final Provider<DivBinderHelper> binderHelperProvider;

  private final Provider<DivTransitionBinder> transitionBinderProvider;

  private final Provider<DivExtensionController> extensionControllerProvider;

  public DivViewFactory(
      Provider<DivViewContext> viewContextProvider,
      Provider<DivVisibilityHandler> visibilityHandlerProvider,
      Provider<DivBinderHelper> binderHelperProvider,
      Provider<DivTransitionBinder> transitionBinderProvider,
      Provider<DivExtensionController> extensionControllerProvider
  ) {
    this.viewContextProvider = viewContextProvider;
    this.visibilityHandlerProvider = visibilityHandlerProvider;
    this.binderHelperProvider = binderHelperProvider;
    this.transitionBinderProvider = transitionBinderProvider;
    this.extensionControllerProvider = extensionControllerProvider;
  }

  public static DivViewFactory create(
      Provider<DivViewContext> viewContextProvider,
      Provider<DivVisibilityHandler> visibilityHandlerProvider,
      Provider<DivBinderHelper> binderHelperProvider,
      Provider<DivTransitionBinder> transitionBinderProvider,
      Provider<DivExtensionController> extensionControllerProvider
  ) {
    return new DivViewFactory(viewContextProvider, visibilityHandlerProvider, binderHelperProvider, transitionBinderProvider, extensionControllerProvider);
  }

  /**
   * Keep this parameter order in step with DivViewBinder's constructor; create() and get() both
   * depend on it lining up.
   */
  public static DivViewBinder newInstance(
      DivViewContext viewContext,
      DivVisibilityHandler visibilityHandler,
      DivBinderHelper binderHelper,
      DivTransitionBinder transitionBinder,
      DivExtensionController extensionController
  ) {
    return new DivViewBinder(
            viewContext,
            visibilityHandler,
            binderHelper,
            transitionBinder,
            extensionController
    );
  }

  @Override
  public DivViewBinder get() {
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
