/*
 * Backs the notification clean screen with the shared NotificatonCleanData singleton and two flags
 * kept in AppSettings. getNotificationLiveData maps the singleton's live list, adding a guide
 * entry until isCleanedNotification is set, then sorting by post time. Cleaning, clicking and
 * dismissing all act on the singleton. The flag is read only inside the mapping, so a change shows
 * up when the singleton's live data next emits.
 */
package com.melsaro.mycleaner.ui.notificationhide

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.melsaro.mycleaner.domain.NotificationApplistUseCase
import com.melsaro.mycleaner.extension.map
import com.melsaro.mycleaner.model.NotificationInfo
import com.melsaro.mycleaner.setting.AppSettings

import javax.inject.Inject

class NotificationCleanViewModel @Inject constructor(
    application: Application,
    val useCase: NotificationApplistUseCase
) : AndroidViewModel(application) {


    /**
     * Reads and writes AppSettings directly with no cached copy, so every access sees the stored
     * value.
     */
    var isNoAsk: Boolean
        get() = AppSettings.isNotificatonCleanNoAsk
        set(value) {
            AppSettings.isNotificatonCleanNoAsk = value
        }


    var isCleanedNotification: Boolean
        get() = AppSettings.isCleanedNotification
        set(value) {
            AppSettings.isCleanedNotification = value
        }

    fun cleanAllNotification() {
        // The flag is set before clean, so any emission that clean triggers already leaves out the
        // guide entry.
        isCleanedNotification = true
        NotificatonCleanData.getInstance()
            .clean()
    }

    fun clickedNotificatoin(info: NotificationInfo) {
        try {
            // Failures and out-of-memory errors while sending are ignored, and the notification is
            // removed whether or not sending worked.
            info.intent?.send()
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }
        NotificatonCleanData.getInstance()
            .removeNotification(info)
    }
    fun removeNotification(info: NotificationInfo) {
        // The guide entry (own package or placeholder id) is hidden for good instead of removed
        if (info.packageName == getApplication<Application>().packageName || info.id == Int.MAX_VALUE) {
            isCleanedNotification = true
            NotificatonCleanData.getInstance().refresh()
        } else {
            NotificatonCleanData.getInstance()
                .removeNotification(info)
        }

    }


    
    /**
     * The guide entry uses id Int.MAX_VALUE and this app's package name, which removeNotification
     * checks for. Although it is inserted at index 0, the sort then places it by its own postTime
     * like any other entry. For example, notifications posted at 5 and 9 come out as 9 then 5.
     */
    fun getNotificationLiveData(): LiveData<List<NotificationInfo>> {
        return NotificatonCleanData.getInstance()
            .getLiveData().map {
                val list = it.toMutableList()
                if (!isCleanedNotification) {
                    list.add(
                        0,
                        NotificationInfo(
                            Int.MAX_VALUE,
                            getApplication<Application>().packageName
                        )
                    )
                }

                // Lists of zero or one item skip the sort, since their order cannot change.
                if (list.size > 1)
                    list.sortByDescending { it.postTime }
                list
            }
    }
    /**
     * Counts the singleton's list directly, so the guide entry added in the mapping is not
     * included.
     */
    fun getNotificationCount(): Int=NotificatonCleanData.getInstance().notificatons.size
    

}
