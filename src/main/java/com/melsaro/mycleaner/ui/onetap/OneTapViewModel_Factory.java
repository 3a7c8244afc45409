/*
 * Builds a OneTapViewModel from a MemeoryScanUseCase and the Application. get() takes one value
 * from each provider and passes them, in that order, to newInstance, which calls the constructor.
 * create only wraps the providers and does not call them.
 */
package com.melsaro.mycleaner.ui.onetap;

import android.app.Application;

import com.melsaro.mycleaner.domain.MemeoryScanUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneTapViewModel_Factory implements Factory<OneTapViewModel> {
  private final Provider<MemeoryScanUseCase> memeoryScanUseCaseProvider;

  private final Provider<Application> applicationProvider;

  public OneTapViewModel_Factory(Provider<MemeoryScanUseCase> memeoryScanUseCaseProvider,
      Provider<Application> applicationProvider) {
    this.memeoryScanUseCaseProvider = memeoryScanUseCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OneTapViewModel get() {
    // Both providers are asked again on each get(). Whether the use case or the application is
    // shared between view models therefore depends on those providers, not on this factory.
    return newInstance(memeoryScanUseCaseProvider.get(), applicationProvider.get());
  }

  public static OneTapViewModel_Factory create(
      Provider<MemeoryScanUseCase> memeoryScanUseCaseProvider,
      Provider<Application> applicationProvider) {
    return new OneTapViewModel_Factory(memeoryScanUseCaseProvider, applicationProvider);
  }

  public static OneTapViewModel newInstance(MemeoryScanUseCase memeoryScanUseCase,
      Application application) {
    return new OneTapViewModel(memeoryScanUseCase, application);
  }
}
