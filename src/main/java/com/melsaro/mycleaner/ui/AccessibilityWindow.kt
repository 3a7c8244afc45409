/*
 * Manages one full-screen overlay that shows an animated finger switching on a toggle, guiding the
 * user to an accessibility setting. showWindow builds window parameters for the running Android
 * version, creates the tip view if none is held and adds it to the WindowManager. removeView takes
 * it off and clears the shared tipView reference. While the view is attached it loops its
 * animation, and its OK button, the back key and the home or recents keys all call removeView.
 */
package com.melsaro.mycleaner.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.PixelFormat
import android.os.Build
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.google.android.material.button.MaterialButton
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.extension.clickDelay
import com.melsaro.mycleaner.views.lifecycler.LifecyclerFrameLayout

object AccessibilityWindow {

    val TYPE_COOL = 1
    val TYPE_BOOST = 2
    val TYPE_SAVE_BATTERY = 3
    val TYPE_CLEAN_CACHE = 4

    /**
     * The single overlay view shared by showWindow, removeView and isViewOnWindow; it is null when
     * nothing has been built or after removal.
     */
    private var tipView: AcessibilityTipView? = null

    @android.annotation.SuppressLint("InlinedApi")
    fun showWindow(context: Context,type:Int) {
        try {
            val mWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            //设置LayoutParam
            val mParams = WindowManager.LayoutParams()
            mParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            mParams.format = PixelFormat.RGBA_8888
            mParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN or
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            // Window type follows the API level: 26 and up use TYPE_APPLICATION_OVERLAY, 25 uses
            // TYPE_PHONE, 23 and 24 use TYPE_TOAST, and older versions use TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    mParams.type = WindowManager.LayoutParams.TYPE_PHONE
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mParams.type = WindowManager.LayoutParams.TYPE_TOAST
                } else {
                    mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                }
            }
            mParams.windowAnimations = 0
            // An existing tipView is reused as it is, so type only changes the text when a new
            // view is built here.
            if (tipView == null) {
                tipView = AcessibilityTipView(context,type)
                tipView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            }
            // Errors from addView, such as a missing overlay permission, are swallowed along with
            // OutOfMemoryError, so a failed call shows nothing and reports nothing.
            mWindowManager.addView(tipView, mParams)
        } catch (t: Exception) {
        } catch (t: OutOfMemoryError){}
    }

    fun removeView(cxt:Context?) {
        // A null context falls back to the application instance; with no view held the call
        // returns without touching the window manager.
        val mWindowManager = (cxt ?:App.instance).getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return
        val view = tipView ?: return
        try {
            mWindowManager.removeView(view)
            view.onDestory()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Cleared even when removeView threw, so the next showWindow creates a fresh view.
        tipView = null
    }

    fun isViewOnWindow(): Boolean {
        return try {
            val view  = tipView ?: return false
            if (view.parent == null) false else ViewCompat.isAttachedToWindow(view)
        } catch (e: Exception) {
            false
        }
    }

    class AcessibilityTipView: LifecyclerFrameLayout {

        private var receiver: MyReceiver? = null

        constructor(context: Context,type:Int) : super(context){
            inflate(context,R.layout.view_accessibility_tip,this)
            // Only the clean-cache type swaps the description, formatting the app's title into it;
            // the other types keep the layout's default text.
            if (type == TYPE_CLEAN_CACHE) {
                findViewById<TextView>(R.id.tv_desc).text = context.getString(R.string.txt_authority_systemcache,context.getString(R.string.app_name_title))
            }
            findViewById<MaterialButton>(R.id.btn_ok).clickDelay {
                removeView(context)
            }
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            startAnim()
            registerReceiver()
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            stopAnim()
            try {
                context!!.unregisterReceiver(receiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Back is consumed and closes the overlay; every other key goes through normal dispatch.
         */
        override fun dispatchKeyEvent(event: KeyEvent): Boolean {
            if(event.keyCode == KeyEvent.KEYCODE_BACK) {
                removeView(context)
                return true
            } else {
                return super.dispatchKeyEvent(event)
            }
        }

        /**
         * Turns the system's close-dialogs broadcast into a removal when its reason extra names
         * the home or recent-apps key, so the overlay does not stay over whatever the user opens
         * next.
         */
        private class MyReceiver : BroadcastReceiver() {
            private val SYSTEM_DIALOG_REASON_KEY = "reason"
            private val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"
            private val SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps"

            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS == action) {
                    val reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY)
                    if (reason != null && (reason == SYSTEM_DIALOG_REASON_HOME_KEY || reason == SYSTEM_DIALOG_REASON_RECENT_APPS)) {
                        removeView(context)
                    }
                }
            }
        }

        /**
         * One loop lasts about 2.3 seconds: fade in over 500 ms, a 1000 ms finger slide, the
         * switch is checked, then after a 300 ms pause a 500 ms fade out, and startAnim runs again
         * with every value reset.
         */
        fun startAnim() {
            ViewCompat.animate(findViewById<ImageView>(R.id.img_finger)).cancel()
            findViewById<ImageView>(R.id.img_finger).alpha = 0f
            findViewById<TextView>(R.id.tv_app_name).alpha = 0f
            findViewById<Switch>(R.id.switch_compat).alpha = 0f
            findViewById<ImageView>(R.id.img_finger).translationX = 0f
            findViewById<Switch>(R.id.switch_compat).isChecked = false

            ViewCompat.animate(findViewById<ImageView>(R.id.img_finger)).alpha(1f).setDuration(500).setUpdateListener {
                // The text and switch copy the finger's alpha on each frame, so one animator
                // drives all three views.
                findViewById<TextView>(R.id.tv_app_name).alpha = it.alpha
                findViewById<Switch>(R.id.switch_compat).alpha = it.alpha
            }.withEndAction {
                // Slide distance is the gap between the two views' left edges, so a switch at 400
                // px and a finger at 100 px give a 300 px move.
                val translate = (findViewById<Switch>(R.id.switch_compat).left - findViewById<ImageView>(R.id.img_finger).left)
                ViewCompat.animate(findViewById<ImageView>(R.id.img_finger)).translationX(translate.toFloat())
                    .setDuration(1000).withEndAction {
                        findViewById<Switch>(R.id.switch_compat).isChecked = true
                        ViewCompat.animate(findViewById<ImageView>(R.id.img_finger)).setDuration(500).setUpdateListener {
                            findViewById<TextView>(R.id.tv_app_name).alpha = it.alpha
                            findViewById<Switch>(R.id.switch_compat).alpha = it.alpha
                        }.alpha(0f).withEndAction {
                            startAnim()
                        }.setStartDelay(300).start()
                    }.start()
            }.start()
        }

        private fun stopAnim() {
            // Every stage of the loop runs on the finger's animator, so cancelling it stops the
            // loop.
            ViewCompat.animate(findViewById<ImageView>(R.id.img_finger)).cancel()
        }

        private fun registerReceiver() {
            if (receiver != null) return
            try {
                receiver = MyReceiver()
                val filter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
                context!!.registerReceiver(receiver, filter)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


}
