/*
 * Bottom sheet dialog fragment that takes part in dagger-android injection. Its own @Inject fields
 * are filled when it attaches, and it hands the injected DispatchingAndroidInjector to children
 * that look up a HasAndroidInjector.
 */
package com.melsaro.mycleaner.ui.base

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * A BottomSheetDialogFragment that injects its members in [onAttach].
 */
abstract class DaggerBottomSheetDialogFragment :
        BottomSheetDialogFragment(),
        HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are already set when the
        // superclass and every later lifecycle callback run.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Child fragments injected through AndroidSupportInjection find this injector when this
     * fragment is their nearest HasAndroidInjector.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

}
