/*
 * Fills a JunkMainFragment's fields. The Android injector from androidInjectorProvider is handed
 * to the DaggerFragment helper, and then the ViewModelProvider.Factory is stored in the fragment's
 * factory field. Neither provider is touched until injectMembers runs, and each call resolves them
 * again.
 */
package com.melsaro.mycleaner.ui.junk;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class JunkMainFragment_MembersInjector implements MembersInjector<JunkMainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public JunkMainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<JunkMainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new JunkMainFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(JunkMainFragment instance) {
    // The inherited injector is set before the fragment's own field, so base-class state is in
    // place first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static writer for the factory field; it stores whatever it is given, including null.
   */
  public static void injectFactory(JunkMainFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
