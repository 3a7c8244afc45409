/*
 * Lets BoostActivity be injected. The factory of a subcomponent that uses BoostModule goes into a
 * class-keyed multibinding map. When a BoostActivity requests injection, dagger.android finds that
 * factory by the activity's class, creates a subcomponent for that one instance, and injects it.
 */
package com.melsaro.mycleaner.di.module;

import com.melsaro.mycleaner.di.ActivityScoped;
import com.melsaro.mycleaner.ui.boost.BoostActivity;
import com.melsaro.mycleaner.ui.boost.BoostModule;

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
    ActivityBindingModule_BoostActivity$app_release.BoostActivitySubcomponent.class
  }
)
public abstract class ActivityBindingModule_BoostActivity$app_release {
  // The private constructor stops subclassing, so this abstract class only carries the binding
  // declarations and is never instantiated.
  private ActivityBindingModule_BoostActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(BoostActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BoostActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(modules = BoostModule.class)
  public interface BoostActivitySubcomponent extends AndroidInjector<BoostActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BoostActivity> {}
  }
}
