/*
 * Builds DeviceInfoViewModel instances from the Application alone. get() reads the Application
 * provider when it is called and hands the value to newInstance, so each get() constructs a new
 * view model.
 */
package com.melsaro.mycleaner.ui.device;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoViewModel_Factory implements Factory<DeviceInfoViewModel> {
  private final Provider<Application> appProvider;

  public DeviceInfoViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public DeviceInfoViewModel get() {
    return newInstance(appProvider.get());
  }

  public static DeviceInfoViewModel_Factory create(Provider<Application> appProvider) {
    return new DeviceInfoViewModel_Factory(appProvider);
  }

  public static DeviceInfoViewModel newInstance(Application app) {
    return new DeviceInfoViewModel(app);
  }
}
