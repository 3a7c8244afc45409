/*
 * Injects a BatteryScanningFragment with only its DispatchingAndroidInjector. On each
 * injectMembers call the stored provider is resolved and the result is handed to the
 * DaggerFragment helper. No view-model factory is set for this fragment, unlike the other battery
 * fragments here.
 */
package com.melsaro.mycleaner.ui.battery;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BatteryScanningFragment_MembersInjector implements MembersInjector<BatteryScanningFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BatteryScanningFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BatteryScanningFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BatteryScanningFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BatteryScanningFragment instance) {
    // One get() per call, so repeated injections ask the binding anew each time.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
