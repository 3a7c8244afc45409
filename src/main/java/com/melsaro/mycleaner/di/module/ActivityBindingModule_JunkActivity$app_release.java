/*
 * Connects JunkActivity to dagger.android. A subcomponent built with JunkModule's bindings injects
 * each JunkActivity instance. Its factory is contributed into the class-keyed injector map under
 * JunkActivity.class, and lookup at injection time happens by that key.
 */
package com.melsaro.mycleaner.di.module;

import com.melsaro.mycleaner.di.ActivityScoped;
import com.melsaro.mycleaner.ui.junk.JunkActivity;
import com.melsaro.mycleaner.ui.junk.JunkModule;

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
    ActivityBindingModule_JunkActivity$app_release.JunkActivitySubcomponent.class
  }
)
public abstract class ActivityBindingModule_JunkActivity$app_release {
  private ActivityBindingModule_JunkActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(JunkActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      JunkActivitySubcomponent.Factory builder);

  // One subcomponent is created per injected activity, so @ActivityScoped objects are shared
  // within one JunkActivity but not across instances.
  @ActivityScoped
  @Subcomponent(modules = JunkModule.class)
  public interface JunkActivitySubcomponent extends AndroidInjector<JunkActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<JunkActivity> {}
  }
}
