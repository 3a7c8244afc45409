package com.melsaro.mycleaner.di

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

/**
 * A module binding [ToolsViewModelFactory] as the
 * [ViewModelProvider.Factory].
 */
@Module
abstract class ViewModelModule {

    /**
     * Lets callers inject ViewModelProvider.Factory without naming ToolsViewModelFactory.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ToolsViewModelFactory): ViewModelProvider.Factory
}
