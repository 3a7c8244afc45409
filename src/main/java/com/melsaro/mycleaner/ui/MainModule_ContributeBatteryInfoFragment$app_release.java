/*
 * Wires injection for BatteryInfoFragment: the module names a fragment-scoped subcomponent for it
 * and adds the subcomponent's factory to the injector map under the BatteryInfoFragment class key.
 */
package com.melsaro.mycleaner.ui;

import com.melsaro.mycleaner.di.FragmentScoped;
import com.melsaro.mycleaner.ui.device.BatteryInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainModule_ContributeBatteryInfoFragment$app_release.BatteryInfoFragmentSubcomponent.class
)
public abstract class MainModule_ContributeBatteryInfoFragment$app_release {
  private MainModule_ContributeBatteryInfoFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(BatteryInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BatteryInfoFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface BatteryInfoFragmentSubcomponent extends AndroidInjector<BatteryInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BatteryInfoFragment> {}
  }
}
