/*
 * Produces CpuInfoViewModel objects from an Application and a CpuCoreUseCase. get() resolves both
 * providers and passes the values to newInstance, which calls the constructor. create only wraps
 * the two providers and does no work until get() is called.
 */
package com.melsaro.mycleaner.ui.device;

import android.app.Application;

import com.melsaro.mycleaner.domain.CpuCoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CpuInfoViewModel_Factory implements Factory<CpuInfoViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CpuCoreUseCase> cpuCoreUseCaseProvider;

  public CpuInfoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CpuCoreUseCase> cpuCoreUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.cpuCoreUseCaseProvider = cpuCoreUseCaseProvider;
  }

  @Override
  public CpuInfoViewModel get() {
    // The providers are read in argument order, application first and then the use case, and a new
    // view model is built on every call.
    return newInstance(applicationProvider.get(), cpuCoreUseCaseProvider.get());
  }

  public static CpuInfoViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CpuCoreUseCase> cpuCoreUseCaseProvider) {
    return new CpuInfoViewModel_Factory(applicationProvider, cpuCoreUseCaseProvider);
  }

  public static CpuInfoViewModel newInstance(Application application, CpuCoreUseCase cpuCoreUseCase) {
    return new CpuInfoViewModel(application, cpuCoreUseCase);
  }
}
