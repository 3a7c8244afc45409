/*
 * Injects a NotificationCleanAllDialogFragment. The DispatchingAndroidInjector is handed to the
 * DaggerAppCompatDialogFragment base-class injector, then a ViewModelProvider.Factory is stored in
 * the fragment's factory field. The base-class call must match the fragment's superclass, so
 * changing the dialog fragment's parent type means changing this delegation too.
 */
package com.melsaro.mycleaner.ui.notificationhide;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class NotificationCleanAllDialogFragment_MembersInjector implements MembersInjector<NotificationCleanAllDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NotificationCleanAllDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NotificationCleanAllDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NotificationCleanAllDialogFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(NotificationCleanAllDialogFragment instance) {
    // Base-class injection comes first and the factory second; each provider is read once per
    // call.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(NotificationCleanAllDialogFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
