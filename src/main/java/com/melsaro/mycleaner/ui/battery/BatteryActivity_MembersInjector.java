/*
 * Injects a BatteryActivity with two values, a DispatchingAndroidInjector and a
 * ViewModelProvider.Factory, each taken from its own provider. injectMembers first fills the
 * inherited injector through the DaggerAppCompatActivity helper. It then assigns the factory
 * through the static injectFactory, which writes the activity's factory field directly.
 */
package com.melsaro.mycleaner.ui.battery;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BatteryActivity_MembersInjector implements MembersInjector<BatteryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This factory is the one the activity later uses to create its view models.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BatteryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BatteryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BatteryActivity_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(BatteryActivity instance) {
    // Both providers are queried on every injectMembers call, base-class field first.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * A direct field write, so BatteryActivity.factory has to be visible in this package.
   */
  public static void injectFactory(BatteryActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
