/*
 * Fills the injected fields of an AppPanelFragment: injectMembers first hands it the Android
 * injector through the DaggerFragment helper, then sets its view model factory. Both values come
 * from providers read at injection time, so one injector can serve many fragment instances.
 */
package com.melsaro.mycleaner.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AppPanelFragment_MembersInjector implements MembersInjector<AppPanelFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public AppPanelFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AppPanelFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AppPanelFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(AppPanelFragment instance) {
    // The Android injector is set before the factory, and each provider is asked once per
    // injectMembers call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so AppPanelFragment.factory must stay non-private and visible to
   * this package.
   */
  public static void injectFactory(AppPanelFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
