/*
 * Registers OptimizeResultFragment from the result package under its class key in the
 * dagger-android injector map. A dispatching injector can then build this subcomponent and inject
 * the fragment, as long as this module is installed where the lookup happens.
 */
package com.melsaro.mycleaner.ui.junk;

import com.melsaro.mycleaner.di.FragmentScoped;
import com.melsaro.mycleaner.ui.result.OptimizeResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = JunkModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.class
)
public abstract class JunkModule_ContributeOptimizeResultFragment$app_release {
  /**
   * The constructor is private; Dagger reads the module only through its annotations.
   */
  private JunkModule_ContributeOptimizeResultFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(OptimizeResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OptimizeResultFragmentSubcomponent.Factory builder);

  /**
   * FragmentScoped bindings inside this subcomponent are shared only within one subcomponent
   * instance, and each injected fragment gets its own instance.
   */
  @FragmentScoped
  @Subcomponent
  public interface OptimizeResultFragmentSubcomponent extends AndroidInjector<OptimizeResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OptimizeResultFragment> {}
  }
}
