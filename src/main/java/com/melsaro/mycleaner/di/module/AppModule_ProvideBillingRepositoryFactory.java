/*
 * Exposes AppModule.provideBillingRepository as a Dagger Factory. get first resolves an
 * Application from applicationProvider, then calls the static provideBillingRepository with the
 * module and that Application. The static method forwards to the module and refuses a null
 * repository.
 */
package com.melsaro.mycleaner.di.module;

import android.app.Application;

import com.evbebex.bindingv3.BillingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBillingRepositoryFactory implements Factory<BillingRepository> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideBillingRepositoryFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BillingRepository get() {
    // Nothing is cached here, so every get call resolves the Application again and invokes the
    // module method anew.
    return provideBillingRepository(module, applicationProvider.get());
  }

  public static AppModule_ProvideBillingRepositoryFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideBillingRepositoryFactory(module, applicationProvider);
  }

  public static BillingRepository provideBillingRepository(
      AppModule instance, Application application) {
    // A null from the module fails immediately with a NullPointerException, rather than at the
    // point where the repository is first used.
    return Preconditions.checkNotNull(
        instance.provideBillingRepository(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
