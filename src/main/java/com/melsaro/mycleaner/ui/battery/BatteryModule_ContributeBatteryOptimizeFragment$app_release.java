/*
 * Registers a @FragmentScoped subcomponent for BatteryOptimizeFragment. Its Factory is bound into
 * a map under BatteryOptimizeFragment.class, which lets a dispatching injector choose this factory
 * whenever a fragment of that class is injected.
 */
package com.melsaro.mycleaner.ui.battery;

import com.melsaro.mycleaner.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BatteryModule_ContributeBatteryOptimizeFragment$app_release.BatteryOptimizeFragmentSubcomponent.class
)
public abstract class BatteryModule_ContributeBatteryOptimizeFragment$app_release {
  private BatteryModule_ContributeBatteryOptimizeFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(BatteryOptimizeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BatteryOptimizeFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface BatteryOptimizeFragmentSubcomponent extends AndroidInjector<BatteryOptimizeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BatteryOptimizeFragment> {}
  }
}
