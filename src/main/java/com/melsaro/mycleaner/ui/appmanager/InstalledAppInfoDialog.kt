/*
 * Shows the details of one installed app and offers uninstall, app settings, share and backup
 * actions for it. onCreate reads the InstalledAppInfo from the fragment arguments, and
 * onViewCreated fills the views from it and wires the buttons. Uninstall and backup requests go to
 * an AppManagerViewModel scoped to the host activity, so the activity's other screens see them.
 * Every action closes the dialog with dismissAllowingStateLoss.
 */
package com.melsaro.mycleaner.ui.appmanager

import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evbebex.cleaner.R
import com.evbebex.commonutil.IntentUtils
import com.melsaro.mycleaner.extension.clickDelay
import com.melsaro.mycleaner.model.InstalledAppInfo
import com.melsaro.mycleaner.ui.base.BaseDaggerDialogFragment
import com.melsaro.mycleaner.util.Fragments
import com.melsaro.mycleaner.util.TimeUtils
import kotlinx.android.synthetic.main.dialog_installed_app_info.view.*
import java.util.Locale
import javax.inject.Inject

class InstalledAppInfoDialog : BaseDaggerDialogFragment() {
    override val layoutId: Int = R.layout.dialog_installed_app_info

    private lateinit var model :InstalledAppInfo
    private lateinit var  viewModel : AppManagerViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the arguments hold no parcelable, and the model must be set here
        // because onViewCreated reads it.
        model = Fragments.getArgsParcelable(this)!!

    }

    /**
     * Computed once, on first use in onViewCreated, so a later change of the default locale does
     * not alter the pattern. For example, Locale.US gives "MM-dd-yyyy", French gives "dd-MM-yyyy"
     * and German gives "yyyy-MM-dd".
     */
    private val timeFormat by lazy {
        val mListNoMMDDYYYY = arrayOf(Locale.FRENCH.language,                
                Locale.ENGLISH.language,
                Locale.ITALY.language,
                "ru", "fi", "no", "es", "th"
        )

        val locale = Locale.getDefault()
        val language = locale.language

        var needDDmmYYYY = false
        
        // Compares whole locales, so en_GB fails this check, matches "en" in the loop, and gets
        // "dd-MM-yyyy".
        if (Locale.getDefault() == Locale.US || Locale.getDefault() == Locale.CANADA) {
            "MM-dd-yyyy"
        } else {
            for (s in mListNoMMDDYYYY) {
                if (s.equals(language, ignoreCase = true)) {
                    needDDmmYYYY = true
                    break
                }
            }

            if (needDDmmYYYY) {
                "dd-MM-yyyy"
            } else {
                "yyyy-MM-dd"
            }
        }
    }
    @Inject lateinit var factory : ViewModelProvider.Factory
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to requireActivity() returns the activity's shared instance rather than one
        // owned by this dialog. The factory must already be injected at this point.
        viewModel = ViewModelProviders.of(requireActivity(),factory)
                .get(AppManagerViewModel::class.java)
        requireView().tv_title.text =  model.appName
        requireView().tv_version.text =getString( R.string.format_version, model.versionName)
        requireView().tv_date.text =  getString(R.string.format_date, TimeUtils.getFormatDate(model.lastUpdateDate, timeFormat))
        requireView().tv_package.text =getString( R.string.format_package_name, model.packageName)
        requireView().tv_size.text =getString( R.string.format_total_size, Formatter.formatFileSize(context,model.apkSize))
        // The system default app icon stays in place until Glide loads the app's own icon.
        Glide.with(this)
                .load(model.application)
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(requireView().img_icon)
        requireView().btn_uninstall.clickDelay {
            viewModel.unstallApp(model.packageName)
            dismissAllowingStateLoss()
        }
        requireView().btn_cancle.clickDelay {
            dismissAllowingStateLoss()
        }

        requireView().ly_detail.clickDelay {
            startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(model.packageName, false))
            dismissAllowingStateLoss()
        }
        requireView().ly_share.clickDelay {
            IntentUtils.shareApp(model.packageName)
            dismissAllowingStateLoss()
        }

        // Passes the whole model rather than only the package name.
        requireView().ly_back_up.clickDelay {
            viewModel.notifyBackup(model)
            dismissAllowingStateLoss()
        }
    }
}
