/*
 * Backs a cooling screen by running a memory scan through the use case, publishing the running-app
 * list and a scan-finished flag held back to a minimum on-screen time, then killing the selected
 * apps' processes and saving selections on a background scheduler. executeScan must run before
 * startCooling, because cleanBackgroundTask reads the list that executeScan stored. CPU
 * temperature comes from the shared App-level LiveData.
 */
package com.melsaro.mycleaner.ui.cooling

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbebex.applock.shared.domain.internal.DefaultScheduler
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.domain.MemeoryScanUseCase
import com.melsaro.mycleaner.extension.delayRun
import com.melsaro.mycleaner.extension.map
import com.melsaro.mycleaner.model.RunningAppInfo
import com.melsaro.mycleaner.result.Result
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.util.ProcessManager
import com.snakydesign.livedataextensions.doAfterNext
import javax.inject.Inject

class CoolingViewModel @Inject constructor(
    val useCase: MemeoryScanUseCase,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Start timestamp written by executeScan and read back to work out how long the finish signal
     * still has to wait.
     */
    var scanningTime = 0L


    private val _coolingOptimizeLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val coolingOptimizeLiveData: LiveData<Boolean> =
        _coolingOptimizeLiveData


    private val _runningAppLiveData: MutableLiveData<List<RunningAppInfo>> = MutableLiveData()
    val runningAppLiveData: LiveData<List<RunningAppInfo>> = _runningAppLiveData


    private val _scaningFinishLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val scaningFinishLiveData: LiveData<Boolean> = _scaningFinishLiveData

    private val _coolerOptimizeStartLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val coolerOptimizeStartLiveData: LiveData<Boolean> =
        _coolerOptimizeStartLiveData


    val cpuTempLiveData: LiveData<Float> = App.instance.tempLiveData

    fun getCpuTemp(): Float? {
        return cpuTempLiveData.value
    }

    /**
     * Lazy, so it is evaluated once on first access; a missing temperature gives false, and 40.0
     * counts as high because the check is inclusive.
     */
    val isHighTemp: Boolean by lazy { if (!isOptimized) (getCpuTemp()?.let { it >= 40f } == true) else false }

    val isOptimized: Boolean by lazy { App.instance.isOptimized("cooler") }

    val isCpuCooling: Boolean by lazy { App.instance.isCpuCooling() }


    fun notifyCoolingOptimized() {
        _coolingOptimizeLiveData.value = true
    }

    val hasData: Boolean
        get() = !(runningAppLiveData.value.isNullOrEmpty())

    fun timerScanFinish() {
        // Clears the finish flag 1400 ms after the call.
        Runnable { _scaningFinishLiveData.value = false }.delayRun(1400)
    }

    fun executeScan(): LiveData<List<RunningAppInfo>> {
        scanningTime = System.currentTimeMillis()

        // Any result that is not a Success becomes an empty list, so observers never see an error.
        return useCase(getApplication()).map { result ->
            (result as? Result.Success)?.data ?: listOf()
        }.doAfterNext {
            // Stored first so hasData and cleanBackgroundTask see it; for example, a 500 ms scan
            // delays the finish flag by 1100 ms.
            _runningAppLiveData.value = it
            // Report the scan as finished no earlier than 1600 ms after it started
            Runnable { _scaningFinishLiveData.value = true }.delayRun((1000 + 600 - (System.currentTimeMillis() - scanningTime)))
        }
    }


    fun startCooling() {
        // The kill is only queued, so the start flag is set before the processes end.
        cleanBackgroundTask()
        _coolerOptimizeStartLiveData.value = true
    }


    private fun cleanBackgroundTask() {
        DefaultScheduler.execute {
            // The list is read when the task runs, and only selected entries' package names are
            // passed.
            ProcessManager.killProcesses(getApplication<Application>(), _runningAppLiveData.value?.filter { it.isSelected }?.map { it.packageName })
        }
    }

    fun saveSelectedApp(list: List<RunningAppInfo>) {
        DefaultScheduler.execute {
            // Merges into the saved map: apps missing from list keep their old value, and a
            // repeated package keeps the last one.
            val tmpOptimizeSelectAppMap = AppSettings.optimizedSelectApp ?: LinkedHashMap()
            list.forEach {
                tmpOptimizeSelectAppMap[it.packageName] = it.isSelected
            }
            AppSettings.optimizedSelectApp = tmpOptimizeSelectAppMap
        }
    }
}
