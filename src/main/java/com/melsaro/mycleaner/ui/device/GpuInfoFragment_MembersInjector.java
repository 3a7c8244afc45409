/*
 * Completes a GpuInfoFragment once it exists. injectMembers resolves the Android injector and
 * passes it to the DaggerFragment helper. It then resolves the ViewModelProvider.Factory and
 * stores it in the fragment's factory field, reading each provider once per call.
 */
package com.melsaro.mycleaner.ui.device;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GpuInfoFragment_MembersInjector implements MembersInjector<GpuInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public GpuInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GpuInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new GpuInfoFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(GpuInfoFragment instance) {
    // The inherited field is handled by the base-class helper, and it runs before the subclass
    // field is written.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static so the field can be set without an injector object; the value is assigned directly,
   * with no check.
   */
  public static void injectFactory(GpuInfoFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
