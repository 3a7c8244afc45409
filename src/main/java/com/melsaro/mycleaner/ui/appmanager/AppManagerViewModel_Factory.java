/*
 * Builds AppManagerViewModel instances from three providers: the Application, an
 * InstalledApkScanUseCase and a BackupLoadUseCase. get fetches one value from each provider per
 * call and forwards them to newInstance, which calls the constructor. Every get therefore yields a
 * new view model, while whether the use cases are shared depends on how their providers are bound.
 */
package com.melsaro.mycleaner.ui.appmanager;

import android.app.Application;

import com.melsaro.mycleaner.domain.BackupLoadUseCase;
import com.melsaro.mycleaner.domain.InstalledApkScanUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppManagerViewModel_Factory implements Factory<AppManagerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<InstalledApkScanUseCase> useCaseProvider;

  private final Provider<BackupLoadUseCase> backupLoadUseCaseProvider;

  public AppManagerViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<InstalledApkScanUseCase> useCaseProvider,
      Provider<BackupLoadUseCase> backupLoadUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
    this.backupLoadUseCaseProvider = backupLoadUseCaseProvider;
  }

  @Override
  public AppManagerViewModel get() {
    // Argument order must match the constructor: application, scan use case, backup-load use case.
    // The two use-case types differ, so a swap would fail to compile.
    return newInstance(applicationProvider.get(), useCaseProvider.get(), backupLoadUseCaseProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is fetched until get runs.
   */
  public static AppManagerViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<InstalledApkScanUseCase> useCaseProvider,
      Provider<BackupLoadUseCase> backupLoadUseCaseProvider) {
    return new AppManagerViewModel_Factory(applicationProvider, useCaseProvider, backupLoadUseCaseProvider);
  }

  /**
   * Constructs directly from ready values, bypassing the providers.
   */
  public static AppManagerViewModel newInstance(Application application,
      InstalledApkScanUseCase useCase, BackupLoadUseCase backupLoadUseCase) {
    return new AppManagerViewModel(application, useCase, backupLoadUseCase);
  }
}
