/*
 * Injects a JunkOptimizeFragment in the same two steps as the other fragments. The Android
 * injector goes through the DaggerFragment helper, and then the ViewModelProvider.Factory is
 * written into the fragment's factory field. The stored providers are read on every injectMembers
 * call, never when the injector is created.
 */
package com.melsaro.mycleaner.ui.junk;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class JunkOptimizeFragment_MembersInjector implements MembersInjector<JunkOptimizeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public JunkOptimizeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<JunkOptimizeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new JunkOptimizeFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(JunkOptimizeFragment instance) {
    // The base-class field is written first, so the inherited injector is set before the subclass
    // field is filled.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static so the field can be set from outside with an existing factory; the assignment has no
   * null check and replaces any earlier value.
   */
  public static void injectFactory(JunkOptimizeFragment instance, ViewModelProvider.Factory factory
      ) {
    instance.factory = factory;
  }
}
