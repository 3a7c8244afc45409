/*
 * Dagger module for the cooling screens. Each @ContributesAndroidInjector method generates a
 * fragment-scoped subcomponent, so that fragment can receive @Inject members such as
 * CoolingMainFragment's factory. The module also adds CoolingViewModel to a multibound ViewModel
 * map.
 */
package com.melsaro.mycleaner.ui.cooling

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
internal abstract class CoolingModule {

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeOptimizeResultFragment(): OptimizeResultFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeCoolingFragment(): CoolingFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeCoolingFragment2(): CoolingFragment2

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeCoolingMainFragment(): CoolingMainFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeCoolingScaningFragment(): CoolingScaningFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeCoolingOptizingFragment(): CoolingOptizingFragment

    @ViewModelKey(CoolingViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindCoolingViewModel(viewModel: CoolingViewModel): ViewModel

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeOptimizeFinishFragment(): OptimizeFinishFragment

}
