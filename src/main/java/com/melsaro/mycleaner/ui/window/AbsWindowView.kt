/*
 * Base for views shown in the floating window: it keeps the system bars hidden while the view is
 * alive and declares the animation hooks each subclass supplies. All constructors chain to the
 * three-argument one. That constructor installs a listener that reapplies the immersive fullscreen
 * flags on every system UI change, and detaching removes it. Gaining window focus reapplies the
 * same flags. Subclasses implement startExecuteAnim, which takes package names, and
 * endExecuteAnim. updateProgressStart is an optional per-package hook that does nothing here.
 */
package com.melsaro.mycleaner.ui.window

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.melsaro.mycleaner.views.lifecycler.LifecyclerFrameLayout

/**
 * 浮窗中的View必须继承此基类
 */
abstract class AbsWindowView : LifecyclerFrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        checkingAndHideNavigation()
    }

    /**
     * Exit duration in milliseconds that subclasses override; it stays 0 unless overridden.
     */
    open val exitAnimationDuration: Long = 0

    override fun onDestory() {
        super.onDestory()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears the listener installed in the constructor, so a removed view stops forcing flags.
        unCheckNavgation()
    }

    abstract fun startExecuteAnim(pkgs: List<String>)

    /**
     * @param pkg Pkg name
     */
    open fun updateProgressStart(pkg: String) {}

    @Deprecated("")
    open fun updateProgressEnd(pkg: String) {}


    abstract fun endExecuteAnim()

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            // The LAYOUT flags keep content laid out as if the bars were hidden, so it does not
            // shift when they toggle. IMMERSIVE keeps navigation hidden until the user swipes.
            setSystemUiVisibility(
                SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        SYSTEM_UI_FLAG_FULLSCREEN or
                        SYSTEM_UI_FLAG_HIDE_NAVIGATION or SYSTEM_UI_FLAG_IMMERSIVE
            )
        }
    }

    private fun checkingAndHideNavigation() {
        // The visibility argument is ignored. Any change, such as a swipe revealing the bars,
        // triggers the full flag set again.
        setOnSystemUiVisibilityChangeListener { visibility: Int ->
            setSystemUiVisibility(
                SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or SYSTEM_UI_FLAG_FULLSCREEN
                        or SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or SYSTEM_UI_FLAG_IMMERSIVE
            )
        }
    }

    private fun unCheckNavgation() {
        setOnSystemUiVisibilityChangeListener(null)
    }
}
