/*
 * Supplies NotificationApplistViewModel instances to Dagger from an Application provider and a
 * NotificationApplistUseCase provider. get reads both providers on every call and forwards them to
 * newInstance, so each call yields a new view model even if the providers return shared objects.
 */
package com.melsaro.mycleaner.ui.notificationhide;

import android.app.Application;

import com.melsaro.mycleaner.domain.NotificationApplistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationApplistViewModel_Factory implements Factory<NotificationApplistViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NotificationApplistUseCase> useCaseProvider;

  public NotificationApplistViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NotificationApplistUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public NotificationApplistViewModel get() {
    return newInstance(applicationProvider.get(), useCaseProvider.get());
  }

  public static NotificationApplistViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<NotificationApplistUseCase> useCaseProvider) {
    return new NotificationApplistViewModel_Factory(applicationProvider, useCaseProvider);
  }

  /**
   * Argument order follows the view model constructor: Application first and the use case second,
   * the reverse of the junk factory's order.
   */
  public static NotificationApplistViewModel newInstance(Application application,
      NotificationApplistUseCase nauc) {
    return new NotificationApplistViewModel(application, nauc);
  }
}
