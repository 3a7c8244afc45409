/*
 * Supplies BackupLoadUseCase objects through one shared factory whose get() builds a new use case
 * on each call.
 */
package com.melsaro.mycleaner.domain;

import dagger.internal.Factory;

public final class BackupLoadUseCase_Factory implements Factory<BackupLoadUseCase> {
  @Override
  public BackupLoadUseCase get() {
    return newInstance();
  }

  public static BackupLoadUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackupLoadUseCase newInstance() {
    return new BackupLoadUseCase();
  }

  /**
   * The holder class delays making the shared factory until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final BackupLoadUseCase_Factory INSTANCE = new BackupLoadUseCase_Factory();
  }
}
