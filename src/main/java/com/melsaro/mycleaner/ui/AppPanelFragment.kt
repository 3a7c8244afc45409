/*
 * Builds the home panel's grid of function buttons from HomeViewModel's LiveData and sends each
 * tap to a feature activity. On Android O and later, the junk, boost, cooling and battery entries
 * first check usage access through MyPermissionUtils. If access is missing, requestUsagePermission
 * watches OPSTR_GET_USAGE_STATS for this package, opens the system usage-access settings and
 * PermissionOpenActivity, and relaunches the feature with a true flag once the op changes. The
 * watcher, the AppOpsManager and isNeedHandleUsagePermission are shared state: the flag lets one
 * request fire its callback at most once, and onDestroy unregisters the watcher.
 */
package com.melsaro.mycleaner.ui

import android.app.AppOpsManager
import android.app.AppOpsManager.OnOpChangedListener
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.ui.appmanager.AppManagerActivity
import com.melsaro.mycleaner.ui.base.BaseFragment
import com.melsaro.mycleaner.ui.battery.BatteryActivity
import com.melsaro.mycleaner.ui.boost.BoostActivity
import com.melsaro.mycleaner.ui.cooling.CoolingActivity
import com.melsaro.mycleaner.ui.junk.JunkActivity
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanActivity
import com.melsaro.mycleaner.ui.other.PermissionOpenActivity
import com.melsaro.mycleaner.ui.photoclean.PhotosCleanActivity
import com.melsaro.mycleaner.util.MyPermissionUtils
import javax.inject.Inject

class AppPanelFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_app_panel
    private lateinit var viewModel: HomeViewModel

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ViewModel is scoped to the host activity, so other fragments of that activity get
        // the same instance and the same functions list.
        viewModel = ViewModelProviders.of(requireActivity(), factory)[HomeViewModel::class.java]
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.isNestedScrollingEnabled = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each emission builds a fresh adapter and replaces the previous one, so the data and the
        // click listener are rebound on every update.
        viewModel.getFunctionsLiveData().observe(
            viewLifecycleOwner, Observer {
                val recyclerView = requireView().findViewById<RecyclerView>(
                    R.id.recycler_view
                )
                val adapter = FunctionButtonAdapter()
                adapter.setData(it)
                // Dispatch on the id of the clicked function button
                adapter.setListener { position ->
                    when (position) {
                        // Values not listed here, such as 5 or 6, match no branch and do nothing.
                        0 -> {
                            // Below Android O these features start directly, without the
                            // usage-access check.
                            if (versionUpperO()) {
                                checkPermissionGotoClean()
                            } else {
                                JunkActivity.start(context)
                            }
                        }

                        1 -> {
                            if (versionUpperO()) {
                                checkPermissionGotoBoost()
                            } else {
                                BoostActivity.start(context)
                            }
                        }

                        2 -> {
                            if (versionUpperO()) {
                                checkPermissionGotoCpu()
                            } else {
                                CoolingActivity.start(context)
                            }
                        }

                        3 -> {
                            if (versionUpperO()) {
                                checkPermissionGotoBattery()
                            } else {
                                BatteryActivity.start(context)
                            }
                        }

                        4 -> {
                            AppManagerActivity.start(context)
                        }

                        7 -> {
                            PhotosCleanActivity.start(context)
                        }

                        10 -> {
                            NotificationCleanActivity.start(context)
                        }
                    }
                }
                recyclerView.setAdapter(adapter)
            })

    }

    /**
     * If usage access is already granted, the feature starts normally. Otherwise it starts with a
     * true flag only after the permission op changes. context!! throws if the fragment is not
     * attached.
     */
    fun checkPermissionGotoBoost() {
        if (MyPermissionUtils.checkUsageStatus(context!!)) {
            BoostActivity.start(context)
        } else {
            requestUsagePermission(REQUEST_CODE_USAGE_ACCESS_SETTINGS_BOOST) {
                BoostActivity.start(context, true)
            }
        }
    }

    fun checkPermissionGotoClean() {
        if (MyPermissionUtils.checkUsageStatus(context!!)) {
            JunkActivity.start(context)
        } else {
            requestUsagePermission(REQUEST_CODE_USAGE_ACCESS_SETTINGS_CLEAN) {
                JunkActivity.start(context, true)
            }
        }
    }

    fun checkPermissionGotoBattery() {
        if (MyPermissionUtils.checkUsageStatus(context!!)) {
            BatteryActivity.start(context)
        } else {
            requestUsagePermission(REQUEST_CODE_USAGE_ACCESS_SETTINGS_BATTERY) {
                BatteryActivity.start(context, true)
            }
        }
    }

    fun checkPermissionGotoCpu() {
        if (MyPermissionUtils.checkUsageStatus(context!!)) {
            CoolingActivity.start(context)
        } else {
            requestUsagePermission(REQUEST_CODE_USAGE_ACCESS_SETTINGS_CPU) {
                CoolingActivity.start(context, true)
            }
        }
    }

    private var onOpChangedListener: OnOpChangedListener? = null
    private var appOpsManager: AppOpsManager? = null
    private var isNeedHandleUsagePermission = false

    /**
     * 开启应用使用情况权限
     */
    private fun requestUsagePermission(
        requestCode: Int,
        callback: () -> Unit
    ) {
        try {
            // The flag is set before the watcher is registered, so the first matching op change is
            // acted on.
            isNeedHandleUsagePermission = true

            if (appOpsManager == null) {
                appOpsManager = context!!.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            }

            // A watcher left over from an earlier request is removed first. This keeps one
            // callback at a time, so tapping boost and then clean only launches clean.
            onOpChangedListener?.let {
                appOpsManager?.stopWatchingMode(
                    it
                )
            }
            onOpChangedListener = object : OnOpChangedListener {
                override fun onOpChanged(op: String, packageName: String) {
                    try {
                        // Changes for other packages are ignored, as are changes after the flag
                        // was cleared or the fragment was detached.
                        if (isNeedHandleUsagePermission && packageName == context?.packageName && !isDetached) {
                            isNeedHandleUsagePermission = false
                            // The listener unregisters itself, so later toggles of the permission
                            // do not relaunch the feature.
                            appOpsManager!!.stopWatchingMode(this)
                            callback.invoke()
                        }
                    } catch (e: Exception) {
                    } catch (e: OutOfMemoryError) {
                    }
                }
            }

            //根据 packageName(即包名) 监听你需要的 op, mode, 当op/mode改变时回调
            appOpsManager!!.startWatchingMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, context?.packageName,
                onOpChangedListener
            )

            // The settings screen is opened first and PermissionOpenActivity is started right
            // after it.
            startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
            PermissionOpenActivity.start(context)
        } catch (e: Exception) {
            // If the watcher setup or the plain launch throws, settings are opened for a result
            // with this request code. NO_HISTORY drops the settings screen from the back stack
            // once the user leaves it.
            val intent =
                Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            startActivityForResult(intent, requestCode)

            PermissionOpenActivity.start(context)
        }
    }

    /**
     * Build.VERSION_CODES.O is API level 26, so devices on 26 or newer take the permission-checked
     * paths.
     */
    fun versionUpperO(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    /**
     * The watcher is unregistered and the flag is cleared, so no callback launches an activity
     * after the fragment is destroyed.
     */
    override fun onDestroy() {
        onOpChangedListener?.let {
            appOpsManager?.stopWatchingMode(
                it
            )
        }
        onOpChangedListener = null
        isNeedHandleUsagePermission = false
        super.onDestroy()
    }

    companion object {
        /**
         * One code for each feature. They are only passed to startActivityForResult in the
         * fallback path of requestUsagePermission.
         */
        private const val REQUEST_CODE_USAGE_ACCESS_SETTINGS_CLEAN = 1
        private var REQUEST_CODE_USAGE_ACCESS_SETTINGS_BOOST = 2
        private const val REQUEST_CODE_USAGE_ACCESS_SETTINGS_CPU = 3
        private const val REQUEST_CODE_USAGE_ACCESS_SETTINGS_BATTERY = 4
    }
}
