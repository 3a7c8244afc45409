/*
 * Injects a NotificationCleanGuideFragment with the DispatchingAndroidInjector alone, through the
 * DaggerFragment base-class injector. This class sets no view model factory on the fragment. The
 * provider is read once per injectMembers call.
 */
package com.melsaro.mycleaner.ui.notificationhide;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NotificationCleanGuideFragment_MembersInjector implements MembersInjector<NotificationCleanGuideFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public NotificationCleanGuideFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<NotificationCleanGuideFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new NotificationCleanGuideFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(NotificationCleanGuideFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
