/*
 * Shows the battery-saving screen: a list of apps from the view model's scan, the current battery
 * percent, an estimate of time gained, and a save button. After the activity is created it gets a
 * view model shared with the activity and observes its LiveData. When the scan finishes, it
 * registers a battery receiver for a single reading and plays the entry animation. Save either
 * starts the plain battery flow, runs the accessibility-based task and finishes the activity, or
 * sends the user to accessibility settings, and onStart handles their return.
 */
package com.melsaro.mycleaner.ui.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.evbebex.cleaner.R
import com.evbebex.commonutil.IntentUtils
import com.evbebex.commonutil.SizeUtils
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.extension.clickDelay
import com.melsaro.mycleaner.extension.runCatch
import com.melsaro.mycleaner.extension.wrapSafe
import com.melsaro.mycleaner.ui.AccessibilityDialogFragment
import com.melsaro.mycleaner.ui.AccessibilityWindow
import com.melsaro.mycleaner.ui.base.BaseFragment
import com.melsaro.mycleaner.util.AccessibilityUtils
import com.melsaro.mycleaner.util.Fragments
import com.melsaro.mycleaner.views.WaveLoadingView
import java.util.Locale
import javax.inject.Inject

class BatteryMainFragment : BaseFragment() {


    /**
     * Injected before the view model is built in onActivityCreated, which reads it.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: BatteryViewModel
    override val layoutId: Int = R.layout.fragment_battery_main

    private val adapter = BatteryUsageAdapter().apply {
        setListener {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getAppCompatActivity()?.setSupportActionBar(requireView().findViewById(R.id.tool_bar))
        getAppCompatActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        requireView().findViewById<View>(R.id.btn_save).clickDelay {
            batterySave()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model is scoped to the activity, so other fragments in the same activity share
        // this instance. It must be assigned before bindLiveData, which reads the lateinit field.
        viewModel = ViewModelProviders.of(requireActivity(), factory).get(BatteryViewModel::class.java)
        bindLiveData()
    }

    private fun bindLiveData() {
        viewModel.scaningFinishLiveData.observe(this, Observer {
            listenerBattery()
            animShow()
        })

        viewModel.batteryRemindTimeLiveData.observe(this, Observer {
            // The value is a count of minutes: 135 gives hour 2 and min 15.
            val hour = it / 60
            val min = it % 60
            requireView().findViewById<TextView>(R.id.tv_time_left).text = String.format(Locale.getDefault(), resources.getString(R.string.battery_extended_format), hour, min)
        })

        viewModel.batteryPercentLiveData.observe(this, Observer {
            updateBatteryPercent(it)
        })

        // Each scan result replaces the adapter data, and the list size fills the HTML string that
        // reports how many apps may drain power.
        viewModel.executeScan().observe(this, Observer {
            adapter.setData(it)
            requireView().findViewById<TextView>(R.id.tv_apps_num).text = Html.fromHtml(getString(R.string.may_cause_power_draining, it.size.toString()))

        })
    }

    override fun onStart() {
        super.onStart()

        // The flag is set only when the user confirmed the dialog and was sent to settings. On
        // return, the task runs if the service is now enabled, and otherwise falls back to the
        // plain flow.
        if (isNeedHandleAccebilityPermission) {
            isNeedHandleAccebilityPermission = false
            if (AccessibilityUtils.checkEnabledAccessibilityService(context!!)) {
                executingAccebilityTask = true
                viewModel.superBattery(adapter.getSelectedItems())
                finishActivity()
            } else {
                viewModel.startBattery()
            }
        }

    }

    private fun batterySave() {
        viewModel.saveSelectedApp(adapter.getData())
        // With nothing selected there is nothing for the accessibility task to act on, so the
        // plain flow runs.
        if (adapter.selectedItemNum == 0) {
            viewModel.startBattery()
            return
        }
        // The accessibility path needs both checks to pass. Otherwise the plain flow runs.
        if (AccessibilityUtils.shouldUseAccessibilty && App.instance.shouldShowAccessibiltyTip()) {
            if (!AccessibilityUtils.checkEnabledAccessibilityService(context!!)) {
                val fragment = Fragments.showDialog(AccessibilityDialogFragment::class.java, fragmentManager!!)
                fragment.setConfirmListener {
                    runCatch(Runnable {

                        // Set before leaving for settings so that onStart knows to finish the
                        // choice when the user returns.
                        isNeedHandleAccebilityPermission = true

                        IntentUtils.startAccessibiltySettings(fragment.context!!)
                        AccessibilityWindow.showWindow(App.instance, AccessibilityWindow.TYPE_SAVE_BATTERY)

                    })
                }
                fragment.setCancelListener {
                    runCatch(Runnable {

                        viewModel.startBattery()
                    })
                }
            } else {
                executingAccebilityTask = true
                viewModel.superBattery(adapter.getSelectedItems())
                finishActivity()
            }
        } else {
            viewModel.startBattery()
        }
    }

    private fun animShow() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).isEnabled = true
        // The list starts 400dp lower and fully transparent, then slides up over 1100 ms. Only
        // after that do the header fade and the button slide run.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).translationY = SizeUtils.dp2px(400).toFloat()
        requireView().findViewById<RecyclerView>(R.id.recycler_view).alpha = 0f
        ViewCompat.animate(requireView().findViewById<RecyclerView>(R.id.recycler_view)).alpha(1f)
                .translationY(0f)
                .setDuration(1100)
                .withEndAction(wrapSafe(Runnable {
                    ViewCompat.animate(requireView().findViewById<RelativeLayout>(R.id.ly_header)).alpha(1f)
                            .setDuration(500)
                            .start()

                    // The button is made visible first so that its slide back to translation 0 can
                    // be seen.
                    requireView().findViewById<View>(R.id.btn_save).visibility = View.VISIBLE
                    ViewCompat.animate(requireView().findViewById(R.id.btn_save))
                            .translationY(0f)
                            .setDuration(500)
                            .start()
                })).start()
    }

    private fun updateBatteryPercent(percent: Int) {
        requireView().findViewById<TextView>(R.id.tv_progress).text = percent.toString()
        requireView().findViewById<WaveLoadingView>(R.id.wave_battery).setProgressValue(percent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the receiver if the single reading never arrived.
        unRegisterReceiver()

    }

    /**
     * True once the accessibility task has been started, which makes onBackPressed report the
     * press as handled.
     */
    private var executingAccebilityTask = false

