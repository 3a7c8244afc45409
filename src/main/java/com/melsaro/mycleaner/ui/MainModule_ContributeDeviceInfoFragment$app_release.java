/*
 * Connects DeviceInfoFragment to injection: the module owns a fragment-scoped subcomponent and
 * binds that subcomponent's factory into the class-keyed injector map for DeviceInfoFragment.
 */
package com.melsaro.mycleaner.ui;

import com.melsaro.mycleaner.di.FragmentScoped;
import com.melsaro.mycleaner.ui.device.DeviceInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainModule_ContributeDeviceInfoFragment$app_release.DeviceInfoFragmentSubcomponent.class
)
public abstract class MainModule_ContributeDeviceInfoFragment$app_release {
  private MainModule_ContributeDeviceInfoFragment$app_release() {}

  /**
   * Without this map entry, looking up DeviceInfoFragment in the dispatching injector would find
   * no factory for that class.
   */
  @Binds
  @IntoMap
  @ClassKey(DeviceInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeviceInfoFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface DeviceInfoFragmentSubcomponent extends AndroidInjector<DeviceInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeviceInfoFragment> {}
  }
}
