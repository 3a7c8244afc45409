/*
 * Registers AppManagerFragment for dagger.android injection. The binding maps AppManagerFragment's
 * class to the factory of a FragmentScoped subcomponent. When the fragment asks to be injected,
 * the dispatching injector can create that subcomponent and apply it to the fragment.
 */
package com.melsaro.mycleaner.ui.appmanager;

import com.melsaro.mycleaner.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AppManagerModule_ContributeAppManagerFragment$app_release.AppManagerFragmentSubcomponent.class
)
public abstract class AppManagerModule_ContributeAppManagerFragment$app_release {
  /**
   * The constructor is private so the module is never instantiated or subclassed.
   */
  private AppManagerModule_ContributeAppManagerFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(AppManagerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppManagerFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface AppManagerFragmentSubcomponent extends AndroidInjector<AppManagerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppManagerFragment> {}
  }
}
