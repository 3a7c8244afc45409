/*
 * Keeps one app-wide list of NotificationInfo in a LiveData, reached through a lazily built
 * singleton, so observers see each replacement of the list. setNotificatons posts from any thread.
 * refresh, clean and removeNotification assign value directly, so they must run on the main
 * thread.
 */
package com.melsaro.mycleaner.ui.notificationhide

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsaro.mycleaner.model.NotificationInfo

class NotificatonCleanData private constructor() {

    private val _liveData: MutableLiveData<List<NotificationInfo>> = MutableLiveData()

    fun getLiveData(): LiveData<List<NotificationInfo>> {
        // Seeds an empty list on first access so observers never receive null from a fresh
        // instance.
        if (_liveData.value == null)
            _liveData.value = arrayListOf()
        return _liveData
    }

    companion object {
        val instance: NotificatonCleanData by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NotificatonCleanData()
        }
        @JvmName("instanceNow") fun getInstance() = instance
    }

    fun setNotificatons(notificatonList: List<NotificationInfo>) {
        _liveData.postValue(notificatonList)
    }

    val notificatons: List<NotificationInfo> get() {
        // Reads the current value only, so a list sent by setNotificatons that the main thread has
        // not yet applied is not seen here.
        return _liveData.value ?: arrayListOf()
    }

    fun isEmpty() = _liveData.value.isNullOrEmpty()

    /**
     * just trigger the LiveData with the same value
     */
    fun refresh() {
        _liveData.value = _liveData.value
    }

    fun clean() {
        _liveData.value = arrayListOf()
    }

    fun removeNotification(notificaton: NotificationInfo) {
        // Works on a copy and assigns that copy, so the held list is replaced rather than changed
        // in place. Nothing is emitted when the item is absent or no value is set.
        _liveData.value?.toMutableList()?.run {
            if (remove(notificaton)) {
                _liveData.value = this
            }
        }
    }

}
