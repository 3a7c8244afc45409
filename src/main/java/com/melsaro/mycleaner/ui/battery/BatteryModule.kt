/*
 * Dagger module that generates injectors, each in fragment scope, for the battery-flow fragments
 * and the result fragments. It also adds BatteryViewModel to the multibound ViewModel map.
 */
package com.melsaro.mycleaner.ui.battery

import androidx.lifecycle.ViewModel
import com.melsaro.mycleaner.di.FragmentScoped
import com.melsaro.mycleaner.di.ViewModelKey
import com.melsaro.mycleaner.ui.result.OptimizeFinishFragment
import com.melsaro.mycleaner.ui.result.OptimizeResultFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class BatteryModule {


    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeBatteryMainFragment(): BatteryMainFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeBatteryOptimizeFragment(): BatteryOptimizeFragment


    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeOptimizeResultFragment(): OptimizeResultFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeBatteryScanningFragment(): BatteryScanningFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeOptimizeFinishFragment(): OptimizeFinishFragment


    /**
     * The map is keyed by the view model class, so an injected ViewModelProvider.Factory can build
     * BatteryViewModel with its dependencies.
     */
    @ViewModelKey(BatteryViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindBatteryViewModel(viewModel: BatteryViewModel): ViewModel
}
