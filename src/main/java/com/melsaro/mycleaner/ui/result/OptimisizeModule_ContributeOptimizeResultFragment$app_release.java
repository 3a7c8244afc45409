/*
 * Lets OptimizeResultFragment get its own injector: the map entry hands out the subcomponent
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
 * Registers a subcomponent that can inject OptimizeResultFragment, keyed by its class in the map that
 * DispatchingAndroidInjector reads.
 */
@dagger.Module(
  subcomponents = OptimisizeModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.class
)
public abstract class OptimisizeModule_ContributeOptimizeResultFragment$app_release {
  private OptimisizeModule_ContributeOptimizeResultFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(OptimizeResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OptimizeResultFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface OptimizeResultFragmentSubcomponent extends AndroidInjector<OptimizeResultFragment> {
    /**
     * The factory is given the fragment instance, and the subcomponent it builds serves only that
     * fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OptimizeResultFragment> {}
  }
}
