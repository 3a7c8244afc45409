/*
 * Registers Dagger Android injectors for the boost and optimize-result fragments, each in fragment
 * scope. It also binds BoostViewModel into the ViewModel multibinding map, keyed by its class. The
 * speed fragments obtain BoostViewModel through an injected ViewModelProvider.Factory.
 */
package com.melsaro.mycleaner.ui.boost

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
abstract class BoostModule {
    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeBoostMainFragment(): BoostMainFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeBoostScanningFragment(): BoostScanningFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeBoostSpeedFragment(): BoostSpeedFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeBoostSpeedFragmentImplN(): BoostSpeedFragmentImplN

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeOptimizeResultFragment(): OptimizeResultFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeOptimizeFinishFragment(): OptimizeFinishFragment

    /**
     * This puts BoostViewModel into the map under its own class, so a factory that reads the map
     * can build it when asked for that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BoostViewModel::class)
    internal abstract fun bindBoostViewModel(viewModel: BoostViewModel): ViewModel
}
