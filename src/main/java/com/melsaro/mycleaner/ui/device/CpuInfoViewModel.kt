/*
 * Holds two strings and a CPU core query for a device info screen. The phone model string is built
 * once from the Build manufacturer and model fields at construction. The CPU model string comes
 * from a subscription to CpuInfoObservable for "Hardware". requestCpuInfo turns use case results
 * into a plain list of cores. onCleared ends the subscription.
 */
package com.melsaro.mycleaner.ui.device

import android.app.Application
import android.os.Build

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evbebex.rx.SafeWrapTransformer
import com.evbebex.rx.SchedulersCompat
import com.melsaro.mycleaner.domain.CpuCoreUseCase
import com.melsaro.mycleaner.domain.CpuInfoObservable
import com.melsaro.mycleaner.extension.map
import com.melsaro.mycleaner.model.CpuCoreInfo
import com.melsaro.mycleaner.result.Result

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class CpuInfoViewModel @Inject constructor(
    application: Application,
    private val cpuCoreUseCase: CpuCoreUseCase,
) :
    AndroidViewModel(application) {

    private val cpuModelLiveData = MutableLiveData<String>()
    private val phoneModelLiveData = MutableLiveData<String>()
    internal val cupModelInfo: LiveData<String> = cpuModelLiveData
    internal val phoneModelInfo: LiveData<String> = phoneModelLiveData
    private val disposable: Disposable

    init {
        phoneModelLiveData.value = Build.MANUFACTURER + " " + Build.MODEL
        // Only the second element of each emitted pair reaches cpuModelLiveData, and the
        // subscription stays open until onCleared.
        disposable = CpuInfoObservable.getInstance("Hardware")
            .compose(SafeWrapTransformer.safeWrap())
            .compose(SchedulersCompat.applyIoSchedulers())
            .subscribe { pair -> cpuModelLiveData.value = pair.second }
    }


    /**
     * Any result other than Result.Success maps to an empty list, so callers get no cores rather
     * than an error.
     */
    fun requestCpuInfo() = cpuCoreUseCase(getApplication()).map {
        when (it) {
            is Result.Success -> it.data
            else -> listOf<CpuCoreInfo>()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here keeps the subscription from writing into cpuModelLiveData after the
        // ViewModel is cleared.
        disposable?.run {
            if (!isDisposed)
                dispose()
        }
    }
}
