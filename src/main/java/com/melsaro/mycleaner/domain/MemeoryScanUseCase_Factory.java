/*
 * Supplies MemeoryScanUseCase objects through a single shared factory; each get() returns a new
 * use case built without dependencies.
 */
package com.melsaro.mycleaner.domain;

import dagger.internal.Factory;

public final class MemeoryScanUseCase_Factory implements Factory<MemeoryScanUseCase> {
  @Override
  public MemeoryScanUseCase get() {
    return newInstance();
  }

  public static MemeoryScanUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemeoryScanUseCase newInstance() {
    return new MemeoryScanUseCase();
  }

  /**
   * INSTANCE is made once, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final MemeoryScanUseCase_Factory INSTANCE = new MemeoryScanUseCase_Factory();
  }
}
