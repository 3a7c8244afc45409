/*
 * Creates CoolingViewModel instances for Dagger by pulling a use case and the Application from
 * their providers on each get() and passing both to the constructor. newInstance does the same
 * construction with values already in hand.
 */
package com.melsaro.mycleaner.ui.cooling;

import android.app.Application;

import com.melsaro.mycleaner.domain.MemeoryScanUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CoolingViewModel from a use case and the Application. It keeps no instance, so each
 * get() constructs a new one.
 */
public final class CoolingViewModel_Factory implements Factory<CoolingViewModel> {
  private final Provider<MemeoryScanUseCase> useCaseProvider;

  private final Provider<Application> applicationProvider;

  public CoolingViewModel_Factory(Provider<MemeoryScanUseCase> useCaseProvider,
      Provider<Application> applicationProvider) {
    this.useCaseProvider = useCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CoolingViewModel get() {
    // Asks both providers on every call, so a scoped provider hands back its shared value while an
    // unscoped one builds a new use case for each view model.
    return newInstance(useCaseProvider.get(), applicationProvider.get());
  }

  public static CoolingViewModel_Factory create(Provider<MemeoryScanUseCase> useCaseProvider,
      Provider<Application> applicationProvider) {
    return new CoolingViewModel_Factory(useCaseProvider, applicationProvider);
  }

  public static CoolingViewModel newInstance(MemeoryScanUseCase useCase, Application application) {
    return new CoolingViewModel(useCase, application);
  }
}
