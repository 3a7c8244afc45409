/*
 * Hands out NotificationApplistUseCase objects through one shared factory; get() forwards to
 * newInstance(), so every call yields a separate use case.
 */
package com.melsaro.mycleaner.domain;

import dagger.internal.Factory;

public final class NotificationApplistUseCase_Factory implements Factory<NotificationApplistUseCase> {
  @Override
  public NotificationApplistUseCase get() {
    return newInstance();
  }

  public static NotificationApplistUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationApplistUseCase newInstance() {
    return new NotificationApplistUseCase();
  }

  /**
   * Holding the factory in a nested class defers its creation until create() is first called.
   */
  private static final class InstanceHolder {
    private static final NotificationApplistUseCase_Factory INSTANCE = new NotificationApplistUseCase_Factory();
  }
}
