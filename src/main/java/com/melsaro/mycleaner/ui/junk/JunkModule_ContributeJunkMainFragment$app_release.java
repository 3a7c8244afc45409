/*
 * Registers JunkMainFragment for dagger-android injection. The binding puts this subcomponent's
 * factory into a map keyed by JunkMainFragment.class, so a DispatchingAndroidInjector can find
 * that key and create a subcomponent that injects the fragment.
 */
package com.melsaro.mycleaner.ui.junk;

import com.melsaro.mycleaner.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = JunkModule_ContributeJunkMainFragment$app_release.JunkMainFragmentSubcomponent.class
)
public abstract class JunkModule_ContributeJunkMainFragment$app_release {
  /**
   * The private constructor blocks instantiation; Dagger only reads the module's declarations.
   */
  private JunkModule_ContributeJunkMainFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(JunkMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      JunkMainFragmentSubcomponent.Factory builder);

  /**
   * FragmentScoped bindings live as long as one subcomponent instance, which serves a single
   * injected fragment.
   */
  @FragmentScoped
  @Subcomponent
  public interface JunkMainFragmentSubcomponent extends AndroidInjector<JunkMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JunkMainFragment> {}
  }
}
