package com.yandex.div.core.view2.errors;

import com.yandex.div.core.view2.DivPlaceholderSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ErrorViewHolder. The collector, enabled flag and placeholder source are
 * resolved on each get(), giving a new holder every call.
 */
public final class ErrorViewFactory implements Factory<ErrorViewHolder> {

  private final Provider<ErrorCollector> errorCollectorProvider;

  /**
   * Unboxed when passed to newInstance; a null from this provider makes get() throw a
   * NullPointerException.
   */
  private final Provider<Boolean> enabledProvider;

  private final Provider<DivPlaceholderSource> errorHandlerProvider;

  public ErrorViewFactory(
      Provider<ErrorCollector> errorCollectorProvider,
      Provider<Boolean> enabledProvider,
      Provider<DivPlaceholderSource> errorHandlerProvider
  ) {
    this.errorCollectorProvider = errorCollectorProvider;
    this.enabledProvider = enabledProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static ErrorViewFactory create(
      Provider<ErrorCollector> errorCollectorProvider,
      Provider<Boolean> enabledProvider,
      Provider<DivPlaceholderSource> errorHandlerProvider
  ) {
    return new ErrorViewFactory(errorCollectorProvider, enabledProvider, errorHandlerProvider);
  }

  public static ErrorViewHolder newInstance(
      ErrorCollector errorCollector,
      boolean enabled,
      DivPlaceholderSource errorHandler
  ) {
    return new ErrorViewHolder(
            errorCollector,
            enabled,
            errorHandler
    );
  }

  @Override
  public ErrorViewHolder get() {
    return newInstance(
            this.errorCollectorProvider.get(),
            this.enabledProvider.get(),
            this.errorHandlerProvider.get()
    );
  }
}
