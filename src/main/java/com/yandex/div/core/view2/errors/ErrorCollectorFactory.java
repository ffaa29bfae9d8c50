/*
 * Supplies ErrorCollector objects for Dagger; the factory is a single shared instance, but each
 * get() builds a new collector.
 */
package com.yandex.div.core.view2.errors;

import dagger.internal.Factory;

public final class ErrorCollectorFactory implements Factory<ErrorCollector> {

  /**
   * Initialised on the first create() call, so every create() returns this one factory.
   */
  private static final class InstanceHolder {
    private static final ErrorCollectorFactory INSTANCE = new ErrorCollectorFactory();
  }

  public static ErrorCollectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorCollector newInstance() {
    return new ErrorCollector();
  }

  @Override
  public ErrorCollector get() {
    return newInstance();
  }
}
