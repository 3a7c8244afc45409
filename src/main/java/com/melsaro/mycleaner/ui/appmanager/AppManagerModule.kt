/*
 * Dagger module for the app manager screen. It generates fragment-scoped Android injectors for the
 * two list fragments and two dialogs. It also binds AppManagerViewModel into the ViewModel map
 * under its class key, so a ViewModelProvider.Factory can create it by class.
 */
package com.melsaro.mycleaner.ui.appmanager

import androidx.lifecycle.ViewModel

import com.melsaro.mycleaner.di.FragmentScoped
import com.melsaro.mycleaner.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class AppManagerModule {

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeApkFilesFragment(): ApkFilesFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeAppManagerFragment(): AppManagerFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeBackupDialogFragment(): BackupDialogFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeInstalledAppInfoDialog(): InstalledAppInfoDialog


    /**
     * The injected AppManagerViewModel instance becomes the map value for the AppManagerViewModel
     * class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AppManagerViewModel::class)
    internal abstract fun bindAppManagerViewModel(viewModel: AppManagerViewModel): ViewModel
}
