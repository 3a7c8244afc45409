/*
 * Shows a dialog-style screen about an APK file, with its app label, icon and size, and offers to
 * delete that file. start packs an ApkInfo into the launch intent, and onCreate reads it back
 * before initView resolves the app info and wires the buttons. Confirming runs cleanApkFile, which
 * deletes the file at apkPath and swaps the buttons for a progress view. After delayRun(2001) it
 * calls showResultAnimation, which shrinks the dialog and grows main_layout in its place.
 */
package com.melsaro.mycleaner.ui.other

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.format.Formatter
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.ViewCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.extension.delayRun
import com.melsaro.mycleaner.model.ApkInfo
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.ui.base.BaseActivity
import com.melsaro.mycleaner.util.AnalysisEvent
import com.melsaro.mycleaner.util.AnalysisUtils

import java.io.File

class InstallAppCleanActivity : BaseActivity() {

    private var showenResult = false

    private lateinit var apkInfoModel: ApkInfo

    private var isUpdate = false

    companion object {

        const val KEY_UPDATE = "KEY_UPDATE"

        fun start(context: Context, apkInfo: ApkInfo, isUpdate: Boolean) {
            // Any exception or OutOfMemoryError while building or starting the intent is
            // swallowed, so a failed launch shows nothing.
            try {
                val intent = Intent(context, InstallAppCleanActivity::class.java)
                // NEW_TASK lets a non-Activity context launch this screen, and NO_HISTORY drops it
                // from the back stack once the user leaves it.
                intent.flags = (Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("date", apkInfo)
                intent.putExtra(KEY_UPDATE,isUpdate)
                context.startActivity(intent)
            } catch (e: Exception) {
            } catch (e: OutOfMemoryError) {
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalysisUtils.logEvent(AnalysisEvent.Recevier.SHOW_INSTALL_APK_CLEAN_TIP_DIALOG)
        setUpWindowType()
        setContentView(R.layout.activity_install_apk_clean)
        // Must use the same "date" key that start writes.
        apkInfoModel = intent.getParcelableExtra("date")
        initView()
    }

    // Shows this activity as a dialog window above other apps
    private fun setUpWindowType() {
        window.setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION)
        window.addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun initView() {
        // Prefers the ApplicationInfo of the installed package. If the package is not installed,
        // NameNotFoundException yields null and the ApkInfo's own application is used, so an APK
        // that is not installed still gets a label and icon.
        val info = try {
            this.packageManager.getApplicationInfo(apkInfoModel.packagerName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } ?: apkInfoModel.application

        // With neither source there is nothing to show, so the screen closes before any view is
        // bound.
        if (info == null) {
            finish()
            return
        }

        // Fills the message template with the app label and the size, which
        // Formatter.formatFileSize turns into a human-readable unit, then parses the result as
        // HTML.
        findViewById<TextView>(R.id.tv_desc).text = Html.fromHtml(getString(R.string.install_apk_clean_message, info.loadLabel(packageManager), Formatter.formatFileSize(this, apkInfoModel.size)))
        Glide.with(this)
                .load(info)
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(findViewById<ImageView>(R.id.img_apk_icon))


        findViewById<MaterialButton>(R.id.btn_cancle).setOnClickListener {
            finish()
        }

        findViewById<MaterialButton>(R.id.btn_ok).setOnClickListener {
            cleanApkFile()
        }

        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            finish()
        }
        // Each toggle writes the checked state straight to AppSettings, so the preference is saved
        // whether or not the user then confirms.
        findViewById<AppCompatCheckBox>(R.id.check_box).setOnCheckedChangeListener { _, checked ->
            AppSettings.setNotAskForInstallClean(checked)
        }

    }

    /**
     * The delete result and any thrown error are ignored, so the progress and result views appear
     * even if the file was not removed.
     */
    private fun cleanApkFile() {
        try {
            val path = apkInfoModel.apkPath;
            val file = File(path)
            file.delete()
        } catch (e: Exception) {

        } catch (e: OutOfMemoryError) {

        }

        findViewById<LinearLayout>(R.id.ly_buttons).visibility = View.GONE
        findViewById<AppCompatCheckBox>(R.id.check_box).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ly_desc).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ly_clean_progress).visibility = View.VISIBLE
        Runnable {
            showResultAnimation()
        }.delayRun(2001)
    }

    private fun showResultAnimation() {
        showenResult = true
        // Shrinks and fades the dialog over 500 ms. Only when that ends is main_layout shown, so
        // the two never animate at once.
        ViewCompat.animate(findViewById<LinearLayout>(R.id.ly_dialog))
                .scaleX(0f)
                .scaleY(0f)
                .alpha(0f)
                .setDuration(500)
                .setInterpolator(LinearInterpolator())
                .withEndAction {
                    findViewById<LinearLayout>(R.id.ly_dialog).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.main_layout).visibility = View.VISIBLE
                    // main_layout is reset to zero scale and alpha before animating to full size,
                    // so it grows from nothing instead of flashing at full size first.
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

                }
                .start()

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Passing 0, 0 right after super.finish removes the exit transition, so the dialog
        // vanishes at once.
        overridePendingTransition(0, 0)
    }


    /**
     * Left empty so the back key does nothing. The screen closes only through the cancel and close
     * buttons or the missing-info check.
     */
    override fun onBackPressed() {
    }
}
