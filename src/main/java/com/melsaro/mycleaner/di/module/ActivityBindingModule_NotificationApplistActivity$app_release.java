/*
 * Provides per-activity injection for NotificationApplistActivity. The nested subcomponent takes
 * NotificationApplistModule as its module. Its Factory is published into the dagger.android map
 * under NotificationApplistActivity.class, so an injection request from that activity is routed to
 * a new subcomponent for that instance.
 */
package com.melsaro.mycleaner.di.module;

import com.melsaro.mycleaner.di.ActivityScoped;
import com.melsaro.mycleaner.ui.notificationhide.NotificationApplistActivity;
import com.melsaro.mycleaner.ui.notificationhide.NotificationApplistModule;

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
    ActivityBindingModule_NotificationApplistActivity$app_release.NotificationApplistActivitySubcomponent.class
  }
)
public abstract class ActivityBindingModule_NotificationApplistActivity$app_release {
  private ActivityBindingModule_NotificationApplistActivity$app_release() {}

  // @Binds only aliases the factory type to AndroidInjector.Factory; the map entry holds the
  // subcomponent's own factory.
  @Binds
  @IntoMap
  @ClassKey(NotificationApplistActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationApplistActivitySubcomponent.Factory builder);

  // The activity instance passed to Factory.create becomes a binding inside this subcomponent,
  // available to NotificationApplistModule's providers.
  @ActivityScoped
  @Subcomponent(modules = NotificationApplistModule.class)
  public interface NotificationApplistActivitySubcomponent extends AndroidInjector<NotificationApplistActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NotificationApplistActivity> {}
  }
}
