/*
 * Shows a dialog about files left behind by an uninstalled app, with its name and a size, and
 * offers to clean them. start passes the name, path and size as extras, which onCreate reads back
 * into fields. Confirming runs cleanFiles, which deletes the path only when
 * FileUtils.isBlankDirectory accepts it and then shows a progress view. After delayRun(2001) it
 * calls showResultAnimation to swap the dialog for main_layout.
 */
package com.melsaro.mycleaner.ui.other

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.google.android.material.button.MaterialButton
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.extension.delayRun
import com.melsaro.mycleaner.extension.wrapSafe
import com.melsaro.mycleaner.ui.base.BaseActivity
import com.melsaro.mycleaner.util.AnalysisEvent
import com.melsaro.mycleaner.util.AnalysisUtils
import com.melsaro.mycleaner.util.FileUtils

import java.io.File

import android.text.Html
import android.text.format.Formatter

class UninstallAppActivity : BaseActivity() {

    companion object {

        /**
         * These private extra keys are shared only by start and onCreate, which must use the same
         * names.
         */
        private var KEY_APP = "key_name"
        private var KEY_FILE = "key_file"
        private var KEY_SIZE = "key_size"

        fun start(context: Context, appName: String, filePath: String, size: Long) {
            try {
                val intent = Intent(context, UninstallAppActivity::class.java)
                // NEW_TASK allows launching from a non-Activity context, and NO_HISTORY keeps the
                // screen off the back stack. Launch errors, including OutOfMemoryError, are
                // swallowed.
                intent.flags = (Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(KEY_APP,appName)
                intent.putExtra(KEY_FILE,filePath)
                intent.putExtra(KEY_SIZE,size)
                context.startActivity(intent)
            } catch (e: Exception) {
            } catch (e: OutOfMemoryError) {
            }
        }


    }

    /**
     * Filled from the intent extras in onCreate. appName and filePath stay null when their extras
     * are absent.
     */
    private var appName : String? = null
    private var filePath : String? = null
    private var size = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpWindowType()
        setContentView(R.layout.activity_uninstall_app)
        AnalysisUtils.logEvent(AnalysisEvent.Recevier.SHOW_UNINSTALL_APK_CLEAN_TIP_DIALOG)
        intent.apply {
            appName = getStringExtra(KEY_APP)
            filePath = getStringExtra(KEY_FILE)
            // When KEY_SIZE is missing, the size falls back to FileUtils.ONE_KB shifted left by 2,
            // which is four times ONE_KB.
            size = getLongExtra(KEY_SIZE, FileUtils.ONE_KB shl 2)
        }

        // The template gets the app name and the size, which Formatter.formatFileSize turns into a
        // human-readable unit, and the result is parsed as HTML.
        findViewById<TextView>(R.id.tv_desc).text = Html.fromHtml(getString(R.string.dialog_residual_uninstall_title_message, appName, Formatter.formatFileSize(this,size)))
        findViewById<MaterialButton>(R.id.btn_cancle).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            finish()
        }
        findViewById<MaterialButton>(R.id.btn_ok).setOnClickListener {
            cleanFiles()
        }

    }

    // Shows this activity as a dialog window above other apps
    private fun setUpWindowType() {
        window.setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION)
        window.addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun cleanFiles() {
        try {
            // A null path skips deletion, and only a file that FileUtils.isBlankDirectory accepts
            // is deleted. Errors are ignored, and the progress view is shown either way.
            filePath?.let {
                val file = File(it)
                if (FileUtils.isBlankDirectory(file)) file.delete()
            }
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }
        // Hiding the buttons behind the progress view stops a second tap on OK from running
        // cleanFiles again.
        findViewById<LinearLayout>(R.id.ly_buttons).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ly_clean_progress).visibility = View.VISIBLE
        Runnable {
            showResultAnimation()
        }.delayRun(2001)
    }

    private fun showResultAnimation() {
        // Shrinks and fades the dialog over 500 ms. The end action, passed through wrapSafe, then
        // hides the dialog and grows main_layout from zero scale and alpha to full over another
        // 500 ms.
        ViewCompat.animate(findViewById<LinearLayout>(R.id.ly_dialog))
                .scaleX(0f)
                .scaleY(0f)
                .alpha(0f)
                .setDuration(500)
                .setInterpolator(LinearInterpolator())
                .withEndAction(Runnable {
                    findViewById<LinearLayout>(R.id.ly_dialog).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.main_layout).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.main_layout).scaleX = 0f
                    findViewById<LinearLayout>(R.id.main_layout).scaleY = 0f
                    findViewById<LinearLayout>(R.id.main_layout).alpha = 0f
                    ViewCompat.animate(findViewById<LinearLayout>(R.id.main_layout))
                            .scaleX(1f)
                            .scaleY(1f)
                            .alpha(1f)
                            .setDuration(500)
                            .setInterpolator(LinearInterpolator())
                            .start()

                }.wrapSafe())
                .start()

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Suppresses the exit transition so the dialog disappears immediately.
        overridePendingTransition(0, 0)
    }
}
