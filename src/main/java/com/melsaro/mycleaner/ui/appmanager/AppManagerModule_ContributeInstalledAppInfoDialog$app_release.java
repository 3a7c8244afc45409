/*
 * Registers InstalledAppInfoDialog for dagger.android injection. The binding places the factory of
 * a FragmentScoped subcomponent in the injector map under the dialog's class. When the dialog
 * requests injection, the dispatching injector builds the subcomponent through that factory and
 * injects the dialog.
 */
package com.melsaro.mycleaner.ui.appmanager;

import com.melsaro.mycleaner.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AppManagerModule_ContributeInstalledAppInfoDialog$app_release.InstalledAppInfoDialogSubcomponent.class
)
public abstract class AppManagerModule_ContributeInstalledAppInfoDialog$app_release {
  /**
   * Private, so the module can never be instantiated or extended.
   */
  private AppManagerModule_ContributeInstalledAppInfoDialog$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(InstalledAppInfoDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InstalledAppInfoDialogSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface InstalledAppInfoDialogSubcomponent extends AndroidInjector<InstalledAppInfoDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstalledAppInfoDialog> {}
  }
}
