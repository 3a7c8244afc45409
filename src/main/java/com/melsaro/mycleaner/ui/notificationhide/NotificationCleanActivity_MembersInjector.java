/*
 * Fills a NotificationCleanActivity's injectable fields in two steps. The
 * DispatchingAndroidInjector goes through the DaggerAppCompatActivity base-class injector, then a
 * ViewModelProvider.Factory is written to the activity's factory field. Both providers are read
 * afresh on every injectMembers call.
 */
package com.melsaro.mycleaner.ui.notificationhide;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NotificationCleanActivity_MembersInjector implements MembersInjector<NotificationCleanActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NotificationCleanActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NotificationCleanActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NotificationCleanActivity_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  /**
   * Base-class injection runs before the factory is set, so the activity cannot count on factory
   * being filled until this method has returned.
   */
  @Override
  public void injectMembers(NotificationCleanActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can set the field without building an
   * injector.
   */
  public static void injectFactory(NotificationCleanActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
