/*
 * Backs up a list of installed apps handed in through the fragment arguments and shows the
 * progress in a dialog. onCreate reads the list. onViewCreated gets the view model shared with the
 * activity, watches two LiveData streams and then starts the backup. Each backup event advances
 * the shared counter backupCount, which sets the package label, the percent text and the bar. The
 * completion event swaps the progress layout for a summary.
 */
package com.melsaro.mycleaner.ui.appmanager

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.button.MaterialButton
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.model.BackupApkInfo
import com.melsaro.mycleaner.model.InstalledAppInfo
import com.melsaro.mycleaner.ui.base.BaseDaggerDialogFragment
import java.util.Locale
import javax.inject.Inject

class BackupDialogFragment : BaseDaggerDialogFragment() {
    override val layoutId: Int = R.layout.dialog_backup

    @Inject lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: AppManagerViewModel
    private var data: List<InstalledAppInfo>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when the arguments or the "K_ARGS" entry are missing; onViewCreated handles
        // that case.
        data = arguments?.getParcelableArrayList<InstalledAppInfo>("K_ARGS")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this dialog and its host share one AppManagerViewModel and
        // its LiveData.
        viewModel = ViewModelProviders.of(requireActivity(), factory).get(AppManagerViewModel::class.java)
        // With nothing to back up, the dialog closes, and the return keeps backupApk from being
        // called.
        if(data == null || data!!.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        val sumCount = data!!.size
        requireView().findViewById<TextView>(R.id.tv_pkg).text = data!!.first().packageName
        requireView().findViewById<TextView>(R.id.tv_progress).text = "0%"
        val backupLiveData = viewModel.backupLiveData
        // Each non-null value counts as one finished app. With 3 apps, the first event sets
        // backupCount to 1, shows data[1] and 1/3*100 = 33%. The third shows data[2] and 100%.
        backupLiveData.observe(this, Observer<BackupApkInfo?> {
            if(it != null) {
                backupCount++
                // Show the package that is backed up next, or the last one once all are done
                requireView().findViewById<TextView>(R.id.tv_pkg).text = data!![Math.min(backupCount, sumCount - 1)].packageName
                val percent = (backupCount.toFloat() / sumCount * 100).toInt()
                requireView().findViewById<TextView>(R.id.tv_progress).text =
                    String.format(Locale.getDefault(), "%d%%", percent)
                requireView().findViewById<ProgressBar>(R.id.progress_bar).progress = percent
            }
        })
        viewModel.backupCompleteLiveData.observe(this, Observer {
            if(it == true) {
                requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ly_back_up_progress).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ly_completed).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_result).text =
                    getString(R.string.format_back_up_completed, backupCount)
            }
        })
        // Called only after both observers are registered.
        viewModel.backupApk(data!!)
        requireView().findViewById<MaterialButton>(R.id.btn_ok).setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Only ever incremented. It drives the label index, the percent and the final summary count.
     */
    private var backupCount = 0
}
