/*
 * Activity whose content is a single container view that hosts BaseFragment instances. Subclasses
 * may run code in onPreSetContent before the layout is set, then swap or add fragments
 * synchronously.
 */
package com.melsaro.mycleaner.ui.base

import android.os.Bundle
import com.evbebex.cleaner.R

abstract class ContainerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after BaseActivity setup but before setContentView, so R.id.container does not
        // exist yet inside this hook.
        onPreSetContent()
        setContentView(R.layout.activity_container)
    }


    open fun onPreSetContent() {

    }

    /**
     * A null fragment is ignored. commitNowAllowingStateLoss applies the change at once and does
     * not throw after state is saved.
     */
    protected fun replaceFragment(fragment: BaseFragment?) {
        if (fragment == null) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment, fragment.provideTag())
        transaction.commitNowAllowingStateLoss()
    }

    protected fun addFragment(fragment: BaseFragment?) {
        if (fragment == null) {
            return
        }
        val tag = fragment.provideTag() ?: fragment.javaClass.name
        // Skips the add when a fragment with the same tag already exists, so one class is not
        // stacked twice, for example when the activity is recreated.
        if (supportFragmentManager.findFragmentByTag(tag) != null) return
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.container, fragment, tag)
        transaction.commitNowAllowingStateLoss()
    }

}
