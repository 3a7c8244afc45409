/*
 * Injects a ContainerActivity by taking one DispatchingAndroidInjector from the stored provider.
 * It passes that injector to the dagger.android helper for DaggerAppCompatActivity, which assigns
 * it to the inherited field. That field is the only state this injector sets.
 */
package com.melsaro.mycleaner.ui.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ContainerActivity_MembersInjector implements MembersInjector<ContainerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ContainerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ContainerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ContainerActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ContainerActivity instance) {
    // Passing the activity to the DaggerAppCompatActivity helper relies on ContainerActivity being
    // a subtype of that class.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
