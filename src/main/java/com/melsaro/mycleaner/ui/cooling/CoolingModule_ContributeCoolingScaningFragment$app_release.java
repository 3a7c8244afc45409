/*
 * Once a parent component installs this module, injecting a CoolingScaningFragment looks up this
 * factory by the fragment's class, builds the subcomponent below and fills the fragment's @Inject
 * fields.
 */
package com.melsaro.mycleaner.ui.cooling;

import com.melsaro.mycleaner.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that can inject CoolingScaningFragment, keyed by its class in the map that
 * DispatchingAndroidInjector reads.
 */
@dagger.Module(
  subcomponents = CoolingModule_ContributeCoolingScaningFragment$app_release.CoolingScaningFragmentSubcomponent.class
)
public abstract class CoolingModule_ContributeCoolingScaningFragment$app_release {
  /**
   * Never instantiated: Dagger reads only the annotations and the abstract binding.
   */
  private CoolingModule_ContributeCoolingScaningFragment$app_release() {}

  /**
   * Widened to Factory<?> so entries for every fragment class share one map value type.
   */
  @Binds
  @IntoMap
  @ClassKey(CoolingScaningFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CoolingScaningFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface CoolingScaningFragmentSubcomponent extends AndroidInjector<CoolingScaningFragment> {
    /**
     * create(fragment) binds the fragment itself into this graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CoolingScaningFragment> {}
  }
}
