/*
 * Creates PhotoCleanViewModel instances from the Application. get() reads the provider and
 * forwards the value to newInstance, which calls the constructor. create stores the provider
 * without reading it.
 */
package com.melsaro.mycleaner.ui.photoclean;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoCleanViewModel_Factory implements Factory<PhotoCleanViewModel> {
  private final Provider<Application> applicationProvider;

  public PhotoCleanViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhotoCleanViewModel get() {
    // The provider is read anew on every get(), so each view model receives whatever Application
    // the provider returns.
    return newInstance(applicationProvider.get());
  }

  public static PhotoCleanViewModel_Factory create(Provider<Application> applicationProvider) {
    return new PhotoCleanViewModel_Factory(applicationProvider);
  }

  public static PhotoCleanViewModel newInstance(Application application) {
    return new PhotoCleanViewModel(application);
  }
}
