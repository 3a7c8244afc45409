/*
 * Enables injection of NotificationCleanActivity. A subcomponent using NotificationCleanModule
 * handles one activity instance at a time, and its factory is keyed by
 * NotificationCleanActivity.class in the multibinding map. dagger.android consults that map when
 * the activity asks for its fields to be filled.
 */
package com.melsaro.mycleaner.di.module;

import com.melsaro.mycleaner.di.ActivityScoped;
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanActivity;
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanModule;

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
    ActivityBindingModule_NotificationCleanActivity$app_release.NotificationCleanActivitySubcomponent.class
  }
)
public abstract class ActivityBindingModule_NotificationCleanActivity$app_release {
  private ActivityBindingModule_NotificationCleanActivity$app_release() {}

  // If this entry were absent, a NotificationCleanActivity asking to be injected would find no
  // factory in the map, and dagger.android would reject the request.
  @Binds
  @IntoMap
  @ClassKey(NotificationCleanActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationCleanActivitySubcomponent.Factory builder);

  // Scoping ties @ActivityScoped bindings to this subcomponent, so they are recreated whenever a
  // new activity instance is injected.
  @ActivityScoped
  @Subcomponent(modules = NotificationCleanModule.class)
  public interface NotificationCleanActivitySubcomponent extends AndroidInjector<NotificationCleanActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NotificationCleanActivity> {}
  }
}
