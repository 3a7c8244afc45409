package com.melsaro.mycleaner.ui.result

import com.melsaro.mycleaner.di.FragmentScoped

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Fragments of OptimisizeResultActivity. No view model: both result fragments only show their
 * arguments.
 */
@Module
abstract class OptimisizeModule {
    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeOptimizeFinishFragment(): OptimizeFinishFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeOptimizeResultFragment(): OptimizeResultFragment
}
