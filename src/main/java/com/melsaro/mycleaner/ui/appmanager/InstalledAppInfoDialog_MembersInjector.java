/*
 * Fills InstalledAppInfoDialog's injected members. injectMembers takes a
 * DispatchingAndroidInjector and a ViewModelProvider.Factory from the two providers held since
 * construction. It sets the injector via the DaggerAppCompatDialogFragment setter, since the
 * dialog extends that base, and then assigns the dialog's factory field. Each call fetches from
 * both providers afresh.
 */
package com.melsaro.mycleaner.ui.appmanager;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class InstalledAppInfoDialog_MembersInjector implements MembersInjector<InstalledAppInfoDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public InstalledAppInfoDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<InstalledAppInfoDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new InstalledAppInfoDialog_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(InstalledAppInfoDialog instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory is assigned second so it is in place before the dialog asks for its view model.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static setter for callers that already hold a factory. The direct assignment needs
   * InstalledAppInfoDialog.factory to be visible in this package, and a null argument is kept as
   * is.
   */
  public static void injectFactory(InstalledAppInfoDialog instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
