/*
 * Wires the junk-cleaning screens into Dagger's Android injection. Each
 * @ContributesAndroidInjector method has Dagger generate a subcomponent that can inject one
 * fragment type under FragmentScoped. The @Binds @IntoMap method adds JunkViewModel to a map of
 * ViewModel bindings keyed by class.
 */
package com.melsaro.mycleaner.ui.junk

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
abstract class JunkModule {
    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeJunkOptimizeFragment(): JunkOptimizeFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeJunkMainFragment(): JunkMainFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeOptimizeResultFragment(): OptimizeResultFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeJunkScaningFragment(): JunkScaningFragment

    /**
     * JunkViewModel must itself be obtainable from the graph, and its class key lets a map-driven
     * factory build it on request.
     */
    @Binds
    @IntoMap
    @ViewModelKey(JunkViewModel::class)
    internal abstract fun bindJunkViewModel(viewModel: JunkViewModel): ViewModel

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeOptimizeFinishFragment(): OptimizeFinishFragment
}
