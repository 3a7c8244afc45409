/*
 * Registers a fragment-scoped subcomponent for SimilarPhotoFragment and binds its factory under
 * the fragment's class key in the AndroidInjector factory map. Injection requests for that
 * fragment class resolve to this subcomponent.
 */
package com.melsaro.mycleaner.ui.photoclean;

import com.melsaro.mycleaner.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PhotoCleanerModule_ContributeSimilarPhotoFragment$app_release.SimilarPhotoFragmentSubcomponent.class)
public abstract class PhotoCleanerModule_ContributeSimilarPhotoFragment$app_release {
  /**
   * The private constructor blocks instantiation, because the class holds only binding
   * declarations.
   */
  private PhotoCleanerModule_ContributeSimilarPhotoFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(SimilarPhotoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SimilarPhotoFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface SimilarPhotoFragmentSubcomponent extends AndroidInjector<SimilarPhotoFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SimilarPhotoFragment> {}
  }
}
