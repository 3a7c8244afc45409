/*
 * Runs two background scans, one for installed apps and one for junk files, publishes their
 * results through LiveData, and reports completion once both have finished and at least 1600 ms
 * have passed since executeScan. Each scan task sets its own finish flag and calls
 * checkScaningFinish inside synchronized(this), so whichever task finishes last schedules the
 * finish event. The app list kept from the scan feeds cleanAppsCache, which hands the selected
 * package names, resultTitle and resultDesc to AppAccessibilityService. clearFiles deletes the
 * given paths on a background thread.
 */
package com.melsaro.mycleaner.ui.junk

import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbebex.applock.shared.domain.internal.DefaultScheduler
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.domain.FileScanUseCase
import com.melsaro.mycleaner.domain.InstalledAppUseCase
import com.melsaro.mycleaner.extension.delayRun
import com.melsaro.mycleaner.extension.postValueIfNew
import com.melsaro.mycleaner.model.Clearable
import com.melsaro.mycleaner.model.InstalledAppInfo
import com.melsaro.mycleaner.result.Result
import com.melsaro.mycleaner.service.AppAccessibilityService
import java.io.File
import javax.inject.Inject

class JunkViewModel @Inject constructor(
        private val fileUseCase: FileScanUseCase
        , private val installedAppUseCase: InstalledAppUseCase
        , app: Application
) : AndroidViewModel(app) {
    var resultTitle: String? = null
        private set
    var resultDesc: String? = null
        private set
    fun setResultTitle(title: String?) { resultTitle = title }
    fun setResultDesc(desc: String?) { resultDesc = desc }
    private val _junkOptimizeLiveData = MutableLiveData<Boolean>()
    val junkOptimizeLiveData: LiveData<Boolean>
        get() = _junkOptimizeLiveData

    // 扫描完成
    private val _appScanFinishLiveData = MutableLiveData<Boolean>()
    val appScanFinishLiveData: LiveData<Boolean>
        get() = _appScanFinishLiveData

    // 开始清理
    private val _startOptimizeLiveData = MutableLiveData<Boolean>()
    val startOptimizeLiveData: LiveData<Boolean>
        get() = _startOptimizeLiveData

    private val _installedAppLiveData = MutableLiveData<List<InstalledAppInfo>>()
    val installedAppLiveData: LiveData<List<InstalledAppInfo>>
        get() = _installedAppLiveData

    private val _apkLiveData = MutableLiveData<List<Clearable>>()
    val apkLiveData: LiveData<List<Clearable>>
        get() = _apkLiveData

    private val _adCacheLiveData = MutableLiveData<List<Clearable>>()
    val adCacheLiveData: LiveData<List<Clearable>>
        get() = _adCacheLiveData

    /**
     * Start time of the latest scan, which checkScaningFinish uses to work out how much of the
     * 1600 ms remains.
     */
    private var scanningTime: Long = 0

    private var apps: List<InstalledAppInfo>? = null

    /**
     * Both flags are reset by executeScan and then set by the scan tasks under synchronized(this),
     * so the completion check sees both values together.
     */
    private var isAppScanFinished = false
    private var isFileScanFinished = false
    fun executeScan() {
        scanningTime = System.currentTimeMillis()
        isAppScanFinished = false
        isFileScanFinished = false
        // 已安装应用扫描
        DefaultScheduler.execute {
            val result = installedAppUseCase.executeNow(getApplication())
            if (result is Result.Success<*>) {
                // Unchecked cast. If the scan does not succeed, apps keeps its value from the
                // previous scan.
                apps = result.data as List<InstalledAppInfo>
                _installedAppLiveData.postValueIfNew(apps)
            }
            synchronized(this) {
                isAppScanFinished = true
                checkScaningFinish()
            }
        }
        // 文件扫描
        DefaultScheduler.execute {
            val result = fileUseCase.executeNow(getApplication())
            if (result is Result.Success<*>) {
                // Unchecked cast of the scan result map. Keys other than 1 and 2 are ignored.
                val dataMap: MutableMap<Int, List<Clearable>> = result.data as MutableMap<Int, List<Clearable>>
                for ((key, value) in dataMap) {
                    when (key) {
                        // apk 文件
                        1 -> _apkLiveData.postValueIfNew(value)
                        // 广告缓存
                        2 -> _adCacheLiveData.postValueIfNew(value)
                    }
                }
            }
            // The flag is set even when the scan failed, so the finish event is still sent.
            synchronized(this) {
                isFileScanFinished = true
                checkScaningFinish()
            }
        }
    }

    /**
     * 优化完成
     */
    fun optimizeComplete() {
        // Uses setValue, so this must be called on the main thread.
        _junkOptimizeLiveData.value = true
    }

    /**
     * 开始优化
     */
    fun startOptimize() {
        // Uses setValue, so this must be called on the main thread.
        _startOptimizeLiveData.value = true
    }

    private fun checkScaningFinish() {
        if (!isAppScanFinished || !isFileScanFinished) {
            return
        }
        // 扫描至少持续 1600ms
        val needSleepTime = (1600L - (System.currentTimeMillis() - scanningTime)).coerceAtLeast(0)
        // The event is posted to the main looper because setValue is not allowed from the scan's
        // worker thread.
        Runnable {
            _appScanFinishLiveData.value = true
        }.delayRun(needSleepTime, Looper.getMainLooper())
    }

    internal fun clearFiles(paths: List<String>?) {
        if (paths == null) {
            return
        }
        // Each path is tried on its own, and errors are swallowed, so one failing path does not
        // stop the rest.
        DefaultScheduler.execute {
            for (path in paths) {
                try {
                    delete(File(path))
                } catch (ignore: Exception) {
                } catch (ignore: OutOfMemoryError) {
                }
            }
        }
    }

    private fun delete(file: File?) {
        if (file == null || !file.exists()) {
            return
        }
        // Every file inside a directory is removed. A directory itself is deleted only when it
        // lists no children, so a folder that held files stays, emptied.
        if (file.isDirectory) {
            val childFiles = file.listFiles()
            // When listFiles returns null, the directory itself is deleted directly.
            if (childFiles != null && childFiles.isNotEmpty()) {
                for (childFile in childFiles) {
                    if (childFile.exists()) {
                        delete(childFile)
                    }
                }
            } else {
                try {
                    file.delete()
                } catch (ignore: Exception) {
                } catch (ignore: OutOfMemoryError) {
                }
            }
        } else {
            try {
                file.delete()
            } catch (ignore: Exception) {
            } catch (ignore: OutOfMemoryError) {
            }
        }
    }

    fun cleanAppsCache() {
        // Does nothing until an app scan has succeeded at least once.
        val apps = apps ?: return
        val packageNames = apps.filter {
            it.isSelected
        }.map {
            it.packageName
        }
        // Only apps marked isSelected are passed on, and an empty list is still sent.
        AppAccessibilityService.startAccessibilityClearCache(getApplication(), resultTitle, resultDesc, packageNames)
        // The optimized time is saved right after the service start call, not when cleaning
        // finishes.
        App.getInstance().saveLastOptimizedTime("junk")
    }

    fun cleanAppsCacheForBelowM() {
        // Looks up the method by name through reflection and takes the first match. If none is
        // found, nothing is invoked, but startOptimize still runs.
        PackageManager::class.java.methods.firstOrNull {
            "freeStorageAndNotify" == it.name
        }?.run {
            try {
                // Long.MAX_VALUE is passed as the amount of storage to request, and the callback
                // argument is null.
                this.invoke(getApplication<Application>().packageManager, Long.MAX_VALUE, null)
            } catch (e: Exception) {
            } catch (e: OutOfMemoryError) {
            }
        }
        startOptimize()
    }

    fun timerScanFinish() {
        // Unlike checkScaningFinish, this posts false and always waits the full 1600 ms, whatever
        // the state of the scans.
        Runnable {
            _appScanFinishLiveData.value = false
        }.delayRun(1600L)
    }
}
