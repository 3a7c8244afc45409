package com.melsaro.mycleaner.views.lifecycler

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A FrameLayout for float windows that is its own LifecycleOwner: created when built, resumed
 * while attached to a window, stopped when detached and destroyed by onDestory().
 */
open class LifecyclerFrameLayout : FrameLayout, LifecycleOwner {
    private val registry = LifecycleRegistry(this)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun getLifecycle(): Lifecycle = registry

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        moveTo(Lifecycle.State.RESUMED)
    }

    override fun onDetachedFromWindow() {
        moveTo(Lifecycle.State.CREATED)
        super.onDetachedFromWindow()
    }

    open fun onDestory() {
        moveTo(Lifecycle.State.DESTROYED)
    }

    private fun moveTo(state: Lifecycle.State) {
        // once destroyed it stays destroyed
        if (registry.currentState != Lifecycle.State.DESTROYED) registry.currentState = state
    }
}
