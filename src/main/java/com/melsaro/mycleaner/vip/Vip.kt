/*
 * Holds a VIP flag as LiveData and persists it through SPUtils as 1 or 0; reads use the stored int
 * until the LiveData has a value.
 */
package com.melsaro.mycleaner.vip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbebex.commonutil.SPUtils

object Vip {


    private const val KEY_IS_VIP = "KEY_VIP_TYPE"
    private val _vipLiveData = MutableLiveData<Boolean>()

    fun setVip(value: Boolean) {
        _vipLiveData.value = value
        SPUtils.getInstance().put(KEY_IS_VIP, if (value) 1 else 0)
    }

    fun isVip(): Boolean {
        return if (_vipLiveData.value != null) {
            _vipLiveData.value!!
        } else SPUtils.getInstance().getInt(KEY_IS_VIP, 0) == 1
    }

    /**
     * The first access seeds the LiveData from storage so observers start with the persisted flag;
     * setting the value, here and in setVip, must happen on the main thread.
     */
    val vipLiveData: LiveData<Boolean> get() {
        if (_vipLiveData.value == null)
            _vipLiveData.value = isVip()
        return _vipLiveData
    }

    // HomeActivity reads it as a property
    val isVip: Boolean @JvmName("isVipValue") get() = isVip()
}
