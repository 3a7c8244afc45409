/*
 * Gives a PhotoBrowserActivity its Android injector. The provider kept from construction is read
 * once per injectMembers call, and the result goes to the DaggerAppCompatActivity helper, which
 * sets the activity's field.
 */
package com.melsaro.mycleaner.ui.photoclean;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PhotoBrowserActivity_MembersInjector implements MembersInjector<PhotoBrowserActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public PhotoBrowserActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<PhotoBrowserActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new PhotoBrowserActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(PhotoBrowserActivity instance) {
    // Each call re-reads the provider. Repeated injection replaces the field with the provider's
    // current value rather than keeping the first one.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
