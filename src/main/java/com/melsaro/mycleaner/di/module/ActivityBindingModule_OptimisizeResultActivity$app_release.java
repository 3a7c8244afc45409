/*
 * Makes OptimisizeResultActivity injectable through dagger.android. Its subcomponent uses
 * OptimisizeModule and is created fresh for each activity instance. The subcomponent factory is
 * placed in the class-keyed injector map, and dagger.android fetches it there by
 * OptimisizeResultActivity.class when injection is requested.
 */
package com.melsaro.mycleaner.di.module;

import com.melsaro.mycleaner.di.ActivityScoped;
import com.melsaro.mycleaner.ui.result.OptimisizeModule;
import com.melsaro.mycleaner.ui.result.OptimisizeResultActivity;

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
    ActivityBindingModule_OptimisizeResultActivity$app_release.OptimisizeResultActivitySubcomponent.class
  }
)
public abstract class ActivityBindingModule_OptimisizeResultActivity$app_release {
  private ActivityBindingModule_OptimisizeResultActivity$app_release() {}

  // The @IntoMap entry adds to a map shared with the other activity binding modules; each of them
  // uses a different class key.
  @Binds
  @IntoMap
  @ClassKey(OptimisizeResultActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OptimisizeResultActivitySubcomponent.Factory builder);

  // Anything OptimisizeResultActivity injects must be reachable from OptimisizeModule, the
  // activity instance, or the parent graph.
  @ActivityScoped
  @Subcomponent(modules = OptimisizeModule.class)
  public interface OptimisizeResultActivitySubcomponent extends AndroidInjector<OptimisizeResultActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OptimisizeResultActivity> {}
  }
}
