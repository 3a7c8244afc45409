/*
 * Supplies the injector plumbing for BatteryScanningFragment. A subcomponent is declared for that
 * fragment, and its Factory is bound into the class-keyed map so dispatching injection can find it
 * by the fragment's class.
 */
package com.melsaro.mycleaner.ui.battery;

import com.melsaro.mycleaner.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BatteryModule_ContributeBatteryScanningFragment$app_release.BatteryScanningFragmentSubcomponent.class
)
public abstract class BatteryModule_ContributeBatteryScanningFragment$app_release {
  private BatteryModule_ContributeBatteryScanningFragment$app_release() {}

  /**
   * A second entry under the same class key in one component would fail, because map keys must be
   * unique.
   */
  @Binds
  @IntoMap
  @ClassKey(BatteryScanningFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BatteryScanningFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface BatteryScanningFragmentSubcomponent extends AndroidInjector<BatteryScanningFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BatteryScanningFragment> {}
  }
}
