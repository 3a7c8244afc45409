/*
 * Fills the injectable fields of a BatteryInfoFragment. injectMembers first hands the fragment its
 * Android injector through the DaggerFragment helper, then stores a ViewModelProvider.Factory in
 * its factory field. Both values are pulled from their providers during each injectMembers call,
 * not at construction.
 */
package com.melsaro.mycleaner.ui.device;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BatteryInfoFragment_MembersInjector implements MembersInjector<BatteryInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BatteryInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BatteryInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BatteryInfoFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(BatteryInfoFragment instance) {
    // The base-class field is set before the subclass field, so the superclass state is in place
    // before the fragment's own field is filled.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static so other injection code can set the field without an injector instance; the value is
   * written as given, with no null check.
   */
  public static void injectFactory(BatteryInfoFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
