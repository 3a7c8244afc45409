/*
 * Fills MonitorFragment's injected members. injectMembers pulls a DispatchingAndroidInjector and a
 * ViewModelProvider.Factory from the two providers stored at construction and writes both into the
 * instance: first the base-class injector through DaggerFragment's setter, then the fragment's own
 * factory field. Both providers are asked again on every injectMembers call rather than once in
 * the constructor.
 */
package com.melsaro.mycleaner.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MonitorFragment_MembersInjector implements MembersInjector<MonitorFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MonitorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MonitorFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MonitorFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(MonitorFragment instance) {
    // The inherited DaggerFragment member is set before the subclass field, matching
    // superclass-then-subclass order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so a caller can set the field from a factory it already holds, without any provider.
   * This compiles only while MonitorFragment.factory stays non-private in this package. A null
   * factory is stored as is.
   */
  public static void injectFactory(MonitorFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
