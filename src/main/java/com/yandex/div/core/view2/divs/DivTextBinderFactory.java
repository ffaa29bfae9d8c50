/*
 * Creates DivTextBinder objects for Dagger. The constructor or create() stores six providers, and
 * each get() resolves all of them in field order and passes the values to newInstance, which
 * forwards them to the DivTextBinder constructor. No other state is kept, so each get() returns a
 * new binder.
 */
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.DivLogger;
import com.yandex.div.core.expression.variables.VariableHolder;
import com.yandex.div.core.font.TypefaceProvider;
import com.yandex.div.core.view2.errors.ErrorCollector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DivTextBinderFactory implements Factory<DivTextBinder> {

  private final Provider<DivViewContext> viewContextProvider;

  private final Provider<DivLogger> loggerProvider;

  /**
   * Despite its name, this field is a Provider of a TypefaceProvider. get() calls get() on it, so
   * the binder receives the resolved TypefaceProvider, not this wrapper.
   */
  private final Provider<TypefaceProvider> typefaceProvider;

  private final Provider<VariableHolder> variableHolderProvider;

  private final Provider<ErrorCollector> errorCollectorProvider;

  /**
   * Supplies a boxed Boolean that get() unboxes for newInstance, so a null from this provider
   * raises a NullPointerException in get().
   */
  private final Provider<Boolean> enabledProvider;

  public DivTextBinderFactory(
      Provider<DivViewContext> viewContextProvider,
      Provider<DivLogger> loggerProvider,
      Provider<TypefaceProvider> typefaceProvider,
      Provider<VariableHolder> variableHolderProvider,
      Provider<ErrorCollector> errorCollectorProvider,
      Provider<Boolean> enabledProvider
  ) {
    this.viewContextProvider = viewContextProvider;
    this.loggerProvider = loggerProvider;
    this.typefaceProvider = typefaceProvider;
    this.variableHolderProvider = variableHolderProvider;
    this.errorCollectorProvider = errorCollectorProvider;
    this.enabledProvider = enabledProvider;
  }

  public static DivTextBinderFactory create(
      Provider<DivViewContext> viewContextProvider,
      Provider<DivLogger> loggerProvider,
      Provider<TypefaceProvider> typefaceProvider,
      Provider<VariableHolder> variableHolderProvider,
      Provider<ErrorCollector> errorCollectorProvider,
      Provider<Boolean> enabledProvider
  ) {
    return new DivTextBinderFactory(viewContextProvider, loggerProvider, typefaceProvider, variableHolderProvider, errorCollectorProvider, enabledProvider);
  }

  /**
   * The boolean parameter cannot be null, so code calling this method directly must pass a
   * definite value; the other five arguments are forwarded without checks.
   */
  public static DivTextBinder newInstance(
      DivViewContext viewContext,
      DivLogger logger,
      TypefaceProvider typefaceProvider,
      VariableHolder variableHolder,
      ErrorCollector errorCollector,
      boolean enabled
  ) {
    return new DivTextBinder(
            viewContext,
            logger,
            typefaceProvider,
            variableHolder,
            errorCollector,
            enabled
    );
  }

  @Override
  public DivTextBinder get() {
    return newInstance(
            this.viewContextProvider.get(),
            this.loggerProvider.get(),
            this.typefaceProvider.get(),
            this.variableHolderProvider.get(),
            this.errorCollectorProvider.get(),
            this.enabledProvider.get()
    );
  }
}
