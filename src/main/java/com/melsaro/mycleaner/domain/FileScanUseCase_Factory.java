/*
 * Offers FileScanUseCase objects through a single shared factory whose get() delegates to
 * newInstance() for a new object each call.
 */
package com.melsaro.mycleaner.domain;

import dagger.internal.Factory;

public final class FileScanUseCase_Factory implements Factory<FileScanUseCase> {
  @Override
  public FileScanUseCase get() {
    return newInstance();
  }

  public static FileScanUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileScanUseCase newInstance() {
    return new FileScanUseCase();
  }

  /**
   * The nested holder means the factory exists only after create() is first called.
   */
  private static final class InstanceHolder {
    private static final FileScanUseCase_Factory INSTANCE = new FileScanUseCase_Factory();
  }
}
