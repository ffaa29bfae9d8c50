package com.yandex.div.core.view2.divs;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DivStateHolder. Each get() makes a new holder around whatever listener the
 * provider returns.
 */
public final class DivStateFactory implements Factory<DivStateHolder> {

  private final Provider<DivStateListener> listenerProvider;

  public DivStateFactory(
      Provider<DivStateListener> listenerProvider
  ) {
    this.listenerProvider = listenerProvider;
  }

  public static DivStateFactory create(
      Provider<DivStateListener> listenerProvider
  ) {
    return new DivStateFactory(listenerProvider);
  }

  public static DivStateHolder newInstance(
      DivStateListener listener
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
