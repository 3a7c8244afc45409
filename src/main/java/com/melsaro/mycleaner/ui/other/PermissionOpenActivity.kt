/*
 * Shows a brief full-screen tip that closes itself on a tap or after delayRun(2500). Every finish
 * also shows a long toast naming the app.
 */
package com.melsaro.mycleaner.ui.other

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.evbebex.cleaner.R
import com.melsaro.mycleaner.extension.delayRun

class PermissionOpenActivity : AppCompatActivity() {
    companion object {
        fun start(context: Context?) {
            // A null context is ignored without launching anything.
            if (context == null) {
                return
            }
            val intent =
                    Intent(context, PermissionOpenActivity::class.java)
            // Only NO_HISTORY is set, without NEW_TASK, so callers should pass an Activity
            // context.
            intent.flags =
                    (Intent.FLAG_ACTIVITY_NO_HISTORY)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpWindowType()
        setContentView(R.layout.activity_open_permission_tip)
        findViewById<FrameLayout>(R.id.ly_root).setOnClickListener {
            finish()
        }
        Runnable {
            // This check skips a second finish, and so a second toast, when a tap has already
            // closed the screen.
            if (!isFinishing) {
                finish()
            }
        }.delayRun(2500)
    }

    // Shows this activity as a dialog window above other apps
    private fun setUpWindowType() {
        window.setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION)
        window.addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun finish() {
        super.finish()
        // Removes the exit transition. The toast is then shown from the finishing activity, and
        // any failure to build it is only printed.
        overridePendingTransition(0, 0)
        try {
            val toast = Toast.makeText(this, getString(R.string.turn_on_note,getString(R.string.app_name)), Toast.LENGTH_LONG)
            toast.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
