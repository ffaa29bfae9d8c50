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
public final class DivWidgetHolderFactory implements Factory<DivWidgetHolder> {

  /**
   * The other three providers are resolved alongside this one on each get(), in the order the
   * fields are declared.
   */
  private final Provider<ViewArgs> viewArgsProvider;

  private final Provider<DivCustomViewAdapter> customViewAdapterProvider;

  private final Provider<DivActionHandler> actionHandlerProvider;

  private final Provider<DivExtensionHandler> extensionHandlerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get(), so creating the factory builds no
   * ViewArgs, adapter or handler, and a failing provider only fails then.
   */
  public DivWidgetHolderFactory(
      Provider<ViewArgs> viewArgsProvider,
      Provider<DivCustomViewAdapter> customViewAdapterProvider,
      Provider<DivActionHandler> actionHandlerProvider,
      Provider<DivExtensionHandler> extensionHandlerProvider
  ) {
    this.viewArgsProvider = viewArgsProvider;
    this.customViewAdapterProvider = customViewAdapterProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.extensionHandlerProvider = extensionHandlerProvider;
  }

  /**
   * Same as the constructor, so callers can obtain the factory through a static method like the
   * other factories here.
   */
  public static DivWidgetHolderFactory create(
      Provider<ViewArgs> viewArgsProvider,
      Provider<DivCustomViewAdapter> customViewAdapterProvider,
      Provider<DivActionHandler> actionHandlerProvider,
      Provider<DivExtensionHandler> extensionHandlerProvider
  ) {
    return new DivWidgetHolderFactory(viewArgsProvider, customViewAdapterProvider, actionHandlerProvider, extensionHandlerProvider);
  }

  /**
   * Parameter order must follow the DivWidgetHolder constructor; create(), get() and this
   * method all assume the same order.
   */
  public static DivWidgetHolder newInstance(
      ViewArgs viewArgs,
      DivCustomViewAdapter customViewAdapter,
      DivActionHandler actionHandler,
      DivExtensionHandler extensionHandler
  ) {
    return new DivWidgetHolder(
            viewArgs,
            customViewAdapter,
            actionHandler,
            extensionHandler
    );
  }

  @Override
  public DivWidgetHolder get() {
    // Resolved on every call, so widget holders share the view args, custom view adapter, action
    // handler and extension handler only as far as their providers return shared objects.
    return newInstance(
            this.viewArgsProvider.get(),
            this.customViewAdapterProvider.get(),
            this.actionHandlerProvider.get(),
            this.extensionHandlerProvider.get()
    );
  }
}
