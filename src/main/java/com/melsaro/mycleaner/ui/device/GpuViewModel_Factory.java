/*
 * Builds GpuViewModel instances from an Application. get() resolves the Application provider on
 * each call and passes it to newInstance, which invokes the constructor, so repeated get() calls
 * return distinct view models.
 */
package com.melsaro.mycleaner.ui.device;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GpuViewModel_Factory implements Factory<GpuViewModel> {
  private final Provider<Application> applicationProvider;

  public GpuViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GpuViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static GpuViewModel_Factory create(Provider<Application> applicationProvider) {
    return new GpuViewModel_Factory(applicationProvider);
  }

  public static GpuViewModel newInstance(Application application) {
    return new GpuViewModel(application);
  }
}
