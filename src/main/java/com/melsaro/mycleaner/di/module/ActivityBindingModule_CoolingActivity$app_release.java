/*
 * Makes CoolingActivity injectable. Its Subcomponent.Factory is bound into a map keyed by
 * CoolingActivity.class. Each activity instance then gets its own subcomponent, whose bindings
 * come from CoolingModule plus whatever the enclosing graph offers.
 */
package com.melsaro.mycleaner.di.module;

import com.melsaro.mycleaner.di.ActivityScoped;
import com.melsaro.mycleaner.ui.cooling.CoolingActivity;
import com.melsaro.mycleaner.ui.cooling.CoolingModule;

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
    ActivityBindingModule_CoolingActivity$app_release.CoolingActivitySubcomponent.class
  }
)
public abstract class ActivityBindingModule_CoolingActivity$app_release {
  private ActivityBindingModule_CoolingActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(CoolingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CoolingActivitySubcomponent.Factory builder);

  // Bindings that CoolingActivity needs and that the parent graph lacks must be supplied by
  // CoolingModule, or the build fails on the missing binding.
  @ActivityScoped
  @Subcomponent(modules = CoolingModule.class)
  public interface CoolingActivitySubcomponent extends AndroidInjector<CoolingActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CoolingActivity> {}
  }
}
