/*
 * Injects a NeedBackActivity by taking one DispatchingAndroidInjector from the provider at
 * injection time. It delegates the field assignment to the dagger.android helper for
 * DaggerAppCompatActivity. Apart from that inherited injector field, the activity gets nothing
 * from this class.
 */
package com.melsaro.mycleaner.ui.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NeedBackActivity_MembersInjector implements MembersInjector<NeedBackActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public NeedBackActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<NeedBackActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new NeedBackActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(NeedBackActivity instance) {
    // The call type-checks only because NeedBackActivity is a DaggerAppCompatActivity subtype.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
