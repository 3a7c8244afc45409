/*
 * Shows the backed-up APK files held by AppManagerViewModel and lets the user select, delete or
 * install them. onViewCreated builds the BackupAdapter and wires the buttons and item listeners,
 * and onActivityCreated then gets the view model and observes it. A new backup list is sorted and
 * pushed into the adapter, a delete result reloads the list and opens a result screen, and a
 * finished backup reloads the list. An install can go through a permission request or the system
 * settings screen, so the pending APK path is kept in intallApkPath across those callbacks.
 */
package com.melsaro.mycleaner.ui.appmanager

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.extension.clickDelay
import com.melsaro.mycleaner.ui.base.BaseFragment
import com.melsaro.mycleaner.ui.result.OptimisizeResultActivity
import com.melsaro.mycleaner.util.FileUtils
import com.melsaro.mycleaner.util.Fragments
import com.melsaro.mycleaner.util.Helper

import javax.inject.Inject

class ApkFilesFragment : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_apk_files
    private lateinit var viewModel: AppManagerViewModel
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var adapter: BackupAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val btnCheckAll = requireView().findViewById<ImageView>(R.id.btn_check_all)
        btnCheckAll.clickDelay {
            // With an empty list the toggle only resets the icon, so "all checked" is never shown
            // for zero items.
            if(adapter.itemCount == 0){
                requireView().findViewById<ImageView>(R.id.btn_check_all).setImageResource(R.drawable.check)
            }else{
                // This flips the selection: with 3 of 5 checked, isAllChecked is false, so all
                // five become checked, and pressing again unchecks all.
                val checked = !adapter.isAllChecked()
                adapter.checkAll(checked)
                requireView().findViewById<ImageView>(R.id.btn_check_all).setImageResource(if (checked) R.drawable.checked else R.drawable.check)
                refreshSelectedFileSize()
            }
        }
        val btnClean = requireView().findViewById<MaterialButton>(R.id.btn_clean)
        btnClean.clickDelay {
            // A total selected size of 0 is treated as nothing selected, and a toast is shown
            // instead of deleting.
            if (adapter.selectSize == 0L) {
                Toast.makeText(context, R.string.at_least_one_app, Toast.LENGTH_SHORT).show()
            } else{
                viewModel.deleteBackup(adapter.getSelectedItems())
            }
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        adapter = BackupAdapter()
        // Tapping an item opens ApkInfoDialogFragment with that item as its args; its install
        // action goes through installApk and its clean action deletes just that item.
        adapter.itemClickedlistener = {
            val fragment = Fragments.showDialog(ApkInfoDialogFragment::class.java, fragmentManager!!, args = it)
            fragment.onPlaceListener = { info->
                installApk(info.apkPath)
            }
            fragment.onCleanListener = { info->
                viewModel.deleteBackup(info)
            }
        }
        // Each check change keeps the select-all icon and the clean button label in step with the
        // current selection.
        adapter.itemCheckedListener = {
            requireView().findViewById<ImageView>(R.id.btn_check_all).setImageResource(if (adapter.isAllChecked()) R.drawable.checked else R.drawable.check)
            val selectSizeMB = (adapter.selectSize.toFloat() / FileUtils.ONE_MB).toInt()
            if (selectSizeMB == 0) {
                requireView().findViewById<MaterialButton>(R.id.btn_clean).setText(R.string.clean)
            } else {
                requireView().findViewById<MaterialButton>(R.id.btn_clean).text = getString(R.string.clean_junk_format, selectSizeMB)
            }
        }
        recyclerView.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to the activity, so every caller in that activity that uses the
        // same factory gets this same instance.
        viewModel = ViewModelProviders.of(requireActivity(), factory).get(AppManagerViewModel::class.java)
        viewModel.backupListLiveData.observe(this, Observer {
            // Newest backups come first, ordered by each item's date.
            val cacheList = it.sortedByDescending { apkInfo ->
                apkInfo.date
            }
            adapter.data = cacheList
            requireView().findViewById<ImageView>(R.id.btn_check_all).setImageResource(if (adapter.isAllChecked()) R.drawable.checked else R.drawable.check)
            // The header shows the item count and the summed size of all backups, not only the
            // selected ones.
            requireView().findViewById<TextView>(R.id.tv_size).text =
                getString(R.string.format_apps_size, adapter.itemCount, Formatter.formatFileSize(context,cacheList.map { apkInfo->apkInfo.size }.sum()))
            refreshSelectedFileSize()
        })
        viewModel.deleteBackupLiveData.observe(this, Observer {
            // Only a positive deleted size reloads the list and shows the result screen, so a
            // delete that frees nothing changes nothing on screen.
            if(it > 0){
                viewModel.loadBackupApks()
                showCleanAppResult(it)
            }
        })
        viewModel.backupCompleteLiveData.observe(this, Observer {
            // Comparing with true also covers a null value.
            if(it == true){
                viewModel.loadBackupApks()
            }
        })
        // This is the first load; later loads come only from the delete and backup observers.
        viewModel.loadBackupApks()
    }

    private val REQUEST_CODE_INSTALL_APK: Int = 2
    private val GET_UNKNOWN_APP_SOURCES: Int = 3
    // APK waiting to be installed once the install permission is granted
    private var intallApkPath: String? = null
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If the permission is denied, or no path is pending, control falls through to the system
        // screen where the user can allow this app to install unknown apps, and any failure to
        // start that screen is ignored.
        if (requestCode == REQUEST_CODE_INSTALL_APK) {
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                val path = intallApkPath
                if (!path.isNullOrEmpty()) {
                    // The return keeps the settings screen from also opening after a successful
                    // install.
                    Helper.installApk(context!!, path)
                    return
                }
            }
            try {
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:${context!!.packageName}"))
                startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES)
            } catch (ex: Exception) {
            } catch (ex: OutOfMemoryError) {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The version check is needed because canRequestPackageInstalls only exists from Android
        // O; once the user allows installs, installApk retries with the stored path.
        if (requestCode == GET_UNKNOWN_APP_SOURCES && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (context!!.packageManager.canRequestPackageInstalls()) {
                val path = intallApkPath
                if (!path.isNullOrEmpty()) {
                    installApk(path)
                }
            }
        }
    }

    private fun refreshSelectedFileSize() {
        // The size is cut to whole megabytes: 1.5 MB becomes 1 and shows the formatted label,
        // while anything under 1 MB becomes 0 and shows the plain clean label.
        val selectSizeMB = (adapter.selectSize.toFloat() / FileUtils.ONE_MB).toInt()
        if (selectSizeMB == 0) {
            requireView().findViewById<MaterialButton>(R.id.btn_clean).setText(R.string.clean)
        } else {
            requireView().findViewById<MaterialButton>(R.id.btn_clean).text = getString(R.string.clean_junk_format, selectSizeMB)
        }
    }

    /**
     * The path is stored before the checks so the permission and settings callbacks can resume the
     * install, and it is cleared only after a direct install; without a context nothing happens,
     * but the path stays stored.
     */
    fun installApk(path: String) {
        intallApkPath = path
        context?.let { context ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (context.packageManager.canRequestPackageInstalls()) {
                    Helper.installApk(context, path)
                    intallApkPath = null
                } else {
                    requestPermissions(arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES), REQUEST_CODE_INSTALL_APK)
                }
            } else {
                Helper.installApk(context, path)
                intallApkPath = null
            }
        }
    }

    /**
     * The deleted byte count is shown as a formatted size on the result screen.
     */
    private fun showCleanAppResult(deleteSize: Long) {
        OptimisizeResultActivity.start(context!!,
            title = getString(R.string.clean_optimized_desc), desc = Formatter.formatFileSize(context, deleteSize), actionBarTitle = getString(R.string.app_manager))
    }
}
