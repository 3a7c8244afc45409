/*
 * Builds BatteryStatusProvider objects from the Application. get() reads the Application provider
 * on each call and forwards it to newInstance, which runs the constructor, so every get() returns
 * a new BatteryStatusProvider.
 */
package com.melsaro.mycleaner.ui.device;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryStatusProvider_Factory implements Factory<BatteryStatusProvider> {
  private final Provider<Application> appProvider;

  public BatteryStatusProvider_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public BatteryStatusProvider get() {
    return newInstance(appProvider.get());
  }

  public static BatteryStatusProvider_Factory create(Provider<Application> appProvider) {
    return new BatteryStatusProvider_Factory(appProvider);
  }

  public static BatteryStatusProvider newInstance(Application app) {
    return new BatteryStatusProvider(app);
  }
}
