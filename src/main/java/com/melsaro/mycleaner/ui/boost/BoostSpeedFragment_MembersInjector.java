/*
 * Fills the dependency fields of a BoostSpeedFragment from two providers stored when this injector
 * is built. The same injector can serve many fragments: each injectMembers call asks both
 * providers for a value and writes it into the fragment passed in, starting with the field
 * inherited from DaggerFragment.
 */
package com.melsaro.mycleaner.ui.boost;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects a BoostSpeedFragment in two steps: first the inherited androidInjector, then its own
 * ViewModelProvider.Factory.
 */
public final class BoostSpeedFragment_MembersInjector implements MembersInjector<BoostSpeedFragment> {
  /**
   * Supplies the dispatching injector that the DaggerFragment base class keeps in its inherited
   * field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Read lazily, on each injectMembers call rather than at construction.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BoostSpeedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Does the same as the constructor and keeps no cache, so each call returns a new injector.
   */
  public static MembersInjector<BoostSpeedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BoostSpeedFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(BoostSpeedFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs only after the inherited field is set, so if the factory provider throws, the fragment
    // is left with only its injector.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so factory must stay non-private. No null check is made.
   */
  public static void injectFactory(BoostSpeedFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
