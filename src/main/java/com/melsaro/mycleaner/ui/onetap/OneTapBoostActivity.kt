/*
 * Hosts OneTapFragment in a full-screen window. start launches it and collapses the status bar.
 * onPreSetContent adjusts the window before content is set, and finish drops the closing
 * transition.
 */
package com.melsaro.mycleaner.ui.onetap

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import com.melsaro.mycleaner.ui.base.ContainerActivity
import com.melsaro.mycleaner.util.Fragments
import com.melsaro.mycleaner.util.Helper

class OneTapBoostActivity: ContainerActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceFragment(Fragments.newInstance(OneTapFragment::class.java))

    }

    override fun onPreSetContent() {
        window.setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION)
        window.addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // Orientation is locked to portrait only on releases before Android O; later releases are
        // left unchanged here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun finish() {
        super.finish()
        // Passing zero for both animation resources removes the exit transition.
        overridePendingTransition(
            0,
            0
        )
    }

    companion object {
        fun start(context: Context) {

            // Any exception from launching or collapsing the status bar is swallowed, so callers
            // get no sign of failure.
            try {
                val intent = Intent(context, OneTapBoostActivity::class.java)
                // NEW_TASK lets a non-activity context start it. CLEAR_TOP removes activities
                // above an existing instance in its task.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
                Helper.collapseStatusBar(context)
            } catch (ignore: Exception) {
            }
        }
    }
}
