/*
 * Declares a fragment-scoped subcomponent for OneTapFragment and binds its factory into the
 * class-keyed map of AndroidInjector factories. A dispatching injector can then find
 * OneTapFragment by its class and build a subcomponent that injects it.
 */
package com.melsaro.mycleaner.ui.onetap;

import com.melsaro.mycleaner.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OneTapModule_ContributeOneTapFragment$app_release.OneTapFragmentSubcomponent.class)
public abstract class OneTapModule_ContributeOneTapFragment$app_release {
  /**
   * The constructor is private because the class only carries binding declarations and is never
   * instantiated.
   */
  private OneTapModule_ContributeOneTapFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(OneTapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OneTapFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface OneTapFragmentSubcomponent extends AndroidInjector<OneTapFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OneTapFragment> {}
  }
}
