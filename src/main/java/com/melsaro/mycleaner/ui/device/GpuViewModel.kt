/*
 * Keeps GPU model and vendor strings in two LiveData holders backed by fields on App.instance.
 * Reading a LiveData property seeds it from the matching plain property while it is still empty.
 * The plain getter prefers the LiveData value and falls back to App.instance. The setter passes
 * the value to postValueIfNew and writes App.instance only when it differs.
 */
package com.melsaro.mycleaner.ui.device

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.extension.postValueIfNew

import javax.inject.Inject

class GpuViewModel @Inject constructor(application: Application) :
    AndroidViewModel(application) {
    private val _gpuModelLiveData = MutableLiveData<String>()
    private val _gpuVendorLiveData = MutableLiveData<String>()
    val gpuModelLiveData: LiveData<String>
        get() {
            // Assigning value is setValue, so the first read of this property must happen on the
            // main thread. If both sources are null, the LiveData stays empty.
            if (_gpuModelLiveData.value == null && gpuModel != null) {
                _gpuModelLiveData.value = gpuModel!!
            }
            return _gpuModelLiveData
        }
    val gpuVendorLiveData: LiveData<String>
        get() {
            if (_gpuVendorLiveData.value == null && gpuVendor != null) {
                _gpuVendorLiveData.value = gpuVendor!!
            }
            return _gpuVendorLiveData
        }
    var gpuModel: String?
        get() = _gpuModelLiveData.value ?: App.instance.gpuModel
        set(value) {
            postValueIfNew(_gpuModelLiveData, value)
            if (App.instance.gpuModel != value) {
                App.instance.gpuModel = value
            }
        }
    var gpuVendor: String?
        get() = _gpuVendorLiveData.value ?: App.instance.gpuVendor
        set(value) {
            postValueIfNew(_gpuVendorLiveData, value)
            if (App.instance.gpuVendor != value) {
                App.instance.gpuVendor = value
            }
        }


}
