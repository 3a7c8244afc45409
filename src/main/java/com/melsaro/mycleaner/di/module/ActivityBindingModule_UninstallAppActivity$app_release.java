/*
 * Gives UninstallAppActivity an injector. The subcomponent factory is added to the dagger.android
 * map keyed by the activity class, and each activity instance receives its own subcomponent when
 * injected.
 */
package com.melsaro.mycleaner.di.module;

import com.melsaro.mycleaner.di.ActivityScoped;
import com.melsaro.mycleaner.ui.other.UninstallAppActivity;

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
    ActivityBindingModule_UninstallAppActivity$app_release.UninstallAppActivitySubcomponent.class
  }
)
public abstract class ActivityBindingModule_UninstallAppActivity$app_release {
  private ActivityBindingModule_UninstallAppActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(UninstallAppActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UninstallAppActivitySubcomponent.Factory builder);

  // Declaring no modules means this subcomponent relies entirely on inherited bindings and the
  // activity instance bound by Factory.create.
  @ActivityScoped
  @Subcomponent
  public interface UninstallAppActivitySubcomponent extends AndroidInjector<UninstallAppActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UninstallAppActivity> {}
  }
}
