/*
 * Sets up injection for PhotosCleanActivity. Its subcomponent draws on PhotoCleanerModule and
 * injects one instance per creation. The subcomponent factory is contributed to the class-keyed
 * map that dagger.android searches when a PhotosCleanActivity requests injection.
 */
package com.melsaro.mycleaner.di.module;

import com.melsaro.mycleaner.di.ActivityScoped;
import com.melsaro.mycleaner.ui.photoclean.PhotoCleanerModule;
import com.melsaro.mycleaner.ui.photoclean.PhotosCleanActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = {
    ActivityBindingModule_PhotosCleanActivity$app_release.PhotosCleanActivitySubcomponent.class
  }
)
public abstract class ActivityBindingModule_PhotosCleanActivity$app_release {
  private ActivityBindingModule_PhotosCleanActivity$app_release() {}

  // The map entry is what makes the subcomponent usable; being listed in the module's
  // subcomponents attribute alone does not route an activity to it.
  @Binds
  @IntoMap
  @ClassKey(PhotosCleanActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhotosCleanActivitySubcomponent.Factory builder);

  // PhotoCleanerModule supplies the activity-level bindings; the activity instance itself arrives
  // through Factory.create.
  @ActivityScoped
  @Subcomponent(modules = PhotoCleanerModule.class)
  public interface PhotosCleanActivitySubcomponent extends AndroidInjector<PhotosCleanActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PhotosCleanActivity> {}
  }
}
