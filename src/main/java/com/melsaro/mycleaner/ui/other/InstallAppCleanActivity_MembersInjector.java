/*
 * Supplies an InstallAppCleanActivity with its Android injector. On each injectMembers call it
 * pulls a DispatchingAndroidInjector from the provider stored at construction and hands it to the
 * DaggerAppCompatActivity helper, which assigns the activity's field. No other members are set.
 */
package com.melsaro.mycleaner.ui.other;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class InstallAppCleanActivity_MembersInjector implements MembersInjector<InstallAppCleanActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public InstallAppCleanActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<InstallAppCleanActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new InstallAppCleanActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(InstallAppCleanActivity instance) {
    // A fresh provider lookup happens per injection. Calling this twice on one activity overwrites
    // the injector with the provider's newest value.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
