/*
 * Injects a JunkActivity, an activity rather than a fragment, so the Android injector is set
 * through the DaggerAppCompatActivity helper instead of the DaggerFragment one. After that it
 * stores the ViewModelProvider.Factory in the activity's factory field. Both providers are read
 * during each injectMembers call.
 */
package com.melsaro.mycleaner.ui.junk;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class JunkActivity_MembersInjector implements MembersInjector<JunkActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public JunkActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<JunkActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new JunkActivity_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(JunkActivity instance) {
    // The activity base-class injector is set first, so the superclass field is filled before the
    // subclass field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the package-visible field directly, with no null check, for callers that already hold
   * a factory.
   */
  public static void injectFactory(JunkActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
