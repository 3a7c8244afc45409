/*
 * Gives a OneTapBoostActivity its Android injector. The provider passed in at construction is read
 * on each injectMembers call, and its value is handed to the DaggerAppCompatActivity helper, which
 * writes the activity's injector field.
 */
package com.melsaro.mycleaner.ui.onetap;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class OneTapBoostActivity_MembersInjector implements MembersInjector<OneTapBoostActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public OneTapBoostActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<OneTapBoostActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new OneTapBoostActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(OneTapBoostActivity instance) {
    // The provider is asked again on every call, so each activity gets whatever instance the
    // provider returns at that moment; nothing is cached here.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
