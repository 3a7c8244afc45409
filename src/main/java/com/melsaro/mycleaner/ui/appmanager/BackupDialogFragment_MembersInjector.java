/*
 * Fills BackupDialogFragment's injected members. injectMembers fetches a
 * DispatchingAndroidInjector and a ViewModelProvider.Factory from the providers stored at
 * construction. It sets the injector through the DaggerAppCompatDialogFragment setter, because the
 * dialog derives from that base rather than DaggerFragment, then writes the dialog's own factory
 * field. Both providers are asked again on each call.
 */
package com.melsaro.mycleaner.ui.appmanager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class BackupDialogFragment_MembersInjector implements MembersInjector<BackupDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BackupDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BackupDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BackupDialogFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(BackupDialogFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory is written after the base injector so the dialog has both before it requests its
    // view model.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static setter for a factory already at hand. It needs BackupDialogFragment.factory to be
   * non-private in this package, and stores null unchanged.
   */
  public static void injectFactory(BackupDialogFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
