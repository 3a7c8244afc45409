/*
 * Lets OptimizeFinishFragment get its own injector: the map entry hands out the subcomponent
 * factory, which builds a fragment-scoped subcomponent for the given fragment and then injects its
 * members.
 */
package com.melsaro.mycleaner.ui.result;

import com.melsaro.mycleaner.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that can inject OptimizeFinishFragment, keyed by its class in the map that
 * DispatchingAndroidInjector reads.
 */
@dagger.Module(
  subcomponents = OptimisizeModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.class
)
public abstract class OptimisizeModule_ContributeOptimizeFinishFragment$app_release {
  private OptimisizeModule_ContributeOptimizeFinishFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(OptimizeFinishFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OptimizeFinishFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface OptimizeFinishFragmentSubcomponent extends AndroidInjector<OptimizeFinishFragment> {
    /**
     * The factory is given the fragment instance, and the subcomponent it builds serves only that
     * fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OptimizeFinishFragment> {}
  }
}
