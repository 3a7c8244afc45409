/*
 * Contributes injection for OptimizeFinishFragment, a class from the result package, from inside
 * the battery package. It declares a @FragmentScoped subcomponent for that fragment and maps its
 * Factory under OptimizeFinishFragment.class.
 */
package com.melsaro.mycleaner.ui.battery;

import com.melsaro.mycleaner.di.FragmentScoped;
import com.melsaro.mycleaner.ui.result.OptimizeFinishFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BatteryModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.class
)
public abstract class BatteryModule_ContributeOptimizeFinishFragment$app_release {
  private BatteryModule_ContributeOptimizeFinishFragment$app_release() {}

  /**
   * The key is the fragment's class object, so lookups match the runtime class of the fragment
   * being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(OptimizeFinishFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OptimizeFinishFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface OptimizeFinishFragmentSubcomponent extends AndroidInjector<OptimizeFinishFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OptimizeFinishFragment> {}
  }
}
