/*
 * Fills the dependency fields of a CoolingActivity from two providers stored when this injector is
 * built. The same injector can serve many activities: each injectMembers call asks both providers
 * for a value and writes it into the activity passed in, starting with the field inherited from
 * DaggerAppCompatActivity.
 */
package com.melsaro.mycleaner.ui.cooling;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects a CoolingActivity in two steps: first the inherited androidInjector, then its own
 * ViewModelProvider.Factory.
 */
public final class CoolingActivity_MembersInjector implements MembersInjector<CoolingActivity> {
  /**
   * Supplies the dispatching injector that the DaggerAppCompatActivity base class keeps in its
   * inherited field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Read lazily, on each injectMembers call rather than at construction.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CoolingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Does the same as the constructor and keeps no cache, so each call returns a new injector.
   */
  public static MembersInjector<CoolingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CoolingActivity_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(CoolingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs only after the inherited field is set, so if the factory provider throws, the activity
    // is left with only its injector.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so factory must stay non-private. No null check is made.
   */
  public static void injectFactory(CoolingActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
