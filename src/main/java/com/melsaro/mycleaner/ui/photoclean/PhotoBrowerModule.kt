/*
 * Registers with Dagger a fragment-scoped injector for PhotoDeleteDialogFragment, and binds
 * PhotoCleanViewModel into the multibound ViewModel map under its own class key so it can be
 * looked up by that class.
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
abstract class PhotoBrowerModule {
    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributePhotoDeleteDialogFragment(): PhotoDeleteDialogFragment

    @Binds
    @IntoMap
    @ViewModelKey(PhotoCleanViewModel::class)
    internal abstract fun bindPhotoCleanViewModel(viewModel: PhotoCleanViewModel): ViewModel


}
