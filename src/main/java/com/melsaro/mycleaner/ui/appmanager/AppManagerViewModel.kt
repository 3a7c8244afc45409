/*
 * Backs the app manager screen by exposing installed apps and stored APK backups as LiveData, and
 * runs the backup, delete and uninstall actions. backupApk streams the chosen apps through Rx one
 * at a time. It publishes each finished backup to backupLiveData and an end flag to
 * backupCompleteLiveData; both are cleared before a run and shortly after success. deleteBackup
 * removes files and cache entries, then publishes the summed size. loadBackupApks publishes the
 * stored backup list from DefaultScheduler. The backup subscription is kept so that a new run or
 * onCleared can dispose it.
 */
package com.melsaro.mycleaner.ui.appmanager

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbebex.applock.shared.domain.internal.DefaultScheduler
import com.evbebex.rx.SchedulersCompat
import com.melsaro.mycleaner.domain.BackupLoadUseCase
import com.melsaro.mycleaner.domain.InstalledApkScanUseCase
import com.melsaro.mycleaner.extension.delayRun
import com.melsaro.mycleaner.extension.notNullDispose
import com.melsaro.mycleaner.extension.postValueIfNew
import com.melsaro.mycleaner.model.BackupApkInfo
import com.melsaro.mycleaner.model.InstalledAppInfo
import com.melsaro.mycleaner.result.Result
import com.melsaro.mycleaner.util.Helper
import com.melsaro.mycleaner.util.InfoCacher
import com.snakydesign.livedataextensions.map
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import javax.inject.Inject
import kotlin.collections.emptyList

class AppManagerViewModel @Inject constructor(
    application: Application,
    val useCase: InstalledApkScanUseCase,
    private val backupLoadUseCase: BackupLoadUseCase
) : AndroidViewModel(application) {
    /**
     * Kept so that a second backupApk call or onCleared can cancel a backup still in progress.
     */
    private var backupDisposable: Disposable? = null
    private var readBackupDisposable: Disposable? = null
    private val _backupLiveData = MutableLiveData<BackupApkInfo?>()
    /**
     * Null means no result yet or reset, true means every app was processed, and false means the
     * stream ended with an error.
     */
    private val _backupCompleteLiveData = MutableLiveData<Boolean?>()
    private val _deleteBackupLiveData = MutableLiveData<Long>()
    private val _backupListLiveData = MutableLiveData<List<BackupApkInfo>>()
    private val _backupEventLiveData = MutableLiveData<InstalledAppInfo>()

    val backupLiveData: LiveData<BackupApkInfo?> = _backupLiveData
    val backupCompleteLiveData: LiveData<Boolean?> = _backupCompleteLiveData
    val deleteBackupLiveData: LiveData<Long> = _deleteBackupLiveData
    val backupListLiveData: LiveData<List<BackupApkInfo>> = _backupListLiveData
    val backupEventLiveData: LiveData<InstalledAppInfo> = _backupEventLiveData

    fun unstallApp(packageName: String) {
        Helper.uninstallApk(getApplication(), packageName)
    }

    fun notifyBackup(info: InstalledAppInfo){
        _backupEventLiveData.value = info
    }

    fun backupApk(appInfo: List<InstalledAppInfo>) {
        // Both values are cleared before starting so observers do not act on the previous run's
        // result.
        _backupCompleteLiveData.value = null
        _backupLiveData.value = null
        // Disposing any earlier run first keeps two backup streams from interleaving their
        // emissions.
        backupDisposable.notNullDispose()
        // concatMap runs the backups one after another in list order. For apps A, B and C where B
        // fails, observers see A and then C.
        backupDisposable = Observable.fromIterable(appInfo)
            .concatMap {
                // Only successful backups are recorded in the cache and emitted to observers; a
                // failed one is skipped.
                val backupApkInfo = Helper.backupApp(it)
                if (backupApkInfo != null) {
                    InfoCacher.saveBackupInfo(backupApkInfo)
                    Observable.just(backupApkInfo)
                } else {
                    Observable.empty()
                }
            }
            .compose(SchedulersCompat.applyIoSchedulers())
            .subscribe({
                _backupLiveData.value = it
            }, {
                // An error terminates the stream, so apps after the failing one are not backed up.
                _backupCompleteLiveData.value = false
            }, {
                _backupCompleteLiveData.value = true
                // LiveData replays its last value to new observers, so resetting both values after
                // the delay stops a later observer from seeing a stale completion.
                Runnable { _backupCompleteLiveData.value = null; _backupLiveData.value = null }.delayRun(100)
            })
    }

    fun deleteBackup(backupApkModel: BackupApkInfo) = deleteBackup(listOf(backupApkModel))

    fun deleteBackup(backupApkModels: List<BackupApkInfo>?) {
        // A null list posts nothing at all.
        if (backupApkModels == null) return
        Observable
            .fromIterable(backupApkModels)
            .map {
                // Each item's failure is turned into 0 so one bad file does not end the stream.
                // Sizes 10 and 20 where the second throws give a total of 10.
                try {
                    File(it.apkPath).apply { if (exists()) delete() }
                    if (it.iconPath != null) {
                        File(it.iconPath).apply { if (exists()) delete() }
                    }
                    InfoCacher.removeBackupInfo(it)
                    it.size
                } catch (e: Exception) {
                    0L
                }
            }
            .compose(SchedulersCompat.applyIoSchedulers())
            // total size of the removed backups
            .reduce(0L) { full, temp -> full + temp }
            .subscribe({
                // reduce with a seed always emits once, so an empty list posts 0.
                _deleteBackupLiveData.value = it
            }, {
            })
    }

    fun loadBackupApks() {
        DefaultScheduler.execute {
            // Any non-Success result is published as an empty list rather than leaving the value
            // unset.
            _backupListLiveData.postValueIfNew(backupLoadUseCase.executeNow(getApplication())
                .let {
                    if (it is Result.Success) it.data
                    else emptyList()
                }
            )
        }
    }

    /**
     * Each call builds a new mapped LiveData from the use case, and a non-Success result shows up
     * as an empty list.
     */
    fun loadInstalledApk(): LiveData<List<InstalledAppInfo>> = useCase.invoke(getApplication()).map {
        if (it is Result.Success) it.data
        else emptyList()
    }

    override fun onCleared() {
        backupDisposable.notNullDispose()
        super.onCleared()
    }
}
