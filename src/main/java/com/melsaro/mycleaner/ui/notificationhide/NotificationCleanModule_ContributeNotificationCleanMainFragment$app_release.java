/*
 * Makes NotificationCleanMainFragment injectable through Dagger Android. A fragment-scoped
 * subcomponent extends AndroidInjector for the fragment, and its Factory is bound into the map
 * keyed by the fragment's class. The nested Factory interface adds no methods; it inherits create
 * from AndroidInjector.Factory.
 */
package com.melsaro.mycleaner.ui.notificationhide;

import com.melsaro.mycleaner.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NotificationCleanModule_ContributeNotificationCleanMainFragment$app_release.NotificationCleanMainFragmentSubcomponent.class)
public abstract class NotificationCleanModule_ContributeNotificationCleanMainFragment$app_release {
  private NotificationCleanModule_ContributeNotificationCleanMainFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationCleanMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationCleanModule_ContributeNotificationCleanMainFragment$app_release.NotificationCleanMainFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface NotificationCleanMainFragmentSubcomponent extends AndroidInjector<NotificationCleanMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationCleanMainFragment> {}
  }
}
