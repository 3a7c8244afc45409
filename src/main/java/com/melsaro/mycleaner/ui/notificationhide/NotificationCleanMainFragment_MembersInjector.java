/*
 * Fills a NotificationCleanMainFragment with the DispatchingAndroidInjector, via the
 * DaggerFragment base-class injector, and then with a ViewModelProvider.Factory in its factory
 * field. create and the constructor only store the two providers; nothing is fetched from them
 * until injectMembers runs.
 */
package com.melsaro.mycleaner.ui.notificationhide;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NotificationCleanMainFragment_MembersInjector implements MembersInjector<NotificationCleanMainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NotificationCleanMainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NotificationCleanMainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NotificationCleanMainFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NotificationCleanMainFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null factory passed here is stored as is.
   */
  public static void injectFactory(NotificationCleanMainFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
