/*
 * Lets Dagger build DivStateHolder objects. The constructor or create() stores a context binder
 * provider, and get() passes that provider's result to the static newInstance(), which is where
 * the holder is constructed.
 */
package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DivStateHolder. Each get() makes a new holder around whatever context binder
 * the provider returns.
 */
public final class DivStateHolderFactory implements Factory<DivStateHolder> {

  private final Provider<DivContextBinder> contextBinderProvider;

  public DivStateHolderFactory(
      Provider<DivContextBinder> contextBinderProvider
  ) {
    this.contextBinderProvider = contextBinderProvider;
  }

  public static DivStateHolderFactory create(
      Provider<DivContextBinder> contextBinderProvider
  ) {
    return new DivStateHolderFactory(contextBinderProvider);
  }

  /**
   * Needs no provider, so code that already holds a DivContextBinder can build a holder directly.
   */
  public static DivStateHolder newInstance(
      DivContextBinder contextBinder
  ) {
    return new DivStateHolder(
            contextBinder
    );
  }

  @Override
  public DivStateHolder get() {
    return newInstance(
            this.contextBinderProvider.get()
    );
  }
}
