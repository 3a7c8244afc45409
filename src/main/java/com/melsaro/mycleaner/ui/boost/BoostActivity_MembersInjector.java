/*
 * Fills a BoostActivity's injected fields from two providers; the constructor and create only
 * store them, and every injectMembers call asks each provider again.
 */
package com.melsaro.mycleaner.ui.boost;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects a BoostActivity in two steps: first the inherited androidInjector, then its own
 * ViewModelProvider.Factory.
 */
public final class BoostActivity_MembersInjector implements MembersInjector<BoostActivity> {
  /**
   * Held as providers rather than values, so nothing is built until an injection happens.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BoostActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BoostActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BoostActivity_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(BoostActivity instance) {
    // The inherited androidInjector is what the activity passes on when its fragments ask to be
    // injected.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // A fresh get() per call means an unscoped factory binding gives each injected activity its
    // own factory.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so factory must stay non-private. No null check is made.
   */
  public static void injectFactory(BoostActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
