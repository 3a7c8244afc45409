/*
 * Once a parent component installs this module, injecting a BoostScanningFragment looks up this
 * factory by the fragment's class, builds the subcomponent below and fills the fragment's @Inject
 * fields.
 */
package com.melsaro.mycleaner.ui.boost;

import com.melsaro.mycleaner.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that can inject BoostScanningFragment, keyed by its class in the map that
 * DispatchingAndroidInjector reads.
 */
@dagger.Module(
  subcomponents = BoostModule_ContributeBoostScanningFragment$app_release.BoostScanningFragmentSubcomponent.class
)
public abstract class BoostModule_ContributeBoostScanningFragment$app_release {
  /**
   * Never instantiated: Dagger uses only the annotations and the abstract binding.
   */
  private BoostModule_ContributeBoostScanningFragment$app_release() {}

  /**
   * Widened to Factory<?> so entries for every fragment class share one map value type.
   */
  @Binds
  @IntoMap
  @ClassKey(BoostScanningFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BoostScanningFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface BoostScanningFragmentSubcomponent extends AndroidInjector<BoostScanningFragment> {
    /**
     * create(fragment) binds the fragment itself into this graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BoostScanningFragment> {}
  }
}
