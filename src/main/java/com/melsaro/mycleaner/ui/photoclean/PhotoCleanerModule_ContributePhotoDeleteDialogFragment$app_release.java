/*
 * Registers a fragment-scoped subcomponent for PhotoDeleteDialogFragment and binds its factory
 * into the map of AndroidInjector factories keyed by class. Injection requests for that dialog
 * class are routed to this subcomponent.
 */
package com.melsaro.mycleaner.ui.photoclean;

import com.melsaro.mycleaner.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PhotoCleanerModule_ContributePhotoDeleteDialogFragment$app_release.PhotoDeleteDialogFragmentSubcomponent.class)
public abstract class PhotoCleanerModule_ContributePhotoDeleteDialogFragment$app_release {
  private PhotoCleanerModule_ContributePhotoDeleteDialogFragment$app_release() {}

  /**
   * This uses the same class key as the PhotoBrowerModule binding for the dialog. Because map keys
   * must be unique within a component, the two cannot both be installed in one component.
   */
  @Binds
  @IntoMap
  @ClassKey(PhotoDeleteDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoDeleteDialogFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface PhotoDeleteDialogFragmentSubcomponent extends AndroidInjector<PhotoDeleteDialogFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhotoDeleteDialogFragment> {}
  }
}
