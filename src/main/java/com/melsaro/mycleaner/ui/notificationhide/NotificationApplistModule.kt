/*
 * Binds NotificationApplistViewModel into the Dagger ViewModel map under its class, so the
 * injected factory can build it.
 */
package com.melsaro.mycleaner.ui.notificationhide

import androidx.lifecycle.ViewModel
import com.melsaro.mycleaner.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class NotificationApplistModule {
    @Binds
    @IntoMap
    @ViewModelKey(NotificationApplistViewModel::class)
    internal abstract fun bindNotificationApplistViewModel(viewModel: NotificationApplistViewModel): ViewModel
}
