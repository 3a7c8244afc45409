package com.melsaro.mycleaner.util

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper

/**
 * The launcher badge: a count of unread pushes kept in SharedPreferences and carried as the number
 * of the app's clearable notification, which launchers show on the icon.
 */
object BadgeManager {
    private const val PREFS = "badge"
    private const val KEY_COUNT = "badge_count"

    // the notification manager lists a just posted notification a moment later
    private const val POST_DELAY = 500L

    fun getBadgeCount(context: Context): Int = prefs(context).getInt(KEY_COUNT, 0)

    fun addBadge(context: Context) {
        val count = getBadgeCount(context) + 1
        prefs(context).edit().putInt(KEY_COUNT, count).apply()
        val app = context.applicationContext
        Handler(Looper.getMainLooper()).postDelayed({ showCount(app, count) }, POST_DELAY)
    }

    /**
     * The app is open, so the pushes are read: the count goes back to 0 and the badged
     * notifications are removed, which removes the badge.
     */
    fun clearBadge(context: Context) {
        prefs(context).edit().putInt(KEY_COUNT, 0).apply()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        manager.activeNotifications
            .filter { it.isClearable && it.notification.number > 0 }
            .forEach { manager.cancel(it.tag, it.id) }
    }

    private fun showCount(context: Context, count: Int) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        try {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
            val latest = manager.activeNotifications.filter { it.isClearable }.maxByOrNull { it.postTime } ?: return
            val notification = latest.notification
            notification.number = count
            notification.flags = notification.flags or Notification.FLAG_ONLY_ALERT_ONCE
            manager.notify(latest.tag, latest.id, notification)
        } catch (e: Exception) {
        }
    }

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
