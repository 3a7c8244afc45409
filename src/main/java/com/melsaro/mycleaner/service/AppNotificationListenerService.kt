/*
 * Intercepts clearable notifications from a user-chosen set of apps, removes them from the status
 * bar and replaces them with one ongoing summary notification showing their count and up to eight
 * app icons. Settings arrive through LiveData observed in onCreate: the on/off flag, the app set,
 * and the shared intercepted list held by NotificatonCleanData. Each posted notification triggers
 * a scan of the active notifications; matching ones are merged into notificationList and
 * cancelled, and when anything changed the summary is rebuilt and the list written back to
 * NotificatonCleanData. Tapping the summary or its clear button opens NotificationCleanActivity.
 */
package com.melsaro.mycleaner.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.service.notification.StatusBarNotification
import android.widget.RemoteViews

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.evbebex.cleaner.R
import com.evbebex.rx.SchedulersCompat
import com.melsaro.mycleaner.extension.notNullDispose
import com.melsaro.mycleaner.model.NotificationInfo
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanActivity
import com.melsaro.mycleaner.ui.notificationhide.NotificatonCleanData
import com.melsaro.mycleaner.util.Helper

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.atomic.AtomicBoolean

class AppNotificationListenerService: NotificationListenerLifecycleService() {

    companion object {
        private var NOTIFICATION_CHANNEL_ID = "NOTIFICATION_CLEAN"
        private var NOTIFICATION_ID = 33
        private var ACTION_PREFIX = "com.cleaner.booster.service.AppNotificationListenerService."
        private var ACTION_CLEAN_ALL_NOTIFICATION = ACTION_PREFIX + "ACTION_CLEAN_ALL_NOTIFICATION"

        init {
            NOTIFICATION_CHANNEL_ID = "NOTIFICATION_CLEAN"
            NOTIFICATION_ID = 33
            ACTION_PREFIX = "com.cleaner.booster.service.AppNotificationListenerService."
            ACTION_CLEAN_ALL_NOTIFICATION = ACTION_PREFIX + "ACTION_CLEAN_ALL_NOTIFICATION"
        }
    }
    /**
     * Mirrors the notification-clean setting; onNotificationPosted and shouldInterceptNotification
     * both bail out while it is false.
     */
    private val isNotificationClean = AtomicBoolean(false)
    /**
     * Package names to intercept; null until the settings LiveData delivers, and while null
     * nothing is intercepted.
     */
    private var apps: Set<String>? = null
    /**
     * Newest first, since new entries go in at index 0. Replaced wholesale whenever
     * NotificatonCleanData emits, and mutated in place by the interception handlers.
     */
    var notificationList: MutableList<NotificationInfo> =
        ArrayList()

    /**
     * Subscription of the latest summary build, handed to notNullDispose by cancelMyNotificaiton
     * before each rebuild.
     */
    private var disposable: Disposable? = null

