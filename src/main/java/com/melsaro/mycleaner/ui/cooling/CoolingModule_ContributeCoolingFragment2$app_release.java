/*
 * Once a parent component installs this module, injecting a CoolingFragment2 finds this factory by
 * the fragment's class, builds the subcomponent below and fills the fragment's @Inject fields.
 */
package com.melsaro.mycleaner.ui.cooling;

import com.melsaro.mycleaner.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that can inject CoolingFragment2, keyed by its class in the map that
 * DispatchingAndroidInjector reads.
 */
@dagger.Module(
  subcomponents = CoolingModule_ContributeCoolingFragment2$app_release.CoolingFragment2Subcomponent.class
)
public abstract class CoolingModule_ContributeCoolingFragment2$app_release {
  /**
   * Never instantiated: Dagger reads only the annotations and the abstract binding.
   */
  private CoolingModule_ContributeCoolingFragment2$app_release() {}

  /**
   * Widened to Factory<?> so entries for each fragment class share one map value type.
   */
  @Binds
  @IntoMap
  @ClassKey(CoolingFragment2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CoolingFragment2Subcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface CoolingFragment2Subcomponent extends AndroidInjector<CoolingFragment2> {
    /**
     * create(fragment) binds the fragment itself into this graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CoolingFragment2> {}
  }
}
