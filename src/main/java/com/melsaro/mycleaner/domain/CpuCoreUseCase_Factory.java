/*
 * Provides CpuCoreUseCase objects through one shared factory; each get() call constructs a new use
 * case with no arguments.
 */
package com.melsaro.mycleaner.domain;

import dagger.internal.Factory;

public final class CpuCoreUseCase_Factory implements Factory<CpuCoreUseCase> {
  @Override
  public CpuCoreUseCase get() {
    return newInstance();
  }

  public static CpuCoreUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CpuCoreUseCase newInstance() {
    return new CpuCoreUseCase();
  }

  /**
   * INSTANCE is built when InstanceHolder is first touched by create().
   */
  private static final class InstanceHolder {
    private static final CpuCoreUseCase_Factory INSTANCE = new CpuCoreUseCase_Factory();
  }
}
