/*
 * Registers BackupDialogFragment for dagger.android injection. Its class key maps to the factory
 * of a FragmentScoped subcomponent. A dispatching injector resolves that key when the dialog
 * requests injection, so each dialog gets its own fragment-scoped graph.
 */
package com.melsaro.mycleaner.ui.appmanager;

import com.melsaro.mycleaner.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AppManagerModule_ContributeBackupDialogFragment$app_release.BackupDialogFragmentSubcomponent.class
)
public abstract class AppManagerModule_ContributeBackupDialogFragment$app_release {
  /**
   * The private constructor keeps this abstract module from being subclassed or instantiated.
   */
  private AppManagerModule_ContributeBackupDialogFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(BackupDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BackupDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface BackupDialogFragmentSubcomponent extends AndroidInjector<BackupDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BackupDialogFragment> {}
  }
}
