/*
 * Provides the injection route for MonitorFragment: a fragment-scoped subcomponent whose factory
 * is placed in the injector map under the MonitorFragment class key.
 */
package com.melsaro.mycleaner.ui;

import com.melsaro.mycleaner.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainModule_ContributeMonitorFragment$app_release.MonitorFragmentSubcomponent.class
)
public abstract class MainModule_ContributeMonitorFragment$app_release {
  private MainModule_ContributeMonitorFragment$app_release() {}

  /**
   * The factory bound here builds a new MonitorFragment subcomponent for each fragment instance to
   * be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(MonitorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MonitorFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface MonitorFragmentSubcomponent extends AndroidInjector<MonitorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MonitorFragment> {}
  }
}
