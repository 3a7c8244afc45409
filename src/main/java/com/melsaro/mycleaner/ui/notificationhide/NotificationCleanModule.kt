/*
 * Dagger module for the notification clean screen. Each @ContributesAndroidInjector method has
 * Dagger generate a subcomponent, scoped with FragmentScoped, that injects the named fragment when
 * it attaches. The @Binds @IntoMap entry adds NotificationCleanViewModel to a multibound map of
 * ViewModel, keyed by its class through ViewModelKey.
 */
package com.melsaro.mycleaner.ui.notificationhide

import androidx.lifecycle.ViewModel

import com.melsaro.mycleaner.di.FragmentScoped
import com.melsaro.mycleaner.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class NotificationCleanModule{

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeNotificationCleanMainFragment(): NotificationCleanMainFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeNotificationCleanGuideFragment(): NotificationCleanGuideFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeNotificationCleanActiveFragment(): NotificationCleanActiveFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeNotificationCleanAllDialogFragmentt(): NotificationCleanAllDialogFragment

    @Binds
    @IntoMap
    @ViewModelKey(NotificationCleanViewModel::class)
    internal abstract fun bindNotificationCleanViewModel(viewModel: NotificationCleanViewModel): ViewModel
}
