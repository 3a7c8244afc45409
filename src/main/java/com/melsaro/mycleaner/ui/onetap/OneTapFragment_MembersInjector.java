/*
 * Fills a OneTapFragment's injected members in a fixed order. The Android injector goes in first,
 * through the DaggerFragment helper. Then the ViewModelProvider.Factory is written straight into
 * the fragment's factory field. Both values come from the providers given at construction, and
 * each injectMembers call fetches them once.
 */
package com.melsaro.mycleaner.ui.onetap;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OneTapFragment_MembersInjector implements MembersInjector<OneTapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public OneTapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<OneTapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new OneTapFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(OneTapFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory is set after the Android injector. Because it is assigned directly, the
    // fragment's factory field cannot be private.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Sets only the factory field. The value is stored as given, with no null check.
   */
  public static void injectFactory(OneTapFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
