/*
 * Contributes injection for OptimizeResultFragment, a fragment from the result package, from this
 * battery module. It declares a @FragmentScoped subcomponent for it and binds the subcomponent's
 * Factory into the class-keyed injector map.
 */
package com.melsaro.mycleaner.ui.battery;

import com.melsaro.mycleaner.di.FragmentScoped;
import com.melsaro.mycleaner.ui.result.OptimizeResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BatteryModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.class
)
public abstract class BatteryModule_ContributeOptimizeResultFragment$app_release {
  private BatteryModule_ContributeOptimizeResultFragment$app_release() {}

  /**
   * Only the Factory is bound here, and the subcomponent itself is built later, when the fragment
   * is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(OptimizeResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OptimizeResultFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent scope sits below the parent component that installs this module.
   */
  @FragmentScoped
  @Subcomponent
  public interface OptimizeResultFragmentSubcomponent extends AndroidInjector<OptimizeResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OptimizeResultFragment> {}
  }
}
