/*
 * Makes JunkOptimizeFragment injectable through dagger-android. The Binds/IntoMap method stores
 * the subcomponent factory under the JunkOptimizeFragment.class key, and a dispatching injector
 * looks the fragment up there to build a subcomponent and inject it.
 */
package com.melsaro.mycleaner.ui.junk;

import com.melsaro.mycleaner.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = JunkModule_ContributeJunkOptimizeFragment$app_release.JunkOptimizeFragmentSubcomponent.class
)
public abstract class JunkModule_ContributeJunkOptimizeFragment$app_release {
  /**
   * The module is never instantiated; only its abstract binding and subcomponent declaration are
   * used.
   */
  private JunkModule_ContributeJunkOptimizeFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(JunkOptimizeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      JunkOptimizeFragmentSubcomponent.Factory builder);

  /**
   * Anything bound with FragmentScoped inside is shared within one subcomponent instance, meaning
   * within one fragment's injection.
   */
  @FragmentScoped
  @Subcomponent
  public interface JunkOptimizeFragmentSubcomponent extends AndroidInjector<JunkOptimizeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JunkOptimizeFragment> {}
  }
}
