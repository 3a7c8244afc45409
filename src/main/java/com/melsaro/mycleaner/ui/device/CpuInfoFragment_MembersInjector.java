/*
 * Sets up a CpuInfoFragment for use. injectMembers asks each stored provider for its value at call
 * time. It passes the Android injector to the DaggerFragment helper first, then writes the
 * ViewModelProvider.Factory into the fragment's factory field.
 */
package com.melsaro.mycleaner.ui.device;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CpuInfoFragment_MembersInjector implements MembersInjector<CpuInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CpuInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CpuInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CpuInfoFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(CpuInfoFragment instance) {
    // The inherited injector field is filled before the subclass field, so the fragment's base
    // state is set first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static entry point that writes the field directly, with no null check, for callers that
   * already have a factory.
   */
  public static void injectFactory(CpuInfoFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
