/*
 * Declares a fragment-scoped subcomponent for ScreenshotPhotoFragment and adds its factory to the
 * class-keyed AndroidInjector factory map. A dispatching injector can then build a subcomponent
 * for that fragment when asked to inject it.
 */
package com.melsaro.mycleaner.ui.photoclean;

import com.melsaro.mycleaner.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PhotoCleanerModule_ContributeScreenshotPhotoFragment$app_release.ScreenshotPhotoFragmentSubcomponent.class)
public abstract class PhotoCleanerModule_ContributeScreenshotPhotoFragment$app_release {
  /**
   * The constructor is private. The abstract class exists only to hold binding declarations and is
   * never instantiated.
   */
  private PhotoCleanerModule_ContributeScreenshotPhotoFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(ScreenshotPhotoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScreenshotPhotoFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface ScreenshotPhotoFragmentSubcomponent extends AndroidInjector<ScreenshotPhotoFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScreenshotPhotoFragment> {}
  }
}
