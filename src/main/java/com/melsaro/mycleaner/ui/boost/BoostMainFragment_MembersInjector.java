/*
 * Fills a BoostMainFragment's injected fields; the providers are stored at construction and each
 * injectMembers call takes a new value from both.
 */
package com.melsaro.mycleaner.ui.boost;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects a BoostMainFragment in two steps: first the inherited androidInjector, then its own
 * ViewModelProvider.Factory.
 */
public final class BoostMainFragment_MembersInjector implements MembersInjector<BoostMainFragment> {
  /**
   * Held as providers, so the values come from the component only when a fragment is injected.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BoostMainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BoostMainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BoostMainFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(BoostMainFragment instance) {
    // The fragment's own androidInjector serves child fragments that ask it for injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Set after the inherited field; with an unscoped factory binding, each fragment receives its
    // own factory instance.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so factory must stay non-private. No null check is made.
   */
  public static void injectFactory(BoostMainFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
