/*
 * Wires BatteryActivity into dagger.android. The @Binds method below adds the Factory of a
 * per-activity subcomponent, built with BatteryModule, to a map keyed by BatteryActivity.class.
 * That factory's create call receives the activity instance and returns the injector that fills
 * its fields.
 */
package com.melsaro.mycleaner.di.module;

import com.melsaro.mycleaner.di.ActivityScoped;
import com.melsaro.mycleaner.ui.battery.BatteryActivity;
import com.melsaro.mycleaner.ui.battery.BatteryModule;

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
    ActivityBindingModule_BatteryActivity$app_release.BatteryActivitySubcomponent.class
  }
)
public abstract class ActivityBindingModule_BatteryActivity$app_release {
  private ActivityBindingModule_BatteryActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(BatteryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BatteryActivitySubcomponent.Factory builder);

  // @ActivityScoped bindings live as long as one subcomponent, so there is one of each per
  // activity instance.
  @ActivityScoped
  @Subcomponent(modules = BatteryModule.class)
  public interface BatteryActivitySubcomponent extends AndroidInjector<BatteryActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BatteryActivity> {}
  }
}
