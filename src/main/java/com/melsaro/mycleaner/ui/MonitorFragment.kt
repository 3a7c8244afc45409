/*
 * Shows the home screen's storage dial and memory text, and sends taps on the dial or scan button
 * to the junk-clean screen. On Android O and later, it first sends the user to usage-access
 * settings if that access is missing. Memory and storage values come from a fragment-scoped
 * MonitorViewModel as LiveData, and an activity-scoped HomeViewModel signals home launches, which
 * schedule a bounce on the scan button. A usage-access request registers an AppOpsManager
 * listener, which is held in a field and removed in onDestroy.
 */
package com.melsaro.mycleaner.ui

import android.animation.ValueAnimator
import android.app.AppOpsManager
import android.app.AppOpsManager.OPSTR_GET_USAGE_STATS
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.format.Formatter
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.button.MaterialButton
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.extension.clickDelay
import com.melsaro.mycleaner.extension.delayRun
import com.melsaro.mycleaner.model.StorageInfo
import com.melsaro.mycleaner.ui.base.BaseFragment
import com.melsaro.mycleaner.ui.boost.BoostActivity
import com.melsaro.mycleaner.ui.junk.JunkActivity
import com.melsaro.mycleaner.ui.other.PermissionOpenActivity
import com.melsaro.mycleaner.util.MyPermissionUtils
import com.melsaro.mycleaner.util.anim.RubberBandAnimator
import com.melsaro.mycleaner.views.DashboardView
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

class MonitorFragment : BaseFragment() {


