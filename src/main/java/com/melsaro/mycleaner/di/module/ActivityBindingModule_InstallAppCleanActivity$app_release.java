/*
 * Registers an injector for InstallAppCleanActivity. The subcomponent's factory is placed in a map
 * under that activity class, where dagger.android finds it when the activity requests injection.
 */
package com.melsaro.mycleaner.di.module;

import com.melsaro.mycleaner.di.ActivityScoped;
import com.melsaro.mycleaner.ui.other.InstallAppCleanActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = {
    ActivityBindingModule_InstallAppCleanActivity$app_release.InstallAppCleanActivitySubcomponent.class
  }
)
public abstract class ActivityBindingModule_InstallAppCleanActivity$app_release {
  private ActivityBindingModule_InstallAppCleanActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(InstallAppCleanActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InstallAppCleanActivitySubcomponent.Factory builder);

  // No modules are listed, so this injector can use only the parent graph's bindings plus the
  // activity instance passed to Factory.create.
  @ActivityScoped
  @Subcomponent
  public interface InstallAppCleanActivitySubcomponent extends AndroidInjector<InstallAppCleanActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<InstallAppCleanActivity> {}
  }
}
