/*
 * Builds MonitorViewModel instances. get asks the stored Application provider for the application
 * on each call and passes it to newInstance, which calls the constructor directly. Each get
 * therefore returns a fresh view model.
 */
package com.melsaro.mycleaner.ui;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonitorViewModel_Factory implements Factory<MonitorViewModel> {
  private final Provider<Application> applicationProvider;

  public MonitorViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MonitorViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static MonitorViewModel_Factory create(Provider<Application> applicationProvider) {
    return new MonitorViewModel_Factory(applicationProvider);
  }

  /**
   * Usable without a provider when the Application is already at hand.
   */
  public static MonitorViewModel newInstance(Application application) {
    return new MonitorViewModel(application);
  }
}
