/*
 * Registers NotificationCleanAllDialogFragment for Dagger Android injection by declaring a
 * fragment-scoped subcomponent and binding its Factory into the class-keyed injector map. The
 * ClassKey must name the exact fragment class. The dispatching injector looks up entries by
 * runtime class, so a subclass would not match this entry.
 */
package com.melsaro.mycleaner.ui.notificationhide;

import com.melsaro.mycleaner.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NotificationCleanModule_ContributeNotificationCleanAllDialogFragmentt$app_release.NotificationCleanAllDialogFragmentSubcomponent.class)
public abstract class NotificationCleanModule_ContributeNotificationCleanAllDialogFragmentt$app_release {
  private NotificationCleanModule_ContributeNotificationCleanAllDialogFragmentt$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationCleanAllDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationCleanModule_ContributeNotificationCleanAllDialogFragmentt$app_release.NotificationCleanAllDialogFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface NotificationCleanAllDialogFragmentSubcomponent extends AndroidInjector<NotificationCleanAllDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationCleanAllDialogFragment> {}
  }
}