    override fun onCreate() {
        super.onCreate()
        // Channels exist only from API 26; the channel has to be there before showNotification
        // posts to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }
        // Any new list from the shared store replaces the local copy and redraws the summary; an
        // empty list just removes it.
        NotificatonCleanData.getInstance().getLiveData().observe(this, Observer {
            notificationList = it.toMutableList()
            showNotification(notificationList)
        })
        AppSettings.getNotificaitonCleanLiveData().observe(this, Observer {
            isNotificationClean.set(it)
            // Turning the feature off removes the summary notification but leaves notificationList
            // untouched.
            if (!it){
               cancelMyNotificaiton()
            }
        })
        AppSettings.getNotificaitonCleanAppSetLiveData().observe(this, Observer {
            apps = it
        })
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handleIntent(intent)
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Reached when the summary's clear button fires clearNotificationIntent; opens the clean
     * screen with true and collapses the status bar.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent != null && intent.action != null && intent.action == ACTION_CLEAN_ALL_NOTIFICATION){
            NotificationCleanActivity.start(this, true)
            Helper.collapseStatusBar(this)
        }
    }

    /**
     * Called before each rebuild and when the feature is switched off; the pending build goes
     * through notNullDispose before the shown summary is cancelled.
     */
    private fun cancelMyNotificaiton() {
        disposable?.notNullDispose()
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID)
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
            try {
                // Skips unclearable notifications and the app's own, so the summary notification
                // is never intercepted itself.
                if (sbn == null || !sbn.isClearable || sbn.packageName == packageName) {
                    return
                }
                if (!isNotificationClean.get()) {
                    return
                }
                // Exceptions and OutOfMemoryError are swallowed here, so a failing notification
                // ends only this callback.
                handleActiveNotifications(sbn)
            } catch (e: Exception) {
            } catch (e: OutOfMemoryError) {
            }
    }

    /**
     * Rescans all active notifications, not just sbn, so earlier matches still showing are
     * collected too. Example: list [A], active shows a changed A and a new B; A is replaced in
     * place, B is inserted at 0 giving [B, A], both are cancelled and the summary is redrawn once.
     */
    private fun handleActiveNotifications(sbn: StatusBarNotification) {
        try {
            // When the system returns no array, only sbn itself is handled.
            val activeNotifications = activeNotifications
            if (activeNotifications == null) {
                handleActiveNotificationsNull(sbn)
                return
            }
            var isUpdate = false
            for (notification in activeNotifications) {
                val notificationInfo = notification.toModel() ?: continue
                if (shouldInterceptNotification(notification)) {
                    // Matches by NotificationInfo equality; an existing entry is replaced in place
                    // and counts as an update only when contentEqual reports different content.
                    if (notificationList.contains(notificationInfo)) {
                        val index = notificationList.indexOf(notificationInfo)
                        if (!notificationList[index].contentEqual(notificationInfo)) {
                            isUpdate = true
                        }
                        notificationList[index] = notificationInfo
                    } else {
                        notificationList.add(0, notificationInfo)
                        isUpdate = true
                    }
                    // Cancelled whether or not the list changed, so every intercepted notification
                    // leaves the status bar.
                    cancelNotification(notification)
                }
            }
            // Redraw, publish and collapse happen once per scan, after all merges.
            if (isUpdate) {
                showNotification(notificationList)
                NotificatonCleanData.getInstance().setNotificatons(notificationList)
                Helper.collapseStatusBar(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleActiveNotificationsNull(statusBarNotification: StatusBarNotification) {
        // Starts true so a brand-new entry always redraws; only a known entry with equal content
        // skips it. This path does not collapse the status bar.
        var isUpdate = true
        val notificationInfo = statusBarNotification.toModel()
        if (notificationInfo != null && shouldInterceptNotification(statusBarNotification)) {
            if (notificationList.contains(notificationInfo)) {// 包含
                val indexOf = notificationList.indexOf(notificationInfo)
                // 判断 内容 是否 需要改变
                isUpdate = !notificationList[indexOf].contentEqual(notificationInfo)
                notificationList[indexOf] = notificationInfo
            } else { // 新增 通知
                notificationList.add(0, notificationInfo)
            }
            cancelNotification(statusBarNotification)
            if (isUpdate) {
                showNotification(notificationList)
                NotificatonCleanData.getInstance().setNotificatons(notificationList)
            }
        }
    }

    private fun shouldInterceptNotification(statusBarNotification: StatusBarNotification): Boolean {
        if (!statusBarNotification.isClearable) {
            return false
        }
        if (!isNotificationClean.get()) {
            return false
        }
        // A null set means no app is selected yet, so nothing matches.
        return apps?.contains(statusBarNotification.packageName) == true
    }

    private fun cancelNotification(statusBarNotification: StatusBarNotification) {
        // Key-based cancel exists from API 21; older releases cancel by package, tag and id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cancelNotification(statusBarNotification.key)
        } else {
            cancelNotification(
                statusBarNotification.packageName,
                statusBarNotification.tag,
                statusBarNotification.id
            )
        }
    }

    /**
     * Always cancels the current summary first, so an empty list leaves none shown. Otherwise the
     * list is wrapped by Observable.just and turned into a Notification inside map, under the
     * schedulers from SchedulersCompat.applyIoSchedulers(); the subscriber posts it under
     * NOTIFICATION_ID.
     */
    private fun showNotification(notifications: MutableList<NotificationInfo>) {
        cancelMyNotificaiton()
        if (notifications.isNotEmpty()){
            disposable = Observable.just(notifications).map {
                val remoteViews = RemoteViews(packageName, R.layout.notification_clean_apps)
                remoteViews.setOnClickPendingIntent(R.id.btn_clear, clearNotificationIntent())
                remoteViews.setTextViewText(R.id.tv_num, notifications.size.toString())
                remoteViews.removeAllViews(R.id.ly_icon_container)
                // At most eight icons, while the count text still shows the full size: 12 entries
                // show "12" and eight icons.
                val showNotificationSize = Math.min(notifications.size, 8)
                for (i in 0 until showNotificationSize) {
                    val pkg = notifications[i].packageName
                    try {
                        val rv = RemoteViews(packageName, R.layout.item_app_icon)
                        val info = packageManager.getApplicationInfo(pkg, PackageManager.GET_META_DATA)
                        // Glide's future get() blocks until the 48×48 icon loads; a failure for
                        // one package skips only that icon.
                        val drawableFuture = Glide.with(this)
                            .load(info)
                            .into(48, 48)
                        val drawable = drawableFuture.get()
                        // Only bitmap drawables are set, but the item view is added either way, so
                        // a non-bitmap icon leaves an empty slot.
                        if (drawable is BitmapDrawable) {
                            rv.setImageViewBitmap(R.id.img_app_icon, drawable.bitmap)
                        }
                        remoteViews.addView(R.id.ly_icon_container, rv)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                builder.setSmallIcon(R.drawable.ic_quiet_notification_statusbar)
                    .setCustomContentView(remoteViews)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentIntent(gotoCleanNotificationPagerIntent())
                    .setSound(null)
                    .setVibrate(null)
                    .setAutoCancel(false)
                val notification = builder.build()
                // FLAG_NO_CLEAR keeps the summary through a clear-all, and setAutoCancel(false)
                // keeps a tap from dismissing it.
                notification.flags = notification.flags or Notification.FLAG_NO_CLEAR
                notification
            }
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe {
                    NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, it)
                }
        }
    }

    /**
     * Opens the clean screen with the "date" extra set to true; CLEAR_TOP with SINGLE_TOP reuses
     * an instance already on top.
     */
    private fun gotoCleanNotificationPagerIntent(): PendingIntent {
        val intent = Intent(this, NotificationCleanActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("date", true)
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Targets this service with ACTION_CLEAN_ALL_NOTIFICATION, which onStartCommand routes to
     * handleIntent. Request code 0 with FLAG_UPDATE_CURRENT makes each rebuild update the same
     * PendingIntent.
     */
    private fun clearNotificationIntent(): PendingIntent {
        val intent = Intent(this, AppNotificationListenerService::class.java)
        intent.setAction(ACTION_CLEAN_ALL_NOTIFICATION)
        return PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * 创建 通道
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        // Creates the channel only if it is absent; an existing channel keeps the settings it
        // already has. The new one is silent, with no vibration, lights or badge, and is hidden on
        // the lock screen.
        try {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            var mChannel: NotificationChannel? = null
            //获取通道
            mChannel = notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID)
            if (null == mChannel) {
                //构建通道
                mChannel = NotificationChannel(
                    NOTIFICATION_CHANNEL_ID, "Notification Cleaner",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                mChannel.enableLights(false)
                mChannel.lightColor = Color.GREEN
                mChannel.setShowBadge(false)
                mChannel.setSound(null, null)
                mChannel.vibrationPattern = null
                mChannel.enableVibration(false)
                mChannel.enableLights(false)
                mChannel.lockscreenVisibility = Notification.VISIBILITY_SECRET
                notificationManager.createNotificationChannel(mChannel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Removals are ignored, so notificationList keeps entries after their originals are gone.
     */
    override fun onNotificationRemoved(sbn: StatusBarNotification) {}

    /**
     * Returns null for unclearable or notification-less entries, which callers skip.
     */
    private fun StatusBarNotification.toModel(): NotificationInfo? {

        val notification = getNotification()

        if (!isClearable || notification == null) return null

        var contentTitle: String? = null
        var title: String? = null
        var detailText: String? = null
        val id = getId()
        val postTime = postTime
        val packageName = packageName
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && notification.extras != null) {
            title = notification.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString()
            // content takes the body text from EXTRA_TEXT, and detailText takes EXTRA_SUB_TEXT.
            contentTitle = notification.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()
            detailText = notification.extras.getCharSequence(Notification.EXTRA_SUB_TEXT)?.toString()
        }
        // With no EXTRA_TITLE, the title falls back to the ticker text.
        if (title == null && notification.tickerText != null) {
            title = notification.tickerText.toString()
        }

        return NotificationInfo(
            notificationId = id,
            packageName = packageName,
            title = title,
            content = contentTitle,
            detailText = detailText,
            intent = notification.contentIntent,
            postTime = postTime
        )
    }
}
