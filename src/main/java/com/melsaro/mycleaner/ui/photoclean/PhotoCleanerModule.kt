/*
 * Dagger module for the photo-cleaning screens: each @ContributesAndroidInjector method generates
 * an injector for one fragment under FragmentScoped, and the @Binds @IntoMap method adds
 * PhotoCleanViewModel to the ViewModel map under its class key.
 */
package com.melsaro.mycleaner.ui.photoclean

import androidx.lifecycle.ViewModel
import com.melsaro.mycleaner.di.FragmentScoped
import com.melsaro.mycleaner.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class PhotoCleanerModule {

    /*** Fragments ***/
    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributePhotoDeleteDialogFragment(): PhotoDeleteDialogFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeSimilarPhotoFragment(): SimilarPhotoFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeScreenshotPhotoFragment(): ScreenshotPhotoFragment

    /*** ViewModels ***/
    @Binds
    @IntoMap
    @ViewModelKey(PhotoCleanViewModel::class)
    internal abstract fun bindPhotoCleanViewModel(viewModel: PhotoCleanViewModel): ViewModel
}
