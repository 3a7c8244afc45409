/*
 * Turns AppModule.provideSPUtils$app_release into a Dagger Factory. It needs only the module
 * instance, with no provider inputs. Each get call invokes the module method through the static
 * helper, which rejects a null result.
 */
package com.melsaro.mycleaner.di.module;

import com.evbebex.commonutil.SPUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSPUtils$app_releaseFactory implements Factory<SPUtils> {
  private final AppModule module;

  public AppModule_ProvideSPUtils$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SPUtils get() {
    return provideSPUtils$app_release(module);
  }

  public static AppModule_ProvideSPUtils$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideSPUtils$app_releaseFactory(module);
  }

  public static SPUtils provideSPUtils$app_release(AppModule instance) {
    // checkNotNull throws NullPointerException with this message on null, so every SPUtils handed
    // out is non-null.
    return Preconditions.checkNotNull(
        instance.provideSPUtils$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
