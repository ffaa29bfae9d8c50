package com.yandex.div.core.view2.errors;

import com.yandex.div.core.view2.DivErrorHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ErrorView. The collector, enabled flag and error handler are resolved on each
 * get(), giving a new view every call.
 */
public final class ErrorViewFactory implements Factory<ErrorView> {

  private final Provider<ErrorCollector> errorCollectorProvider;

  /**
   * Unboxed when passed to newInstance; a null from this provider makes get() throw a
   * NullPointerException.
   */
  private final Provider<Boolean> enabledProvider;

  private final Provider<DivErrorHandler> errorHandlerProvider;

  public ErrorViewFactory(
      Provider<ErrorCollector> errorCollectorProvider,
      Provider<Boolean> enabledProvider,
      Provider<DivErrorHandler> errorHandlerProvider
  ) {
    this.errorCollectorProvider = errorCollectorProvider;
    this.enabledProvider = enabledProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static ErrorViewFactory create(
      Provider<ErrorCollector> errorCollectorProvider,
      Provider<Boolean> enabledProvider,
      Provider<DivErrorHandler> errorHandlerProvider
  ) {
    return new ErrorViewFactory(errorCollectorProvider, enabledProvider, errorHandlerProvider);
  }

  public static ErrorView newInstance(
      ErrorCollector errorCollector,
      boolean enabled,
      DivErrorHandler errorHandler
  ) {
    return new ErrorView(
            errorCollector,
            enabled,
            errorHandler
    );
  }

  @Override
  public ErrorView get() {
    return newInstance(
            this.errorCollectorProvider.get(),
            this.enabledProvider.get(),
            this.errorHandlerProvider.get()
    );
  }
}
