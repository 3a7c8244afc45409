/*
 * Declares the fragment-scoped subcomponent that injects NotificationCleanGuideFragment and binds
 * its Factory into Dagger's class-keyed multibinding map. Binding the same ClassKey from two
 * modules in one component would create a duplicate map key and fail the Dagger build.
 */
package com.melsaro.mycleaner.ui.notificationhide;

import com.melsaro.mycleaner.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NotificationCleanModule_ContributeNotificationCleanGuideFragment$app_release.NotificationCleanGuideFragmentSubcomponent.class)
public abstract class NotificationCleanModule_ContributeNotificationCleanGuideFragment$app_release {
  private NotificationCleanModule_ContributeNotificationCleanGuideFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationCleanGuideFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationCleanModule_ContributeNotificationCleanGuideFragment$app_release.NotificationCleanGuideFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface NotificationCleanGuideFragmentSubcomponent extends AndroidInjector<NotificationCleanGuideFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationCleanGuideFragment> {}
  }
}
