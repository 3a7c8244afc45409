/*
 * Base for injected fragments: subclasses only supply layoutId, and the inflated view comes from
 * it; back presses are not consumed unless a subclass overrides onBackPressed.
 */
package com.melsaro.mycleaner.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import dagger.android.support.DaggerFragment

abstract class BaseFragment : DaggerFragment(), BackPressedable {
    /**
     * Not open, so it returns null for every subclass; ContainerActivity.addFragment then tags by
     * class name, while replaceFragment passes a null tag.
     */
    fun provideTag(): String? {
        return null
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the view to the container
        // itself.
        return inflater.inflate(layoutId, container, false)
    }

    /**
     * JvmName keeps this getter from clashing on the JVM with getAppCompatActivity().
     */
    val appCompatActivity: AppCompatActivity? @JvmName("appCompatActivity") get() = getAppCompatActivity()

    fun getAppCompatActivity(): AppCompatActivity? {
        // Null when the fragment is detached or its host is not an AppCompatActivity.
        return if (activity == null || activity !is AppCompatActivity) null else activity as AppCompatActivity?
    }

    protected fun finishActivity() {
        getAppCompatActivity()?.finish()
    }

    override fun onBackPressed(): Boolean {
        // Returning false lets BaseActivity ask the next fragment or run the default back
        // behaviour.
        return false
    }

    abstract val layoutId: Int
}
