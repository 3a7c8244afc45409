/*
 * Registers OneTapBoostActivity with dagger.android. A subcomponent built from OneTapModule
 * injects each instance, and its factory is stored in a map keyed by the activity class, so
 * injection requests from that class resolve to it.
 */
package com.melsaro.mycleaner.di.module;

import com.melsaro.mycleaner.di.ActivityScoped;
import com.melsaro.mycleaner.ui.onetap.OneTapBoostActivity;
import com.melsaro.mycleaner.ui.onetap.OneTapModule;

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
    ActivityBindingModule_OneTapBoostActivity$app_release.OneTapBoostActivitySubcomponent.class
  }
)
public abstract class ActivityBindingModule_OneTapBoostActivity$app_release {
  // The private constructor leaves no way to subclass or instantiate the class; only its
  // annotations carry meaning.
  private ActivityBindingModule_OneTapBoostActivity$app_release() {}

  // The @ClassKey value and the subcomponent's type argument both name OneTapBoostActivity; they
  // must stay in step so the looked-up factory matches the activity.
  @Binds
  @IntoMap
  @ClassKey(OneTapBoostActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OneTapBoostActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(modules = OneTapModule.class)
  public interface OneTapBoostActivitySubcomponent extends AndroidInjector<OneTapBoostActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OneTapBoostActivity> {}
  }
}
