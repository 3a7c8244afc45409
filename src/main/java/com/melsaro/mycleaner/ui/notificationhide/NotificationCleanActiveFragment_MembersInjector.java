/*
 * Injects a NotificationCleanActiveFragment with only the DispatchingAndroidInjector, delegating
 * to the DaggerFragment base-class injector. Unlike the activity injectors in this package, it
 * sets no ViewModelProvider.Factory, so the fragment receives nothing else from this class. The
 * provider is read on each injectMembers call.
 */
package com.melsaro.mycleaner.ui.notificationhide;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NotificationCleanActiveFragment_MembersInjector implements MembersInjector<NotificationCleanActiveFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public NotificationCleanActiveFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<NotificationCleanActiveFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new NotificationCleanActiveFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(NotificationCleanActiveFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
