/*
 * Creates HomeViewModel instances from an Application and a BillingRepository, each taken from its
 * provider when get() runs. Nothing is cached: each get() builds a new view model, and create()
 * wraps the given providers in a new factory.
 */
package com.melsaro.mycleaner.ui;

import android.app.Application;

import com.evbebex.bindingv3.BillingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  public HomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Both providers are read on every call, in the order application then billing repository.
    return newInstance(applicationProvider.get(), billingRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    return new HomeViewModel_Factory(applicationProvider, billingRepositoryProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both values.
   */
  public static HomeViewModel newInstance(Application application,
      BillingRepository billingRepository) {
    return new HomeViewModel(application, billingRepository);
  }
}
