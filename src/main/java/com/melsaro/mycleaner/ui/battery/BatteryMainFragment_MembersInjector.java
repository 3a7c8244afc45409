/*
 * Injects a BatteryMainFragment with a DispatchingAndroidInjector and a ViewModelProvider.Factory.
 * The constructor stores one provider for each. injectMembers resolves them in turn, delegating
 * the injector to the DaggerFragment helper, and then sets the factory through injectFactory. That
 * static method assigns the fragment's field directly.
 */
package com.melsaro.mycleaner.ui.battery;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BatteryMainFragment_MembersInjector implements MembersInjector<BatteryMainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Each injectMembers call resolves this provider again, so whether fragments share a factory
   * depends on the binding's scope.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BatteryMainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BatteryMainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BatteryMainFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(BatteryMainFragment instance) {
    // The inherited injector field is filled before the fragment's own factory field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Public and static so it can be called on its own with an already resolved factory.
   */
  public static void injectFactory(BatteryMainFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
