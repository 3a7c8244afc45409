/*
 * Fills AppManagerFragment's injected members. injectMembers gets a DispatchingAndroidInjector and
 * a ViewModelProvider.Factory from two providers kept since construction. It writes the inherited
 * DaggerFragment injector first, then the fragment's factory field. Both providers are consulted
 * on each call, so any sharing of the factory between fragments comes from the provider binding,
 * not from here.
 */
package com.melsaro.mycleaner.ui.appmanager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AppManagerFragment_MembersInjector implements MembersInjector<AppManagerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public AppManagerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AppManagerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AppManagerFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(AppManagerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory is assigned after the base injector, so both exist before the fragment builds
    // its view model.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static setter usable with an already-built factory. It compiles only while
   * AppManagerFragment.factory is visible in this package, and null is stored unchanged.
   */
  public static void injectFactory(AppManagerFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
