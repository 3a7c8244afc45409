/*
 * Provides InstalledAppUseCase objects through one shared factory whose get() builds a new use
 * case on each call.
 */
package com.melsaro.mycleaner.domain;

import dagger.internal.Factory;

public final class InstalledAppUseCase_Factory implements Factory<InstalledAppUseCase> {
  @Override
  public InstalledAppUseCase get() {
    return newInstance();
  }

  public static InstalledAppUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstalledAppUseCase newInstance() {
    return new InstalledAppUseCase();
  }

  /**
   * The shared factory is created lazily, the first time create() reads this holder.
   */
  private static final class InstanceHolder {
    private static final InstalledAppUseCase_Factory INSTANCE = new InstalledAppUseCase_Factory();
  }
}
