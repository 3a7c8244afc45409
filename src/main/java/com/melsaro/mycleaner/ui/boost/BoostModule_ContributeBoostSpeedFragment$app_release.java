/*
 * Once a parent component installs this module, injecting a BoostSpeedFragment looks up this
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
 * Registers a subcomponent that can inject BoostSpeedFragment, keyed by its class in the map that
 * DispatchingAndroidInjector reads.
 */
@dagger.Module(
  subcomponents = BoostModule_ContributeBoostSpeedFragment$app_release.BoostSpeedFragmentSubcomponent.class
)
public abstract class BoostModule_ContributeBoostSpeedFragment$app_release {
  /**
   * Never instantiated: Dagger reads only the annotations and the abstract binding.
   */
  private BoostModule_ContributeBoostSpeedFragment$app_release() {}

  /**
   * Widened to Factory<?> so entries for each fragment class share one map value type.
   */
  @Binds
  @IntoMap
  @ClassKey(BoostSpeedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BoostSpeedFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface BoostSpeedFragmentSubcomponent extends AndroidInjector<BoostSpeedFragment> {
    /**
     * create(fragment) binds the fragment itself into this graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BoostSpeedFragment> {}
  }
}
