/*
 * Dagger module for the main screen's fragments and view models. Each @ContributesAndroidInjector
 * method, nine in all, makes Dagger generate a subcomponent so that fragment type can receive
 * field injection. Each @Binds @IntoMap method, six in all, puts one view model into a map keyed
 * by its class, for use wherever that map of providers is injected, such as a view model factory.
 */
package com.melsaro.mycleaner.ui

import androidx.lifecycle.ViewModel
import com.melsaro.mycleaner.di.FragmentScoped
import com.melsaro.mycleaner.di.ViewModelKey
import com.melsaro.mycleaner.ui.device.BatteryInfoFragment
import com.melsaro.mycleaner.ui.device.BatteryInfoViewModel
import com.melsaro.mycleaner.ui.device.CpuInfoFragment
import com.melsaro.mycleaner.ui.device.CpuInfoViewModel
import com.melsaro.mycleaner.ui.device.DeviceInfoFragment
import com.melsaro.mycleaner.ui.device.DeviceInfoViewModel
import com.melsaro.mycleaner.ui.device.GpuInfoFragment
import com.melsaro.mycleaner.ui.device.GpuViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class MainModule {

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeMainFragment(): MainFragment

    @FragmentScoped
    @ContributesAndroidInjector()
    internal abstract fun contributeMonitorFragment(): MonitorFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeAppPanelFragment(): AppPanelFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeDeviceInfoFragment(): DeviceInfoFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeCpuInfoFragment(): CpuInfoFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeGpuInfoFragment(): GpuInfoFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeDrawerFragment(): DrawerFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeSplashFragment(): SplashFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeBatteryInfoFragment(): BatteryInfoFragment

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    internal abstract fun bindMainViewModel(viewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MonitorViewModel::class)
    internal abstract fun bindMonitorViewModel(viewModel: MonitorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeviceInfoViewModel::class)
    internal abstract fun bindDeviceInfoViewModel(viewModel: DeviceInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CpuInfoViewModel::class)
    internal abstract fun bindCpuInfoViewModel(viewModel: CpuInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GpuViewModel::class)
    internal abstract fun bindGpuViewModel(viewModel: GpuViewModel): ViewModel

    /**
     * A view model not bound here has no entry in the map, so it cannot be looked up through it by
     * class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BatteryInfoViewModel::class)
    internal abstract fun bindBatteryInfoViewModel(viewModel: BatteryInfoViewModel): ViewModel

}
