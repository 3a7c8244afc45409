/*
 * Declares a subcomponent for BatteryMainFragment and puts its factory into a map keyed by
 * BatteryMainFragment.class. A DispatchingAndroidInjector can then find the right factory when
 * that fragment asks to be injected.
 */
package com.melsaro.mycleaner.ui.battery;

import com.melsaro.mycleaner.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BatteryModule_ContributeBatteryMainFragment$app_release.BatteryMainFragmentSubcomponent.class
)
public abstract class BatteryModule_ContributeBatteryMainFragment$app_release {
  /**
   * The private constructor leaves the class only as a holder of binding declarations.
   */
  private BatteryModule_ContributeBatteryMainFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(BatteryMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BatteryMainFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface BatteryMainFragmentSubcomponent extends AndroidInjector<BatteryMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BatteryMainFragment> {}
  }
}
