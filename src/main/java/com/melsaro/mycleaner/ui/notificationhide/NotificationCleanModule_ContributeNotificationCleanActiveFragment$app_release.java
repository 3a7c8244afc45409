/*
 * Registers NotificationCleanActiveFragment with Dagger's Android injection. The module declares a
 * fragment-scoped subcomponent for that fragment and binds its Factory into a map keyed by class,
 * where the DispatchingAndroidInjector finds it by the fragment's class. The private constructor
 * keeps the abstract module from being instantiated or subclassed outside itself.
 */
package com.melsaro.mycleaner.ui.notificationhide;

import com.melsaro.mycleaner.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NotificationCleanModule_ContributeNotificationCleanActiveFragment$app_release.NotificationCleanActiveFragmentSubcomponent.class)
public abstract class NotificationCleanModule_ContributeNotificationCleanActiveFragment$app_release {
  private NotificationCleanModule_ContributeNotificationCleanActiveFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationCleanActiveFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationCleanModule_ContributeNotificationCleanActiveFragment$app_release.NotificationCleanActiveFragmentSubcomponent.Factory builder);

  /**
   * FragmentScoped bindings declared for this subcomponent are shared only within one subcomponent
   * instance.
   */
  @FragmentScoped
  @Subcomponent
  public interface NotificationCleanActiveFragmentSubcomponent extends AndroidInjector<NotificationCleanActiveFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationCleanActiveFragment> {}
  }
}
