/*
 * Adds JunkScaningFragment to the class-keyed map of injector factories. When a dispatching
 * injector receives a JunkScaningFragment, it uses this map entry to create a subcomponent, which
 * then injects the fragment.
 */
package com.melsaro.mycleaner.ui.junk;

import com.melsaro.mycleaner.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = JunkModule_ContributeJunkScaningFragment$app_release.JunkScaningFragmentSubcomponent.class
)
public abstract class JunkModule_ContributeJunkScaningFragment$app_release {
  /**
   * Prevents instantiation; the class serves only as a container for Dagger declarations.
   */
  private JunkModule_ContributeJunkScaningFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(JunkScaningFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      JunkScaningFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent carries FragmentScoped, so scoped bindings are shared only within one created
   * subcomponent and are not shared across fragments.
   */
  @FragmentScoped
  @Subcomponent
  public interface JunkScaningFragmentSubcomponent extends AndroidInjector<JunkScaningFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JunkScaningFragment> {}
  }
}
