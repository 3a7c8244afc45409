package com.melsaro.mycleaner

import com.melsaro.mycleaner.service.LocalPushService

/** Action of a tap on a local push notification, sent to NotificationReceiver. */
const val LOCAL_NOTIFICATION_CLICKED = "com.melsaro.mycleaner.LOCAL_NOTIFICATION_CLICKED"

/** Action of a swiped-away local push notification, sent to NotificationReceiver. */
const val LOCAL_NOTIFICATION_CANCELLED = "com.melsaro.mycleaner.LOCAL_NOTIFICATION_CANCELLED"

/** Extra naming the optimization a push offers: "junk", "booster", "cooler" or "battery". */
const val LOCAL_NOTIFICATION_ITEM = "local_notification_item"

/**
 * Starts and stops the local push reminders (LocalPushService) for the main process.
 */
object LocalPushDelegate {

    fun monnitor() {
        LocalPushService.startService(App.getInstance())
    }

    fun desstory() {
        LocalPushService.stopService(App.getInstance())
    }
}
