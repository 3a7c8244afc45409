/*
 * Fills ApkFilesFragment's injected members. injectMembers takes a DispatchingAndroidInjector and
 * a ViewModelProvider.Factory from the two providers held since construction. It sets the
 * inherited DaggerFragment injector first, then the fragment's own factory field. Each call
 * fetches from both providers again, so caching depends only on how those providers are bound.
 */
package com.melsaro.mycleaner.ui.appmanager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ApkFilesFragment_MembersInjector implements MembersInjector<ApkFilesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ApkFilesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ApkFilesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ApkFilesFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ApkFilesFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory the fragment later uses to obtain its view model; it must be assigned before the
    // fragment asks for one.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigning the field directly needs ApkFilesFragment.factory to be non-private and in this
   * package. A null argument is stored unchanged.
   */
  public static void injectFactory(ApkFilesFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
