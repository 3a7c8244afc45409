/*
 * Builds BatteryViewModel instances from a BatteryScanUseCase and the Application. get() resolves
 * both providers on every call and passes them to newInstance, which calls the constructor. The
 * factory itself keeps no instance, so two get() calls yield two distinct view models.
 */
package com.melsaro.mycleaner.ui.battery;

import android.app.Application;

import com.melsaro.mycleaner.domain.BatteryScanUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryViewModel_Factory implements Factory<BatteryViewModel> {
  private final Provider<BatteryScanUseCase> useCaseProvider;

  private final Provider<Application> applicationProvider;

  public BatteryViewModel_Factory(Provider<BatteryScanUseCase> useCaseProvider,
      Provider<Application> applicationProvider) {
    this.useCaseProvider = useCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BatteryViewModel get() {
    // Use case first, application second, matching the constructor's parameter order.
    return newInstance(useCaseProvider.get(), applicationProvider.get());
  }

  public static BatteryViewModel_Factory create(Provider<BatteryScanUseCase> useCaseProvider,
      Provider<Application> applicationProvider) {
    return new BatteryViewModel_Factory(useCaseProvider, applicationProvider);
  }

  /**
   * Lets a caller that already holds both values build the view model without any providers.
   */
  public static BatteryViewModel newInstance(BatteryScanUseCase useCase, Application application) {
    return new BatteryViewModel(useCase, application);
  }
}
