/*
 * Links the app-list screen to the use case and to AppSettings. The list comes from the use case,
 * with any non-success result mapped to an empty list. Selections and the master flag are read
 * from and written back to AppSettings.
 */
package com.melsaro.mycleaner.ui.notificationhide

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.melsaro.mycleaner.domain.NotificationApplistUseCase
import com.melsaro.mycleaner.extension.map
import com.melsaro.mycleaner.model.InstalledAppInfo
import com.melsaro.mycleaner.result.Result
import com.melsaro.mycleaner.setting.AppSettings
import javax.inject.Inject

class NotificationApplistViewModel @Inject constructor(
    application: Application,
    val useCase: NotificationApplistUseCase
) :
    AndroidViewModel(application) {
    /**
     * Each call invokes the use case again and returns a new LiveData; anything other than
     * Result.Success becomes emptyList().
     */
    fun getAppsLiveData(): LiveData<List<InstalledAppInfo>> {
        return useCase(getApplication()).map {
            when (it) {
                is Result.Success -> it.data
                else -> emptyList()
            }
        }
    }

    fun addNotificationCleanApp(info: InstalledAppInfo) {
        // Works on a mutable copy and assigns the whole set back. A null stored set starts empty,
        // so adding "a" gives {"a"}.
        val appSet = AppSettings.notificationCleanAppSet?.toMutableSet() ?: mutableSetOf()
        appSet.add(info.packageName)
        AppSettings.notificationCleanAppSet = appSet
    }

    fun removeNotificationCleanApp(info: InstalledAppInfo) {
        // If nothing is stored yet, nothing is written. Removing an absent package still writes
        // the unchanged set back.
        val appSet = AppSettings.notificationCleanAppSet?.toMutableSet()
        appSet?.also {
            it.remove(info.packageName)
            AppSettings.notificationCleanAppSet = it
        }
    }

    fun isOpenNotificationClean(): Boolean {
        return AppSettings.isOpenNotificationClean
    }

    fun setOpenNotificationClean(value: Boolean) {
        AppSettings.isOpenNotificationClean = value
    }

    fun isOpenNotificationSwitchLiveData(): LiveData<Boolean> {
        return AppSettings.notificaitonCleanLiveData
    }

    /**
     * Reads and then writes the flag, so true becomes false and false becomes true.
     */
    fun switchOpen() {
        setOpenNotificationClean(!isOpenNotificationClean())
    }
}
