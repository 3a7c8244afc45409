/*
 * Drives a memory boost screen: it runs the injected scan use case, turns its result into a list
 * of running apps and publishes scan state, start flags and memory figures through LiveData.
 * executeScan stores that list, and cleanBackgroundTask and hasData later read it. Killing
 * processes, saving selections and reading memory are handed to DefaultScheduler.
 */
package com.melsaro.mycleaner.ui.boost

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
import com.melsaro.mycleaner.model.StorageInfo
import com.melsaro.mycleaner.result.Result
import com.melsaro.mycleaner.service.AppAccessibilityService
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.util.DeviceUtils
import com.melsaro.mycleaner.util.ProcessManager
import com.snakydesign.livedataextensions.doAfterNext

import javax.inject.Inject

class BoostViewModel @Inject constructor(val useCase: MemeoryScanUseCase, application: Application) :
    AndroidViewModel(application) {

    private val _boostOptimizeLiveData = MutableLiveData<Boolean>()
    private val _boostOptimizeStartLiveData = MutableLiveData<Boolean>()
    private val _memoryUsedLiveData = MutableLiveData<StorageInfo>()
    private val _runningAppLiveData = MutableLiveData<List<RunningAppInfo>>()
    private val _scaningFinishLiveData = MutableLiveData<Boolean>()

    /**
     * Wall-clock start of the latest scan in milliseconds, used to keep the scanning state for a
     * minimum time.
     */
    var scanningTime = 0L

    val boostOptimizeLiveData: LiveData<Boolean> = _boostOptimizeLiveData
    val boostOptimizeStartLiveData: LiveData<Boolean> = _boostOptimizeStartLiveData
    val runningAppLiveData: LiveData<List<RunningAppInfo>> = _runningAppLiveData
    val scaningFinishLiveData: LiveData<Boolean> = _scaningFinishLiveData
    val memoryUsedLiveData: LiveData<StorageInfo> = _memoryUsedLiveData
    var resultTitle: String? = null
        private set
    var resultDesc: String? = null
        private set
    fun setResultTitle(title: String?) { resultTitle = title }
    fun setResultDesc(desc: String?) { resultDesc = desc }

    fun notifyBoostOptimized() {
        _boostOptimizeLiveData.value = true
    }

    fun executeScan(): LiveData<List<RunningAppInfo>> {
        scanningTime = System.currentTimeMillis()
        // Any result other than Result.Success becomes an empty list, which later reports the scan
        // as not finished with data.
        return useCase(getApplication()).map { if (it is Result.Success) it.data else emptyList() }.doAfterNext {
            _runningAppLiveData.value = it
            // Keep the scanning state for at least 2 seconds after the scan started
            val delay = (2000 - (System.currentTimeMillis() - scanningTime)).coerceAtLeast(0)
            // If the scan returns after 500 ms, the flag is set 1500 ms later; after 2500 ms the
            // negative delay is clamped to 0 and it fires at once.
            delayRun({
                // Only a non-empty list reports true; a null or empty one reports false.
                _scaningFinishLiveData.value = if (it.isNullOrEmpty()) {
                    false
                } else {
                    true
                }
            }, delay)
        }
    }

    fun startBoostSpeed() {
        cleanBackgroundTask()
        // Set right after handing the kill to DefaultScheduler, without waiting for any result
        // from it.
        _boostOptimizeStartLiveData.value = true
    }

    internal fun superBoost(apps: List<RunningAppInfo>) {
        // Every given app's package name is passed, whether or not it is selected.
        AppAccessibilityService.startAccessibilityOptimize(
            getApplication(),
            2,
            resultTitle,
            resultDesc,
            apps.map { it.packageName })
        App.getInstance().saveLastOptimizedTime("booster")
    }

    private fun cleanBackgroundTask() {
        DefaultScheduler.execute {
            // Only apps marked selected in the last stored scan are killed; with no stored scan a
            // null list is passed.
            ProcessManager.killProcesses(getApplication(),
                _runningAppLiveData.value?.filter { it.isSelected }?.map { it.packageName })
        }
    }

    val hasData: Boolean
        get() = !_runningAppLiveData.value.isNullOrEmpty()

    fun saveSelectedApp(list: List<RunningAppInfo>) {
        DefaultScheduler.execute {
            // Merges into the saved map, so other packages keep their entries while packages in
            // list get their latest isSelected value.
            val selectedList = AppSettings.optimizedSelectApp ?: mutableMapOf()
            list.forEach { selectedList.put(it.packageName, it.isSelected) }
            AppSettings.optimizedSelectApp = selectedList
        }
    }

    fun timerScanFinish() {
        delayRun({
            // Reports false after 2000 ms whatever the scan state.
            _scaningFinishLiveData.value = false
        }, 2000L)
    }

    fun onStart() {
        DefaultScheduler.execute {
            val availMemory = DeviceUtils.getAvailMemory()
            val totalMemory = DeviceUtils.getTotalMemory()
            // postValue is used because the value is set from scheduler work.
            _memoryUsedLiveData.postValue(StorageInfo(totalMemory, availMemory))
        }
    }
}
