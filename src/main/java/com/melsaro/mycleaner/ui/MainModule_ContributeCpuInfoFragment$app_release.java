/*
 * Declares how CpuInfoFragment gets injected, through a fragment-scoped subcomponent whose factory
 * is placed into the injector map keyed by CpuInfoFragment.
 */
package com.melsaro.mycleaner.ui;

import com.melsaro.mycleaner.di.FragmentScoped;
import com.melsaro.mycleaner.ui.device.CpuInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainModule_ContributeCpuInfoFragment$app_release.CpuInfoFragmentSubcomponent.class
)
public abstract class MainModule_ContributeCpuInfoFragment$app_release {
  /**
   * The private constructor keeps this module from being instantiated, since it only carries
   * abstract bindings.
   */
  private MainModule_ContributeCpuInfoFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(CpuInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CpuInfoFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface CpuInfoFragmentSubcomponent extends AndroidInjector<CpuInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CpuInfoFragment> {}
  }
}
