/*
 * Builds BatteryInfoViewModel instances from an Application and a BatteryStatusProvider. get()
 * reads one value from each provider at call time and passes them to newInstance, which calls the
 * constructor directly. newInstance can also be used on its own when both arguments are already in
 * hand.
 */
package com.melsaro.mycleaner.ui.device;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryInfoViewModel_Factory implements Factory<BatteryInfoViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<BatteryStatusProvider> providerProvider;

  public BatteryInfoViewModel_Factory(Provider<Application> appProvider,
      Provider<BatteryStatusProvider> providerProvider) {
    this.appProvider = appProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public BatteryInfoViewModel get() {
    // Each get() call builds a new view model, even if the providers return shared objects.
    return newInstance(appProvider.get(), providerProvider.get());
  }

  public static BatteryInfoViewModel_Factory create(Provider<Application> appProvider,
      Provider<BatteryStatusProvider> providerProvider) {
    return new BatteryInfoViewModel_Factory(appProvider, providerProvider);
  }

  public static BatteryInfoViewModel newInstance(Application app,
      BatteryStatusProvider provider) {
    return new BatteryInfoViewModel(app, provider);
  }
}
