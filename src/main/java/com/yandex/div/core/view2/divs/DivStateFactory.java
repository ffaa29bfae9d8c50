package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DivStateHolder. Each get() makes a new holder around whatever listener the
 * provider returns.
 */
public final class DivStateFactory implements Factory<DivStateHolder> {

  private final Provider<DivContextBinder> listenerProvider;

  public DivStateFactory(
      Provider<DivContextBinder> listenerProvider
  ) {
    this.listenerProvider = listenerProvider;
  }

  public static DivStateFactory create(
      Provider<DivContextBinder> listenerProvider
  ) {
    return new DivStateFactory(listenerProvider);
  }

  public static DivStateHolder newInstance(
      DivContextBinder listener
  ) {
    return new DivStateHolder(
            listener
    );
  }

  @Override
  public DivStateHolder get() {
    return newInstance(
            this.listenerProvider.get()
    );
  }
}
