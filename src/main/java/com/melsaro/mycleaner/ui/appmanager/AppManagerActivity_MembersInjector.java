/*
 * Injects AppManagerActivity. injectMembers pulls a DispatchingAndroidInjector from the provider
 * stored at construction and passes it to the DaggerAppCompatActivity setter, so the activity can
 * later dispatch injection to its fragments. The activity receives no ViewModelProvider.Factory.
 */
package com.melsaro.mycleaner.ui.appmanager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AppManagerActivity_MembersInjector implements MembersInjector<AppManagerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public AppManagerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<AppManagerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new AppManagerActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(AppManagerActivity instance) {
    // Uses the activity-side base injector, not the fragment one, because the activity extends
    // DaggerAppCompatActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