    private val REQUEST_CODE_USAGE_ACCESS_SETTINGS_CLEAN = 1
    private val REQUEST_CODE_USAGE_ACCESS_SETTINGS_BOOST = 2
    /**
     * Set to true when a usage-access request starts; the op listener only runs its callback while
     * this is true.
     */
    private var needHandlePermission = false
    private var onOpChangedListener: AppOpsManager.OnOpChangedListener? = null
    private var appOpsManager: AppOpsManager? = null
    /**
     * Decides whether onStart calls monitorViewModel.onStart(); each homeLaunchLiveData emission
     * sets it back to true.
     */
    private var isFirstShow = true
    override val layoutId = R.layout.fragment_monitor

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var monitorViewModel: MonitorViewModel
    private lateinit var viewModel: HomeViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dial and the scan button share one path; below Android O the usage-access check is
        // skipped and JunkActivity opens at once.
        requireView().findViewById<FrameLayout>(R.id.ly_dial).clickDelay {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                checkPermissionGotoClean()
            } else {
                JunkActivity.start(context)
            }
        }
        requireView().findViewById<MaterialButton>(R.id.btn_scan).clickDelay {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                checkPermissionGotoClean()
            } else {
                JunkActivity.start(context)
            }
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoping HomeViewModel to the activity shares one instance with the activity's other
        // fragments, while MonitorViewModel below is scoped to this fragment alone.
        viewModel = ViewModelProviders.of(
            requireActivity(),
            factory
        ).get(HomeViewModel::class.java)
        monitorViewModel = ViewModelProviders.of(
            this,
            factory
        ).get(MonitorViewModel::class.java)

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // requireView() inside them refers to a live view.
        viewModel.homeLaunchLiveData.observe(viewLifecycleOwner, Observer {
            isFirstShow = true
            Runnable {
                RubberBandAnimator().setTarget(requireView().findViewById(R.id.btn_scan))
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(1200)
                    .setStartDelay(800)
                    .start()
            }.delayRun(200)
        })
        // The flag is passed and then cleared, so only the first value after each onStart is
        // marked for animation.
        monitorViewModel.memoryLiveData.observe(viewLifecycleOwner, Observer {
            updateMemoryInfo(animMemory, it)
            animMemory = false
        })
        monitorViewModel.storageLiveData.observe(viewLifecycleOwner, Observer {
            updateStorageInfo(animStorage, it)
            animStorage = false
        })
    }

    /**
     * Both flags are reset in onStart, so returning to the screen replays the storage count-up
     * once.
     */
    private var animMemory = true
    private var animStorage = true
    override fun onStart() {
        super.onStart()
        if (isFirstShow) {
            monitorViewModel.onStart()
        }
        animMemory = true
        animStorage = true
    }

    override fun onStop() {
        super.onStop()
        // Stops the monitor on every onStop, while onStart restarts it only when isFirstShow is
        // true.
        monitorViewModel.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the op listener so AppOpsManager stops calling into this destroyed fragment.
        onOpChangedListener?.let { appOpsManager?.stopWatchingMode(it) }
        onOpChangedListener = null
    }

    private fun updateDial(x: Int) {
        requireView().findViewById<DashboardView>(R.id.dash_board).setProgress(x)
    }

    private fun updateMemoryInfo(isAnim: Boolean, memoryInfo: StorageInfo?) {
        // Skips null values and a zero or negative total, which would divide by zero. For example,
        // 3 GB used of 4 GB gives 75 percent.
        if (memoryInfo == null || memoryInfo.total <= 0) return
        val percent = (memoryInfo.usedStorage.toFloat() / memoryInfo.total.toFloat() * 100f).roundToInt()
        requireView().findViewById<TextView>(R.id.tv_memory).text = getString(R.string.home_memory, percent,
            Formatter.formatFileSize(context, memoryInfo.usedStorage), Formatter.formatFileSize(context, memoryInfo.total))
    }

    /**
     * For example, 45 GB used of 60 GB gives 75 percent, above 70, so the home_shadow_fen
     * background is used; exactly 70 keeps home_shadow_blue.
     */
    private fun updateStorageInfo(isAnim: Boolean, storageInfo: StorageInfo) {
        val percent =
            (storageInfo.usedStorage.toFloat() / storageInfo.total.toFloat() * 100f).roundToInt()
        requireView().findViewById<FrameLayout>(R.id.ly_dail_container)
            .setBackgroundResource(
                if (percent <= 70)
                    R.drawable.home_shadow_blue
                else
                    R.drawable.home_shadow_fen
            )

        requireView().findViewById<TextView>(R.id.tv_storage).text =
            "${Formatter.formatFileSize(context, storageInfo.usedStorage)}/${Formatter.formatFileSize(
                context,
                storageInfo.total
            )}"

        // The animated path counts the dial and the text up from 0, while the other path sets both
        // straight to the final percent.
        if (isAnim) {
            startProgressTextAnim(
                requireView().findViewById<TextView>(R.id.tv_storage_percent_value),
                percent
            )
        } else {

            requireView().findViewById<DashboardView>(R.id.dash_board).setProgress(percent)
            requireView().findViewById<AppCompatTextView>(R.id.tv_storage_percent_value).text =
                String.format(Locale.getDefault(), "%d", percent)

        }
    }

    /**
     * The text counts from 0 to progress over 1000 ms. OvershootInterpolator briefly pushes the
     * value past progress before it settles. The catch absorbs errors such as requireView()
     * throwing after the view is destroyed mid-animation.
     */
    fun startProgressTextAnim(textView: TextView, progress: Int) {
        ValueAnimator.ofInt(0, progress).apply {
            interpolator = OvershootInterpolator()
            duration = 1000L
            addUpdateListener {
                try {
                    val value = it.animatedValue as Int
                    requireView().findViewById<DashboardView>(R.id.dash_board).setProgress(value)
                    textView.text = String.format(Locale.getDefault(), "%d", value)
                } catch (t: Throwable) {
                }
            }
        }.start()
    }

    /**
     * Follows the same pattern as the clean path, but targets BoostActivity.
     */
    private fun gotoBoost() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            checkPermissionGotoBoost()
        } else {
            BoostActivity.start(context)
        }
    }

    /**
     * With usage access already granted, JunkActivity opens directly; otherwise it opens with true
     * once the watched op changes.
     */
    private fun checkPermissionGotoClean() {
        if (MyPermissionUtils.checkUsageStatus(context!!)) {
            JunkActivity.start(context)
        } else {
            requestUsagePermission(REQUEST_CODE_USAGE_ACCESS_SETTINGS_CLEAN) {
                JunkActivity.start(context, true)
            }
        }
    }

    private fun checkPermissionGotoBoost() {
        if (MyPermissionUtils.checkUsageStatus(context!!)) {
            BoostActivity.start(context)
        } else {
            requestUsagePermission(REQUEST_CODE_USAGE_ACCESS_SETTINGS_BOOST) {
                BoostActivity.start(context, true)
            }
        }
    }

    // Watches the usage-stats app op and runs the callback once it changes for this package
    @RequiresApi(Build.VERSION_CODES.M)
    private fun requestUsagePermission(requestCode: Int, callBack: () -> Unit) {
        try {
            // Set before the listener is registered so the first reported change is not ignored.
            needHandlePermission = true
            if (null == appOpsManager)
                appOpsManager = context!!.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // Removes any earlier listener so that only one watcher is registered at a time.
            if (onOpChangedListener != null)
                appOpsManager!!.stopWatchingMode(onOpChangedListener!!)

            onOpChangedListener = object : AppOpsManager.OnOpChangedListener {
                override fun onOpChanged(op: String, packageName: String) {
                    try {
                        if (needHandlePermission) {
                            // Acts only for this app's package and only while the fragment is
                            // attached. It unregisters itself before calling callBack, so the
                            // callback runs at most once per request.
                            if (packageName == context?.packageName && !isDetached) {
                                appOpsManager!!.stopWatchingMode(this)
                                callBack()
                            }
                        }
                    } catch (e: Exception) {
                    } catch (e: OutOfMemoryError) {

                    }
                }
            }

            // Registered before the settings screen opens, so a change the user makes there is
            // reported.
            appOpsManager!!.startWatchingMode(
                OPSTR_GET_USAGE_STATS,
                context!!.packageName, onOpChangedListener!!
            )

            // Opens usage-access settings, then starts PermissionOpenActivity.
            startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
            PermissionOpenActivity.start(context)

        } catch (e: Exception) {
            // Fallback when anything above throws. It opens the same settings with
            // FLAG_ACTIVITY_NO_HISTORY so the screen does not stay in the back stack, and passes
            // requestCode through startActivityForResult.
            val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            startActivityForResult(intent, requestCode)
            PermissionOpenActivity.start(context)
        }
    }
}
