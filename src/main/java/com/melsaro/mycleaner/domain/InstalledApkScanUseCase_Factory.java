/*
 * Supplies InstalledApkScanUseCase objects through one shared factory; get() and newInstance()
 * both yield a new, argument-free use case on every call.
 */
package com.melsaro.mycleaner.domain;

import dagger.internal.Factory;

public final class InstalledApkScanUseCase_Factory implements Factory<InstalledApkScanUseCase> {
  @Override
  public InstalledApkScanUseCase get() {
    return newInstance();
  }

  public static InstalledApkScanUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstalledApkScanUseCase newInstance() {
    return new InstalledApkScanUseCase();
  }

  /**
   * The holder's static field is set once, on first use from create().
   */
  private static final class InstanceHolder {
    private static final InstalledApkScanUseCase_Factory INSTANCE = new InstalledApkScanUseCase_Factory();
  }
}
