/*
 * Registers ApkFilesFragment for dagger.android injection. The @Binds method puts the factory of a
 * FragmentScoped subcomponent into the class-keyed injector map. When ApkFilesFragment requests
 * injection, the dispatching injector looks up that key, builds the subcomponent, and lets it
 * inject the fragment.
 */
package com.melsaro.mycleaner.ui.appmanager;

import com.melsaro.mycleaner.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AppManagerModule_ContributeApkFilesFragment$app_release.ApkFilesFragmentSubcomponent.class
)
public abstract class AppManagerModule_ContributeApkFilesFragment$app_release {
  /**
   * The private constructor blocks instantiation and subclassing; the module is used only through
   * its annotations.
   */
  private AppManagerModule_ContributeApkFilesFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(ApkFilesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ApkFilesFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface ApkFilesFragmentSubcomponent extends AndroidInjector<ApkFilesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApkFilesFragment> {}
  }
}
