/*
 * Registers OptimizeFinishFragment, which lives in the result package, from this junk module. Its
 * subcomponent factory goes into the class-keyed injector map, so a dispatching injector can
 * inject that fragment whenever this module is part of the active component.
 */
package com.melsaro.mycleaner.ui.junk;

import com.melsaro.mycleaner.di.FragmentScoped;
import com.melsaro.mycleaner.ui.result.OptimizeFinishFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = JunkModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.class
)
public abstract class JunkModule_ContributeOptimizeFinishFragment$app_release {
  /**
   * Private so the abstract module class is never instantiated.
   */
  private JunkModule_ContributeOptimizeFinishFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(OptimizeFinishFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OptimizeFinishFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent is FragmentScoped, so bindings with that scope are created once per
   * subcomponent, and each injected fragment gets its own subcomponent.
   */
  @FragmentScoped
  @Subcomponent
  public interface OptimizeFinishFragmentSubcomponent extends AndroidInjector<OptimizeFinishFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OptimizeFinishFragment> {}
  }
}
