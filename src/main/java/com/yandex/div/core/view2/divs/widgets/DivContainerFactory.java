package com.yandex.div.core.view2.divs.widgets;

import com.yandex.div.core.DivBinderHelper;
import com.yandex.div.core.DivTransitionBinder;
import com.yandex.div.core.extension.DivExtensionController;
import com.yandex.div.core.view2.DivBindingContext;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DivContainerBinder. Unlike the view-level binders in the divs package, it is
 * given a DivBindingContext rather than a DivViewContext.
 */
public final class DivContainerFactory implements Factory<DivContainerBinder> {

  private final Provider<DivBindingContext> bindingContextProvider;

  private final Provider<DivBinderHelper> binderHelperProvider;

  private final Provider<DivTransitionBinder> transitionBinderProvider;

  private final Provider<DivExtensionController> extensionControllerProvider;

  public DivContainerFactory(
      Provider<DivBindingContext> bindingContextProvider,
      Provider<DivBinderHelper> binderHelperProvider,
      Provider<DivTransitionBinder> transitionBinderProvider,
      Provider<DivExtensionController> extensionControllerProvider
  ) {
    this.bindingContextProvider = bindingContextProvider;
    this.binderHelperProvider = binderHelperProvider;
    this.transitionBinderProvider = transitionBinderProvider;
    this.extensionControllerProvider = extensionControllerProvider;
  }

  public static DivContainerFactory create(
      Provider<DivBindingContext> bindingContextProvider,
      Provider<DivBinderHelper> binderHelperProvider,
      Provider<DivTransitionBinder> transitionBinderProvider,
      Provider<DivExtensionController> extensionControllerProvider
  ) {
    return new DivContainerFactory(bindingContextProvider, binderHelperProvider, transitionBinderProvider, extensionControllerProvider);
  }

  /**
   * Parameter order must follow the DivContainerBinder constructor; create(), get() and this
   * method all assume the same order.
   */
  public static DivContainerBinder newInstance(
      DivBindingContext bindingContext,
      DivBinderHelper binderHelper,
      DivTransitionBinder transitionBinder,
      DivExtensionController extensionController
  ) {
    return new DivContainerBinder(
            bindingContext,
            binderHelper,
            transitionBinder,
            extensionController
    );
  }

  @Override
  public DivContainerBinder get() {
    // Resolved on every call, so container binders share the binding context, helper, transition
    // binder and extension controller only as far as their providers return shared objects.
    return newInstance(
            this.bindingContextProvider.get(),
            this.binderHelperProvider.get(),
            this.transitionBinderProvider.get(),
            this.extensionControllerProvider.get()
    );
  }
}
