/*
 * Builds JunkViewModel instances for Dagger by pulling one FileScanUseCase, one
 * InstalledAppUseCase and one Application from the stored providers and passing them, in that
 * order, to the constructor. The providers are held and queried only when get runs, so each get
 * asks every provider again. Whether that yields fresh or shared dependencies depends on how those
 * providers were bound; the view model itself is always new.
 */
package com.melsaro.mycleaner.ui.junk;

import android.app.Application;

import com.melsaro.mycleaner.domain.FileScanUseCase;
import com.melsaro.mycleaner.domain.InstalledAppUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JunkViewModel_Factory implements Factory<JunkViewModel> {
  private final Provider<FileScanUseCase> fileUseCaseProvider;

  private final Provider<InstalledAppUseCase> installedAppUseCaseProvider;

  private final Provider<Application> appProvider;

  public JunkViewModel_Factory(Provider<FileScanUseCase> fileUseCaseProvider,
      Provider<InstalledAppUseCase> installedAppUseCaseProvider,
      Provider<Application> appProvider) {
    this.fileUseCaseProvider = fileUseCaseProvider;
    this.installedAppUseCaseProvider = installedAppUseCaseProvider;
    this.appProvider = appProvider;
  }

  @Override
  public JunkViewModel get() {
    return newInstance(fileUseCaseProvider.get(), installedAppUseCaseProvider.get(), appProvider.get());
  }

  public static JunkViewModel_Factory create(Provider<FileScanUseCase> fileUseCaseProvider,
      Provider<InstalledAppUseCase> installedAppUseCaseProvider,
      Provider<Application> appProvider) {
    return new JunkViewModel_Factory(fileUseCaseProvider, installedAppUseCaseProvider, appProvider);
  }

  /**
   * Static path that skips the providers. Its argument order must match the JunkViewModel
   * constructor: file-scan use case first, installed-app use case second, Application last.
   */
  public static JunkViewModel newInstance(FileScanUseCase fsuc, InstalledAppUseCase iauc,
      Application application) {
    return new JunkViewModel(fsuc, iauc, application);
  }
}
