/*
 * Shows the details of one backed-up APK in a dialog and hands the user's choice back to the
 * caller. The BackupApkInfo arrives through the fragment arguments and is read in onCreate.
 * onViewCreated then binds the name, path, date and icon and wires the four buttons. The caller
 * sets onPlaceListener and onCleanListener before the dialog is shown. Each action invokes at most
 * its own listener and then dismisses, and both listeners are cleared in onDestroy so the fragment
 * stops holding the caller's lambdas.
 */
package com.melsaro.mycleaner.ui.appmanager

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.extension.clickDelay
import com.melsaro.mycleaner.model.BackupApkInfo
import com.melsaro.mycleaner.ui.base.BaseDialogFragment
import com.melsaro.mycleaner.util.Fragments
import com.melsaro.mycleaner.util.Helper
import com.melsaro.mycleaner.util.TimeUtils

import java.util.Locale

class ApkInfoDialogFragment : BaseDialogFragment() {


    var backupApkInfo: BackupApkInfo? = null

    var onPlaceListener: ((BackupApkInfo) -> Unit)? = null
    var onCleanListener: ((BackupApkInfo) -> Unit)? = null


    override val layoutId: Int = R.layout.dialog_backup_apk

    /**
     * Picks the date pattern once, from the default locale on first use. For example, Locale.US
     * gives "MM-dd-yyyy", a French locale matches the language list and gives "dd-MM-yyyy", and a
     * German one falls through to "yyyy-MM-dd". The whole-locale check runs first, so Canada gets
     * the month-first pattern even though its language is English.
     */
    private val timeFormat by lazy {
        if(Locale.getDefault() == Locale.US || Locale.getDefault() == Locale.CANADA ) {
            "MM-dd-yyyy"
        }else if("ru".equals(Locale.getDefault().language, true) ||
            Locale.getDefault().language == Locale.ENGLISH.language ||
            Locale.getDefault().language == Locale.FRANCE.language ||
            Locale.getDefault().language == Locale.ITALY.language ||
            "fi".equals(Locale.getDefault().language, true) ||
            "no".equals(Locale.getDefault().language, true) ||
            "es".equals(Locale.getDefault().language, true) ||
            "th".equals(Locale.getDefault().language, true)
        ){
            //俄语，意语，英语，法语的格式
            "dd-MM-yyyy"
        }else{
            "yyyy-MM-dd"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no parcelable argument there is nothing to show, so the dialog closes at once.
        backupApkInfo = Fragments.getArgsParcelable(this)
        if (backupApkInfo == null) {
            dismissAllowingStateLoss()
            return
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on onCreate having loaded the info. The captured apk value is what every click
        // handler below passes on.
        val apk = backupApkInfo!!
        view.findViewById<LinearLayout>(R.id.ly_replace).clickDelay {
            onPlaceListener?.invoke(apk)
            dismissAllowingStateLoss()
        }
        view.findViewById<LinearLayout>(R.id.ly_share).clickDelay {
            Helper.shareApp(context!!, apk.packageName)
            dismissAllowingStateLoss()
        }
        view.findViewById<MaterialButton>(R.id.btn_cancle).clickDelay {
            dismissAllowingStateLoss()
        }
        view.findViewById<MaterialButton>(R.id.btn_clean).clickDelay {
            onCleanListener?.invoke(apk)
            dismissAllowingStateLoss()
        }
        view.findViewById<TextView>(R.id.tv_title).text = apk.appName
        // The label reads "replace" when the package is already installed and "install" otherwise.
        view.findViewById<TextView>(R.id.tv_install).setText(if(apk.isInstalled) R.string.replace else R.string.install)
        view.findViewById<TextView>(R.id.tv_apk_path).text = getString(R.string.format_path, apk.apkPath)
        view.findViewById<TextView>(R.id.tv_date).text = getString(R.string.format_time_date, TimeUtils.getFormatDate(apk.date, timeFormat))
        Glide.with(this)
            .load(apk.iconPath)
            .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
            .into(view.findViewById<ImageView>(R.id.img_icon))

    }

    override fun onDestroy() {
        super.onDestroy()
        onPlaceListener = null
        onCleanListener = null
    }
}
