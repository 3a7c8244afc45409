/*
 * Dagger module that generates an injector for OneTapFragment, scoped to that fragment. It also
 * binds OneTapViewModel into the ViewModel map under its class key, so the injected factory can
 * build it.
 */
package com.melsaro.mycleaner.ui.onetap

import androidx.lifecycle.ViewModel

import com.melsaro.mycleaner.di.FragmentScoped
import com.melsaro.mycleaner.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class OneTapModule {
    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeOneTapFragment(): OneTapFragment

    @ViewModelKey(OneTapViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindOneTapViewModel(viewModel: OneTapViewModel): ViewModel
}
