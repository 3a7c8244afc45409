/*
 * Injects a DeviceInfoFragment in two steps. The Android injector from androidInjectorProvider
 * goes to the DaggerFragment helper, then the ViewModelProvider.Factory goes into the fragment's
 * factory field. The providers are stored at construction but only read inside injectMembers.
 */
package com.melsaro.mycleaner.ui.device;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DeviceInfoFragment_MembersInjector implements MembersInjector<DeviceInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public DeviceInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DeviceInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new DeviceInfoFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(DeviceInfoFragment instance) {
    // The base-class field is written first so the fragment's inherited injector is ready before
    // its own field is set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the package-visible field as given, with no null check, so tests or other injection
   * code can set it without building this injector.
   */
  public static void injectFactory(DeviceInfoFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
