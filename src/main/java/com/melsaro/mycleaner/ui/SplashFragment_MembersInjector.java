/*
 * Injects SplashFragment's single dependency. injectMembers fetches a DispatchingAndroidInjector
 * from the provider stored at construction and hands it to DaggerFragment's setter. Unlike the
 * other fragments here, no ViewModelProvider.Factory is written.
 */
package com.melsaro.mycleaner.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SplashFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static entry point returning the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<SplashFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SplashFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // The provider is queried on each call, not cached here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
