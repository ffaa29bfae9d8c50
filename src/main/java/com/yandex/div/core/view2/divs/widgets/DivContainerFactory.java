package com.yandex.div.core.view2.divs.widgets;

import com.yandex.div.core.DivCustomViewAdapter;
import com.yandex.div.core.DivActionHandler;
import com.yandex.div.core.extension.DivExtensionHandler;
import com.yandex.div.core.view2.ViewArgs;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DivWidgetHolder. Unlike the view-level binders in the divs package, it is
 * given a ViewArgs rather than a DivViewContext.
 */
public final class DivContainerFactory implements Factory<DivWidgetHolder> {

  private final Provider<ViewArgs> bindingContextProvider;

  private final Provider<DivCustomViewAdapter> binderHelperProvider;

  private final Provider<DivActionHandler> transitionBinderProvider;

  private final Provider<DivExtensionHandler> extensionControllerProvider;

  public DivContainerFactory(
      Provider<ViewArgs> bindingContextProvider,
      Provider<DivCustomViewAdapter> binderHelperProvider,
      Provider<DivActionHandler> transitionBinderProvider,
      Provider<DivExtensionHandler> extensionControllerProvider
  ) {
    this.bindingContextProvider = bindingContextProvider;
    this.binderHelperProvider = binderHelperProvider;
    this.transitionBinderProvider = transitionBinderProvider;
    this.extensionControllerProvider = extensionControllerProvider;
  }

  public static DivContainerFactory create(
      Provider<ViewArgs> bindingContextProvider,
      Provider<DivCustomViewAdapter> binderHelperProvider,
      Provider<DivActionHandler> transitionBinderProvider,
      Provider<DivExtensionHandler> extensionControllerProvider
  ) {
    return new DivContainerFactory(bindingContextProvider, binderHelperProvider, transitionBinderProvider, extensionControllerProvider);
  }

  /**
   * Parameter order must follow the DivWidgetHolder constructor; create(), get() and this
   * method all assume the same order.
   */
  public static DivWidgetHolder newInstance(
      ViewArgs bindingContext,
      DivCustomViewAdapter binderHelper,
      DivActionHandler transitionBinder,
      DivExtensionHandler extensionController
  ) {
    return new DivWidgetHolder(
            bindingContext,
            binderHelper,
            transitionBinder,
            extensionController
    );
  }

  @Override
  public DivWidgetHolder get() {
    // Resolved on every call, so widget holders share the view args, custom view adapter, action
    // handler and extension handler only as far as their providers return shared objects.
    return newInstance(
            this.bindingContextProvider.get(),
            this.binderHelperProvider.get(),
            this.transitionBinderProvider.get(),
            this.extensionControllerProvider.get()
    );
  }
}
