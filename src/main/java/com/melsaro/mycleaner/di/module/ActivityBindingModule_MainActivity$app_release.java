/*
 * Binds HomeActivity into dagger.android injection. The subcomponent factory below goes into a map
 * keyed by HomeActivity.class. On injection, that factory receives the HomeActivity instance and
 * yields an injector that draws on MainModule and the parent graph.
 */
package com.melsaro.mycleaner.di.module;

import com.melsaro.mycleaner.di.ActivityScoped;
import com.melsaro.mycleaner.ui.HomeActivity;
import com.melsaro.mycleaner.ui.MainModule;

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
    ActivityBindingModule_MainActivity$app_release.HomeActivitySubcomponent.class
  }
)
public abstract class ActivityBindingModule_MainActivity$app_release {
  private ActivityBindingModule_MainActivity$app_release() {}

  // The parameter type picks which factory is bound; the @ClassKey decides which activity class it
  // serves.
  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(modules = MainModule.class)
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HomeActivity> {}
  }
}
