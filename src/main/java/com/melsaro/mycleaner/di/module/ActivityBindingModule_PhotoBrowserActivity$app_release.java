/*
 * Wires PhotoBrowserActivity into dagger.android. A subcomponent with PhotoBrowerModule as its
 * module injects each activity instance. Its factory is registered in the injector map under
 * PhotoBrowserActivity.class, which is the key the dispatcher uses to find it.
 */
package com.melsaro.mycleaner.di.module;

import com.melsaro.mycleaner.di.ActivityScoped;
import com.melsaro.mycleaner.ui.photoclean.PhotoBrowerModule;
import com.melsaro.mycleaner.ui.photoclean.PhotoBrowserActivity;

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
    ActivityBindingModule_PhotoBrowserActivity$app_release.PhotoBrowserActivitySubcomponent.class
  }
)
public abstract class ActivityBindingModule_PhotoBrowserActivity$app_release {
  private ActivityBindingModule_PhotoBrowserActivity$app_release() {}

  // Removing this method leaves the subcomponent declared but unreachable, because the dispatcher
  // finds factories only through this map.
  @Binds
  @IntoMap
  @ClassKey(PhotoBrowserActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhotoBrowserActivitySubcomponent.Factory builder);

  // Each create call on Factory yields a separate subcomponent, so @ActivityScoped state is never
  // shared between two browser activities.
  @ActivityScoped
  @Subcomponent(modules = PhotoBrowerModule.class)
  public interface PhotoBrowserActivitySubcomponent extends AndroidInjector<PhotoBrowserActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PhotoBrowserActivity> {}
  }
}
