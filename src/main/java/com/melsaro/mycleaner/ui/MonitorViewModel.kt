/*
 * Polls device storage and memory every two seconds while started and publishes total and free
 * amounts as StorageInfo through two LiveData streams. onStart starts an interval timer on the
 * main thread. Each tick hands work to DefaultScheduler, which runs calculateStorage and then
 * calculateMemory. Both use postValue, which can be called from any thread. onStop and onCleared
 * dispose the timer, so polling halts when the screen stops or the model is destroyed.
 */
package com.melsaro.mycleaner.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evbebex.applock.shared.domain.internal.DefaultScheduler
import com.evbebex.rx.SafeWrapTransformer
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.extension.notNullDispose
import com.melsaro.mycleaner.model.StorageInfo
import com.melsaro.mycleaner.util.DeviceUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MonitorViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {

    private val _memoryLiveData = MutableLiveData<StorageInfo>()
    private val _storageLiveData = MutableLiveData<StorageInfo>()
    val memoryLiveData: MutableLiveData<StorageInfo> = _memoryLiveData
    val storageLiveData: MutableLiveData<StorageInfo> = _storageLiveData
    /**
     * Holds the running interval subscription. It is replaced on each start and disposed through
     * notNullDispose on stop.
     */
    private var timerDisposable: Disposable? = null

    override fun onCleared() {
        super.onCleared()
        stopTimer()
    }

    fun onStart() {
        startTimer()
    }

    fun onStop() {
        stopTimer()
    }

    private fun startTimer() {
        // Disposing first means repeated onStart calls never leave two intervals ticking.
        stopTimer()
        // The first tick comes after 300 ms, then one every 2000 ms.
        timerDisposable = Observable.interval(
            300,
            2000,
            TimeUnit.MILLISECONDS,
            AndroidSchedulers.mainThread()
        )
            .compose(SafeWrapTransformer.safeWrap())
            .subscribe {
                DefaultScheduler.execute {
                    calculateStorage()
                    calculateMemory()
                }
            }
    }

    private fun calculateStorage() {
        val sdCardInfo = DeviceUtils.getSDCardInfo()
        val systemSpaceInfo = DeviceUtils.getSystemSpaceInfo()

        var freeSpace: Long
        var totalSpace: Long
        // With an SD card present, free and total are sums over system space and the card.
        // Otherwise only system space counts.
        if (sdCardInfo != null) {
            freeSpace = systemSpaceInfo.getFree() + sdCardInfo.getFree()
            totalSpace = systemSpaceInfo.getTotal() + sdCardInfo.getTotal()
        } else {
            freeSpace = systemSpaceInfo.getFree()
            totalSpace = systemSpaceInfo.getTotal()
        }
        // Once optimized, the used part is shown as 90% of its real size
        if(App.getInstance().isOptimized("junk")) {
            // Example: total 100 and free 40 give used 60. Used 60 becomes 54, so free is reported
            // as 46.
            freeSpace = (totalSpace - (totalSpace - freeSpace)*0.9f).toLong()
        }
        _storageLiveData.postValue(StorageInfo(totalSpace, freeSpace))
    }

    private fun calculateMemory() {
        var totalMemory = DeviceUtils.getTotalMemory()
        var availableMemory = DeviceUtils.getAvailMemory()
        if(App.getInstance().isOptimized("booster")) {
            // Uses the same scaling as storage, keyed on "booster". Total 8 with 2 available gives
            // used 6, which becomes 5.4, so available is reported as 2.6 and truncated by toLong.
            availableMemory = (totalMemory - (totalMemory - availableMemory)*0.9f).toLong()
        }
        _memoryLiveData.postValue(StorageInfo(totalMemory, availableMemory))
    }

    private fun stopTimer() {
        timerDisposable.notNullDispose()
    }
}
