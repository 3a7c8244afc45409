/*
 * Sets up injection for AppManagerActivity. A per-activity subcomponent, built with the bindings
 * of AppManagerModule, injects the activity. Its factory is added to a map keyed by
 * AppManagerActivity.class, and dagger.android looks in that map when such an activity asks to be
 * injected.
 */
package com.melsaro.mycleaner.di.module;

import com.melsaro.mycleaner.di.ActivityScoped;
import com.melsaro.mycleaner.ui.appmanager.AppManagerActivity;
import com.melsaro.mycleaner.ui.appmanager.AppManagerModule;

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
    ActivityBindingModule_AppManagerActivity$app_release.AppManagerActivitySubcomponent.class
  }
)
public abstract class ActivityBindingModule_AppManagerActivity$app_release {
  private ActivityBindingModule_AppManagerActivity$app_release() {}

  // The key must be the exact activity class; a second map entry under the same key would stop the
  // graph from building as a duplicate.
  @Binds
  @IntoMap
  @ClassKey(AppManagerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppManagerActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(modules = AppManagerModule.class)
  public interface AppManagerActivitySubcomponent extends AndroidInjector<AppManagerActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AppManagerActivity> {}
  }
}
