/*
 * Adapts AppModule.provideApplication to Dagger's Factory interface. get pulls the current App
 * from applicationProvider and passes it, together with the module, to the static
 * provideApplication. That method calls the module and rejects a null result. create builds the
 * factory for graph wiring.
 */
package com.melsaro.mycleaner.di.module;

import android.app.Application;

import com.melsaro.mycleaner.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule module;

  private final Provider<App> applicationProvider;

  public AppModule_ProvideApplicationFactory(AppModule module, Provider<App> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Application get() {
    return provideApplication(module, applicationProvider.get());
  }

  public static AppModule_ProvideApplicationFactory create(
      AppModule module, Provider<App> applicationProvider) {
    return new AppModule_ProvideApplicationFactory(module, applicationProvider);
  }

  public static Application provideApplication(AppModule instance, App application) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so code depending on Application never receives null.
    return Preconditions.checkNotNull(
        instance.provideApplication(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
