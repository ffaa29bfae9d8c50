/*
 * Creates ErrorViewHolder objects for Dagger: three providers are kept in fields, and get()
 * resolves them and passes the values to newInstance, which forwards them to the ErrorViewHolder
 * constructor.
 */
package com.yandex.div.core.view2.errors;

import com.yandex.div.core.view2.DivPlaceholderSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for ErrorViewHolder. The collector, enabled flag and placeholder source are
 * resolved on each get(), giving a new holder every call.
 */
public final class ErrorViewHolderFactory implements Factory<ErrorViewHolder> {

  private final Provider<ErrorCollector> errorCollectorProvider;

  /**
   * get() unboxes this provider's Boolean into newInstance's boolean parameter, so a null value
   * throws a NullPointerException there.
   */
  private final Provider<Boolean> enabledProvider;

  private final Provider<DivPlaceholderSource> placeholderSourceProvider;

  public ErrorViewHolderFactory(
      Provider<ErrorCollector> errorCollectorProvider,
      Provider<Boolean> enabledProvider,
      Provider<DivPlaceholderSource> placeholderSourceProvider
  ) {
    this.errorCollectorProvider = errorCollectorProvider;
    this.enabledProvider = enabledProvider;
    this.placeholderSourceProvider = placeholderSourceProvider;
  }

  public static ErrorViewHolderFactory create(
      Provider<ErrorCollector> errorCollectorProvider,
      Provider<Boolean> enabledProvider,
      Provider<DivPlaceholderSource> placeholderSourceProvider
  ) {
    // Returns a new factory per call; the providers are stored as given, with no null checks.
    return new ErrorViewHolderFactory(errorCollectorProvider, enabledProvider, placeholderSourceProvider);
  }

  public static ErrorViewHolder newInstance(
      ErrorCollector errorCollector,
      boolean enabled,
      DivPlaceholderSource placeholderSource
  ) {
    return new ErrorViewHolder(
            errorCollector,
            enabled,
            placeholderSource
    );
  }

  @Override
  public ErrorViewHolder get() {
    // The collector is resolved first and the placeholder source last; if a provider throws, the
    // later ones are not called.
    return newInstance(
            this.errorCollectorProvider.get(),
            this.enabledProvider.get(),
            this.placeholderSourceProvider.get()
    );
  }
}
