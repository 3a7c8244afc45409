/*
 * Injects a PhotosCleanActivity with two members. The DaggerAppCompatActivity helper first stores
 * the Android injector, and then the ViewModelProvider.Factory is written into the activity's
 * factory field. Both come from providers held since construction, and each is read once per
 * injectMembers call.
 */
package com.melsaro.mycleaner.ui.photoclean;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PhotosCleanActivity_MembersInjector implements MembersInjector<PhotosCleanActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PhotosCleanActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PhotosCleanActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PhotosCleanActivity_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(PhotosCleanActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory goes in second, after the injector. Because it is assigned straight to the
    // field, that field cannot be private.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes only the factory field. A null factory is stored as is, since nothing here checks it.
   */
  public static void injectFactory(PhotosCleanActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
