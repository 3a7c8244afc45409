/*
 * Registers SplashFragment with the dagger.android injector map. The binding puts the factory of a
 * fragment-scoped subcomponent into a map keyed by SplashFragment's class. A
 * DispatchingAndroidInjector can then find that factory when the fragment asks to be injected.
 */
package com.melsaro.mycleaner.ui;

import com.melsaro.mycleaner.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainModule_ContributeSplashFragment$app_release.SplashFragmentSubcomponent.class
)
public abstract class MainModule_ContributeSplashFragment$app_release {
  /**
   * The constructor is private, so the abstract module can never be subclassed or instantiated;
   * only its annotations matter.
   */
  private MainModule_ContributeSplashFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(SplashFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashFragmentSubcomponent.Factory builder);

  /**
   * Each SplashFragment injection gets its own subcomponent with FragmentScoped lifetime.
   */
  @Subcomponent
  @FragmentScoped
  public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashFragment> {}
  }
}
