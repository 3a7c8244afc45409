/*
 * Once a parent component installs this module, injecting a CoolingOptizingFragment looks up this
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
 * Registers a subcomponent that can inject CoolingOptizingFragment, keyed by its class in the map that
 * DispatchingAndroidInjector reads.
 */
@dagger.Module(
  subcomponents = CoolingModule_ContributeCoolingOptizingFragment$app_release.CoolingOptizingFragmentSubcomponent.class
)
public abstract class CoolingModule_ContributeCoolingOptizingFragment$app_release {
  /**
   * Never instantiated: Dagger reads only the annotations and the abstract binding.
   */
  private CoolingModule_ContributeCoolingOptizingFragment$app_release() {}

  /**
   * Widened to Factory<?> so entries for every fragment class share one map value type.
   */
  @Binds
  @IntoMap
  @ClassKey(CoolingOptizingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CoolingOptizingFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface CoolingOptizingFragmentSubcomponent extends AndroidInjector<CoolingOptizingFragment> {
    /**
     * create(fragment) binds the fragment itself into this graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CoolingOptizingFragment> {}
  }
}
