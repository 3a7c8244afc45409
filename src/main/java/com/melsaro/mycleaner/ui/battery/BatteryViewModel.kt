/*
 * Backs a battery-saving screen: executeScan runs BatteryScanUseCase, stores the scanned apps in
 * runningAppLiveData and signals scan completion after a minimum visible delay. startBattery then
 * takes the apps marked selected from that stored list, kills their processes on DefaultScheduler
 * and publishes them as the start list. Battery percent and estimated remaining minutes are pushed
 * from outside through a throttled update, and selections are merged into AppSettings off the main
 * thread. startBattery and hasData depend on executeScan having delivered a list first.
 */
package com.melsaro.mycleaner.ui.battery

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbebex.applock.shared.domain.internal.DefaultScheduler
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.domain.BatteryScanUseCase
import com.melsaro.mycleaner.extension.delayRun
import com.melsaro.mycleaner.extension.map
import com.melsaro.mycleaner.model.BatteryUsageInfo
import com.melsaro.mycleaner.model.RunningAppInfo
import com.melsaro.mycleaner.result.Result
import com.melsaro.mycleaner.service.AppAccessibilityService
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.util.ProcessManager
import com.snakydesign.livedataextensions.doAfterNext
import javax.inject.Inject
import kotlin.random.Random

class BatteryViewModel @Inject constructor(
    private val useCase: BatteryScanUseCase,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Start timestamp of the current scan, used to work out how much of the minimum scanning
     * display time is left.
     */
    var scanningTime = 0L

    private val _batteryOptimizeLiveData = MutableLiveData<Boolean>()
    private val _runningAppLiveData = MutableLiveData<List<BatteryUsageInfo>>()
    private val _scaningFinishLiveData = MutableLiveData<Boolean>()
    private val _batteryOptimizeStartLiveData = MutableLiveData<List<BatteryUsageInfo>>()

    private val _batteryPercentLiveData = MutableLiveData<Int>()
    private val _batteryRemindTimeLiveData = MutableLiveData<Int>()

    private var lastUpdateTime: Long = 0

    var resultDesc: String? = null
    var resultTitle: String? = null

    val batteryOptimizeLiveData: LiveData<Boolean> = _batteryOptimizeLiveData
    val batteryOptimizeStartLiveData: LiveData<List<BatteryUsageInfo>> =
        _batteryOptimizeStartLiveData
    val runningAppLiveData: LiveData<List<BatteryUsageInfo>> = _runningAppLiveData
    val scaningFinishLiveData: LiveData<Boolean> = _scaningFinishLiveData

    val batteryPercentLiveData: LiveData<Int> = _batteryPercentLiveData
    val batteryRemindTimeLiveData: LiveData<Int> = _batteryRemindTimeLiveData

    /**
     * True only once a scan has delivered a non-empty list; null counts as no data.
     */
    val hasData: Boolean
        get() = runningAppLiveData.value.isNullOrEmpty().not()

    fun notifyBatteryOptimized() {
        _batteryOptimizeLiveData.value = true
    }

    /**
     * Posts false to the scan-finished stream 2000 ms later.
     */
    fun timerScanFinish() {
        Runnable {
            _scaningFinishLiveData.value = false
        }.delayRun(2000)
    }

    internal fun updateBatteryPercent(percent: Int) {
        // Throttle: calls that come within 5000 ms of the last accepted one are dropped entirely,
        // percent included.
        if ((System.currentTimeMillis() - lastUpdateTime) >= 5000) {
            lastUpdateTime = System.currentTimeMillis()

            _batteryPercentLiveData.value = percent

            //随机计算剩余耗电时间
            val rand = (Random.nextInt(4) - 3)
            // rand is in -3..0, so the estimate stays within 3 minutes below 1440; with percent 50
            // and rand -2 it gives 1440 - 1.0 = 1439.
            val minutes = ((24 * 60) + rand.toFloat() * percent / 100.0f).toInt()
            _batteryRemindTimeLiveData.value = minutes
        }
    }

    fun executeScan(): LiveData<List<BatteryUsageInfo>> {
        scanningTime = System.currentTimeMillis()
        return useCase(getApplication()).map {
            // Any non-success result is turned into an empty list, so observers always receive a
            // list.
            if (it is Result.Success) it.data else emptyList()
        }.doAfterNext {
            _runningAppLiveData.value = it

            // keep the scanning state visible for at least 3.6 seconds
            val time = maxOf(
                3600 - (System.currentTimeMillis() - scanningTime),
                0
            )
            Runnable {
                _scaningFinishLiveData.value = true
            }.delayRun(time)

        }
    }

    fun startBattery() {
        cleanBackgroundTask()
        // Without a scan result this publishes null, and the background kill gets null packages.
        _batteryOptimizeStartLiveData.value =
            runningAppLiveData.value?.filter { it.isSelected }
    }

    private fun cleanBackgroundTask() {
        DefaultScheduler.execute {
            val pks =
                _runningAppLiveData.value?.filter { it.isSelected }?.map { it.packageName }
            ProcessManager.killProcesses(getApplication(), pks)
        }
    }

    internal fun superBattery(apps: List<RunningAppInfo>) {
        AppAccessibilityService.startAccessibilityOptimize(
            context = getApplication(),
            type = 0,
            optimizeTitle = resultTitle,
            optimizeResult = resultDesc,
            packages = apps.map { it.packageName })
        App.getInstance().saveLastOptimizedTime("battery")
    }

    fun saveSelectedApp(list: List<BatteryUsageInfo>) {
        DefaultScheduler.execute {
            val optimizedSelectApp =
                AppSettings.getOptimizedSelectApp() ?: mutableMapOf<String, Boolean>()
            list.forEach {
                optimizedSelectApp.put(it.packageName, it.isSelected)
            }
            AppSettings.setOptimizedSelectApp(optimizedSelectApp)
        }
    }
}
