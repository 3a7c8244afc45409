/*
 * Supplies the injection route for GpuInfoFragment: a fragment-scoped subcomponent whose factory
 * is bound into the injector map, keyed by GpuInfoFragment.
 */
package com.melsaro.mycleaner.ui;

import com.melsaro.mycleaner.di.FragmentScoped;
import com.melsaro.mycleaner.ui.device.GpuInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainModule_ContributeGpuInfoFragment$app_release.GpuInfoFragmentSubcomponent.class
)
public abstract class MainModule_ContributeGpuInfoFragment$app_release {
  private MainModule_ContributeGpuInfoFragment$app_release() {}

  /**
   * The subcomponent factory is exposed under the wildcard AndroidInjector.Factory type so all
   * fragment entries share one map type.
   */
  @Binds
  @IntoMap
  @ClassKey(GpuInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GpuInfoFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface GpuInfoFragmentSubcomponent extends AndroidInjector<GpuInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GpuInfoFragment> {}
  }
}
