/*
 * Sets up injection for DrawerFragment by declaring a fragment-scoped subcomponent and binding its
 * factory into the injector map under the DrawerFragment class.
 */
package com.melsaro.mycleaner.ui;

import com.melsaro.mycleaner.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainModule_ContributeDrawerFragment$app_release.DrawerFragmentSubcomponent.class
)
public abstract class MainModule_ContributeDrawerFragment$app_release {
  private MainModule_ContributeDrawerFragment$app_release() {}

  /**
   * Each fragment class may appear only once as a key in this map, so the key here must stay
   * unique.
   */
  @Binds
  @IntoMap
  @ClassKey(DrawerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DrawerFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface DrawerFragmentSubcomponent extends AndroidInjector<DrawerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DrawerFragment> {}
  }
}
