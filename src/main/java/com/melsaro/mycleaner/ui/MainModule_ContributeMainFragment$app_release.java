/*
 * Declares a fragment-scoped subcomponent for MainFragment and binds its factory into the injector
 * map keyed by the MainFragment class.
 */
package com.melsaro.mycleaner.ui;

import com.melsaro.mycleaner.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainModule_ContributeMainFragment$app_release.MainFragmentSubcomponent.class
)
public abstract class MainModule_ContributeMainFragment$app_release {
  private MainModule_ContributeMainFragment$app_release() {}

  /**
   * The injector map uses the class key to pick this factory when a MainFragment asks to be
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(MainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainFragment> {}
  }
}
