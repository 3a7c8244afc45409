/*
 * Once a parent component installs this module, injecting a CoolingMainFragment looks up this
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
 * Registers a subcomponent that can inject CoolingMainFragment, keyed by its class in the map that
 * DispatchingAndroidInjector reads.
 */
@dagger.Module(
  subcomponents = CoolingModule_ContributeCoolingMainFragment$app_release.CoolingMainFragmentSubcomponent.class
)
public abstract class CoolingModule_ContributeCoolingMainFragment$app_release {
  /**
   * Never instantiated: Dagger reads only the annotations and the abstract binding.
   */
  private CoolingModule_ContributeCoolingMainFragment$app_release() {}

  /**
   * Widened to Factory<?> so entries for every fragment class share one map value type.
   */
  @Binds
  @IntoMap
  @ClassKey(CoolingMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CoolingMainFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface CoolingMainFragmentSubcomponent extends AndroidInjector<CoolingMainFragment> {
    /**
     * create(fragment) binds the fragment itself into this graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CoolingMainFragment> {}
  }
}
