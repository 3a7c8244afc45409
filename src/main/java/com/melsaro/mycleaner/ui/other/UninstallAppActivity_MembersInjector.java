/*
 * Injects an UninstallAppActivity with the one member it needs: the Android injector. Each
 * injectMembers call reads the stored provider and passes the value to the DaggerAppCompatActivity
 * helper, which writes the field.
 */
package com.melsaro.mycleaner.ui.other;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class UninstallAppActivity_MembersInjector implements MembersInjector<UninstallAppActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public UninstallAppActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<UninstallAppActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new UninstallAppActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(UninstallAppActivity instance) {
    // Nothing is cached. Every injection asks the provider, so the activity receives whichever
    // instance the provider yields at that point.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
