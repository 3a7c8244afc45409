/*
 * Supplies NotificationCleanViewModel instances to Dagger from an Application provider and a
 * NotificationApplistUseCase provider, the same pair the applist view model takes. get reads both
 * providers each time and passes them through newInstance, so every call builds a separate view
 * model.
 */
package com.melsaro.mycleaner.ui.notificationhide;

import android.app.Application;

import com.melsaro.mycleaner.domain.NotificationApplistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationCleanViewModel_Factory implements Factory<NotificationCleanViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NotificationApplistUseCase> useCaseProvider;

  public NotificationCleanViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NotificationApplistUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public NotificationCleanViewModel get() {
    return newInstance(applicationProvider.get(), useCaseProvider.get());
  }

  public static NotificationCleanViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<NotificationApplistUseCase> useCaseProvider) {
    return new NotificationCleanViewModel_Factory(applicationProvider, useCaseProvider);
  }

  /**
   * Usable without providers; Application comes first and the use case second, matching the
   * constructor.
   */
  public static NotificationCleanViewModel newInstance(Application application,
      NotificationApplistUseCase nauc) {
    return new NotificationCleanViewModel(application, nauc);
  }
}
