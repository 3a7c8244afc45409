/*
 * Once a parent component installs this module, injecting a BoostMainFragment finds this factory
 * by the fragment's class, creates the subcomponent below and fills the fragment's @Inject fields.
 */
package com.melsaro.mycleaner.ui.boost;

import com.melsaro.mycleaner.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that can inject BoostMainFragment, keyed by its class in the map that
 * DispatchingAndroidInjector reads.
 */
@dagger.Module(
  subcomponents = BoostModule_ContributeBoostMainFragment$app_release.BoostMainFragmentSubcomponent.class
)
public abstract class BoostModule_ContributeBoostMainFragment$app_release {
  /**
   * Never instantiated: Dagger reads only the annotations and the abstract binding.
   */
  private BoostModule_ContributeBoostMainFragment$app_release() {}

  /**
   * Widened to Factory<?> so entries for each fragment class share one map value type.
   */
  @Binds
  @IntoMap
  @ClassKey(BoostMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BoostMainFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface BoostMainFragmentSubcomponent extends AndroidInjector<BoostMainFragment> {
    /**
     * create(fragment) binds the fragment itself into this graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BoostMainFragment> {}
  }
}
