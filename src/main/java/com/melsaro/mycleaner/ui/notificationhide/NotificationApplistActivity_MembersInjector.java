/*
 * Fills the injectable fields of a NotificationApplistActivity after the activity object exists.
 * injectMembers first hands the DispatchingAndroidInjector to the DaggerAppCompatActivity
 * base-class injector, then stores a ViewModelProvider.Factory in the activity's factory field.
 * Once it returns, both are in place; nothing is fetched from the providers before that call.
 */
package com.melsaro.mycleaner.ui.notificationhide;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NotificationApplistActivity_MembersInjector implements MembersInjector<NotificationApplistActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NotificationApplistActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NotificationApplistActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NotificationApplistActivity_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NotificationApplistActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes straight to the activity's field, so that field must stay visible to this package for
   * the assignment to compile. A later call overwrites any earlier value.
   */
  public static void injectFactory(NotificationApplistActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
