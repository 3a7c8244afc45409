/*
 * Hands out a single shared factory whose get() returns a new BatteryScanUseCase each time, since
 * the use case needs no dependencies.
 */
package com.melsaro.mycleaner.domain;

import dagger.internal.Factory;

public final class BatteryScanUseCase_Factory implements Factory<BatteryScanUseCase> {
  @Override
  public BatteryScanUseCase get() {
    return newInstance();
  }

  public static BatteryScanUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BatteryScanUseCase newInstance() {
    return new BatteryScanUseCase();
  }

  /**
   * Class initialization runs once, so every create() call returns this same instance.
   */
  private static final class InstanceHolder {
    private static final BatteryScanUseCase_Factory INSTANCE = new BatteryScanUseCase_Factory();
  }
}
