/*
 * Sets up a PhotoDeleteDialogFragment's injected members. The Android injector goes in first,
 * through the DaggerAppCompatDialogFragment helper. Then the ViewModelProvider.Factory is assigned
 * directly to the dialog's factory field. Both values are taken from the providers supplied at
 * construction, and each injectMembers call reads them once.
 */
package com.melsaro.mycleaner.ui.photoclean;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class PhotoDeleteDialogFragment_MembersInjector implements MembersInjector<PhotoDeleteDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PhotoDeleteDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PhotoDeleteDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PhotoDeleteDialogFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(PhotoDeleteDialogFragment instance) {
    // The dialog helper is used here, rather than the fragment one, to match the dialog's base
    // type.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory is set after the Android injector. The direct field write means the dialog's
    // factory field cannot be private.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns only the factory. The value is stored as passed, with no null check and no touch to
   * the injector field.
   */
  public static void injectFactory(PhotoDeleteDialogFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
