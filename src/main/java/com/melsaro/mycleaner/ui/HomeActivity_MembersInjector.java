/*
 * Sets up a HomeActivity by giving it the Android injector through the DaggerAppCompatActivity
 * helper and then its view model factory. Both come from providers read at each injectMembers
 * call, so the injector keeps no per-activity state and can inject any number of activities.
 */
package com.melsaro.mycleaner.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new HomeActivity_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The activity helper, not the fragment one, is used here because HomeActivity gets the
    // injector through the DaggerAppCompatActivity path.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Direct field write, so HomeActivity.factory must not be private for this to compile.
   */
  public static void injectFactory(HomeActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
