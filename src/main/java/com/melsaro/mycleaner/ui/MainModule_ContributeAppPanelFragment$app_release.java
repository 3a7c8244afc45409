/*
 * Registers how AppPanelFragment is injected: the abstract module declares a fragment-scoped
 * subcomponent and binds that subcomponent's factory into a map keyed by the AppPanelFragment
 * class.
 */
package com.melsaro.mycleaner.ui;

import com.melsaro.mycleaner.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainModule_ContributeAppPanelFragment$app_release.AppPanelFragmentSubcomponent.class
)
public abstract class MainModule_ContributeAppPanelFragment$app_release {
  private MainModule_ContributeAppPanelFragment$app_release() {}

  /**
   * A dispatching Android injector looks up this map entry by the fragment's class to build the
   * subcomponent and inject the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(AppPanelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppPanelFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface AppPanelFragmentSubcomponent extends AndroidInjector<AppPanelFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppPanelFragment> {}
  }
}
