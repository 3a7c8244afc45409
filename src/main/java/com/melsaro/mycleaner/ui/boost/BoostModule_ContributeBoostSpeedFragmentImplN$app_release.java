/*
 * Once a parent component installs this module, injecting a BoostSpeedFragmentImplN looks up this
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
 * Registers a subcomponent that can inject BoostSpeedFragmentImplN, keyed by its class in the map that
 * DispatchingAndroidInjector reads.
 */
@dagger.Module(
  subcomponents = BoostModule_ContributeBoostSpeedFragmentImplN$app_release.BoostSpeedFragmentImplNSubcomponent.class
)
public abstract class BoostModule_ContributeBoostSpeedFragmentImplN$app_release {
  /**
   * Never instantiated: Dagger reads only the annotations and the abstract binding.
   */
  private BoostModule_ContributeBoostSpeedFragmentImplN$app_release() {}

  /**
   * Widened to Factory<?> so the entries for every fragment class share one map value type.
   */
  @Binds
  @IntoMap
  @ClassKey(BoostSpeedFragmentImplN.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BoostSpeedFragmentImplNSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface BoostSpeedFragmentImplNSubcomponent extends AndroidInjector<BoostSpeedFragmentImplN> {
    /**
     * create(fragment) binds the fragment itself into this graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BoostSpeedFragmentImplN> {}
  }
}
