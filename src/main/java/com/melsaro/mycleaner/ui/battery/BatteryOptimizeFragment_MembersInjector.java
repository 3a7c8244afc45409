/*
 * Injects a BatteryOptimizeFragment with its DispatchingAndroidInjector and a
 * ViewModelProvider.Factory. Both providers are stored when the object is built and resolved only
 * when injectMembers runs. The injector goes through the DaggerFragment helper first, and the
 * factory follows via the static injectFactory, which writes the field directly.
 */
package com.melsaro.mycleaner.ui.battery;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BatteryOptimizeFragment_MembersInjector implements MembersInjector<BatteryOptimizeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The factory comes from a separate provider, so it can differ from the injector binding in
   * scope.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BatteryOptimizeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BatteryOptimizeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BatteryOptimizeFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(BatteryOptimizeFragment instance) {
    // The inherited field is filled before the subclass field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field without checks, so the field must not be private.
   */
  public static void injectFactory(BatteryOptimizeFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