    // Consumes back presses while the accessibility task is running
    override fun onBackPressed(): Boolean {
        return executingAccebilityTask
    }

    private fun listenerBattery() {
        activity?.registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    private var isNeedHandleAccebilityPermission = false

    /**
     * Nullable so that unRegisterReceiver can mark the receiver as released and skip later calls.
     */
    private var batteryReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null || intent.action == null) {
                return
            }
            when (intent.action) {
                Intent.ACTION_BATTERY_CHANGED -> {
                    val levelIntExtra = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                    val scaleIntExtra = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 1)
                    // The percent is level divided by scale, times 100, rounded: level 45 and
                    // scale 50 give 90.
                    viewModel.updateBatteryPercent(Math.round(levelIntExtra.toFloat() / scaleIntExtra * 100.0f))
                    // Only one reading is wanted. Because battery-changed is a sticky broadcast,
                    // registering usually delivers the current state at once.
                    unRegisterReceiver()
                }

            }

        }
    }

    private fun unRegisterReceiver() {
        if (batteryReceiver == null) {
            return
        }

        // unregisterReceiver throws if the receiver was never registered, for example when the
        // fragment is destroyed before the scan finishes. The exception is caught, and the field
        // then stays non-null.
        try {
            activity?.unregisterReceiver(batteryReceiver)
            batteryReceiver = null
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }
}
