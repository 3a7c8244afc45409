/*
 * Shows one full-screen overlay animation at a time for an optimize run and passes progress and
 * finish calls on to it. A single shared FloatWindow holds the current AbsWindowView. show
 * replaces any earlier view, picks a subclass by OptimizeType, adds it to the WindowManager and
 * starts its animation. Later update and finish calls reach the view only while isViewOnWindow is
 * true, and removeView detaches it and clears the reference.
 */
package com.melsaro.mycleaner.ui.window

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.IntDef
import androidx.core.view.ViewCompat
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.service.AppAccessibilityService

class FloatWindow {

    /**
     * The overlay currently shown, or null. It is set in show and cleared in removeView, and every
     * other method reads it.
     */
    private var view: AbsWindowView? = null
	
    companion object {

        private var instance: FloatWindow? = null

        /**
         * Created on the first call and reused after that, so every caller shares the same view
         * reference.
         */
        fun getInstance(): FloatWindow {
            var window = instance
            if (window == null) {
                window = FloatWindow()
                instance = window
            }
            return window
        }
    }

    //region 公开方法

    /**
     * @return true if the view has a parent and is attached to a window.
     */
    val isViewOnWindow: Boolean get() {
        try {
            // With no view, this returns false. Any exception while querying attachment also
            // counts as not shown.
            val view = view ?: return false
            return (view.parent != null
                    && ViewCompat.isAttachedToWindow(view))
        } catch (e: Exception) {
            return false
        }
    }
	

    /**
     * Returns the current view's exitAnimationDuration, for example 1800 for JunkWindowView, or 0
     * when nothing is shown.
     */
    fun getViewExitAnimDuration(): Long {
        return view?.exitAnimationDuration ?: 0L
    }

    /**
     * 显示全局优化动画View
     */
    fun show(context: Context, @OptimizeType type: Int, pkgs: List<String>?) {
        // A null package list shows nothing and leaves any existing overlay in place.
        if (pkgs == null) {
            return
        }
        try {
            // Detaches any earlier overlay first, so at most one view is added to the window
            // manager.
            removeView(context)
            //真正显示的View
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

            // Uses a full-screen, portrait, non-focusable layout that is laid out over the whole
            // display, with the navigation bar hidden.
            val wmParams = WindowManager.LayoutParams().apply {
                screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                        WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    flags = flags or WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                }

                // Picks the overlay window type by API level: 26 and up use
                // TYPE_APPLICATION_OVERLAY, 25 uses TYPE_PHONE, 23 and 24 use TYPE_TOAST, and
                // older releases use TYPE_SYSTEM_ALERT.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    this.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    this.type = WindowManager.LayoutParams.TYPE_PHONE
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    this.type = WindowManager.LayoutParams.TYPE_TOAST
                } else {
                    this.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                }
            }

            // After removeView the field is normally null, so a fresh view of the requested type
            // is built here.
            if (view == null) {
                view = createView(context, type)
				view?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }

            windowManager.addView(view, wmParams)

            // The view's animation starts only after the view is added. If adding throws, the
            // error is printed and no animation starts.
            view!!.startExecuteAnim(pkgs)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the application context's window manager. When either the manager or the view is
     * missing, nothing happens. The view reference is cleared even if removal throws.
     */
    fun removeView(context: Context) {
        val windowManager = App.getInstance().getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        if (windowManager != null && view != null) {
			try {
				windowManager.removeView(view)
				// Lets the view release its resources after it leaves the window.
				view?.onDestory()
			} catch (e : Exception) {
				e.printStackTrace()
			}
            view = null
        }
    }

    /**
     * Ignored when no overlay is attached, so the non-null assertion below only runs on a shown
     * view.
     */
    fun updateProgessStart(pkg: String) {
        if (isViewOnWindow) {
            view!!.updateProgressStart(pkg)
        }
    }

    @Deprecated("")
    fun updateProgressEnd(pkg: String) {
        if (isViewOnWindow) {
            view!!.updateProgressEnd(pkg)
        }
    }

    /**
     * The close-detail broadcast is sent whether or not an overlay is shown. The view's finish
     * animation runs only when one is attached.
     */
    fun notifyOptimizeResultAnim() {
        val intent = Intent(AppAccessibilityService.ACTION_CLOSE_APP_DETAIL)
        App.getInstance().sendBroadcast(intent)
        if (isViewOnWindow) {
            view!!.endExecuteAnim()
        }
    }
    //endregion

    //region 私有方法

    private fun createView(context: Context, @OptimizeType type: Int): AbsWindowView {
        // CLEAN, and any value outside the known constants, falls back to JunkWindowView.
        return when(type) {
            OptimizeType.BATTERY -> BatteryWindowView(context)
            OptimizeType.COOL -> CoolingWindowView(context)
            OptimizeType.BOOST -> BoostWindowView(context)
            else -> JunkWindowView(context)
        }
    }

    /**
     * Int constants accepted by show and createView; IntDef lets lint check callers pass one of
     * them.
     */
    @IntDef(OptimizeType.BATTERY, OptimizeType.COOL, OptimizeType.BOOST, OptimizeType.CLEAN)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class OptimizeType {
        companion object {
            const val BATTERY = 0
            const val COOL = 1
            const val BOOST = 2
            const val CLEAN = 3
        }
    }
    //endregion
}
