/*
 * A background service that posts local push notifications suggesting a cleaning task, triggered
 * by battery-change and screen-on broadcasts. It registers two runtime receivers in onCreate and
 * unregisters them in onDestroy. Both receivers first check isNeedPush(), then choose a
 * notification by rotating App.instance.notificationPushTime through three items, and then mark a
 * push as done. Every notification is built by generateNotification, which routes clicks and
 * dismissals to NotificationReceiver as broadcasts tagged with the item name. The companion's
 * isStopRequested flag decides whether onDestroy asks for a new instance.
 */
package com.melsaro.mycleaner.service

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.LOCAL_NOTIFICATION_CANCELLED
import com.melsaro.mycleaner.LOCAL_NOTIFICATION_CLICKED
import com.melsaro.mycleaner.LOCAL_NOTIFICATION_ITEM
import com.melsaro.mycleaner.boardcast.NotificationReceiver
import com.melsaro.mycleaner.util.AnalysisEvent
import com.melsaro.mycleaner.util.BadgeManager

class LocalPushService : Service() {

    /**
     * Kept as fields so onDestroy can unregister the same receiver objects that onCreate
     * registered.
     */
    private var mScreenOnReceiver: BroadcastReceiver? = null
    private var mBatInfoReceiver: BroadcastReceiver? = null

    /**
     * screenOnFilter is built inside monitorBatteryState but registered by receiverScreenOn, so
     * those two calls must run in that order.
     */
    private var screenOnFilter: IntentFilter? = null
    private var batteryLevelFilter: IntentFilter? = null

    companion object {
        /**
         * Holds the live instance between onCreate and onDestroy, and is null otherwise.
         */
        private var localPushService: LocalPushService? = null

        private var stopLocalPushService = "stopLocalPushService"
        private var TAG = "LocalPushService"
        private var NOTIFICATION_CHANNEL_ID = "PUSH"
        /**
         * A fixed id, so each new push replaces the one already shown instead of stacking.
         */
        private var NOTIFICATION_ID = 19
        /**
         * Shared across instances: startService clears it, while stopService and the stop action
         * set it. onDestroy reads it to decide whether to start again.
         */
        private var isStopRequested = false

        fun startService(context: Context) {
            // On API 18 and below the service is never started.
            if (Build.VERSION.SDK_INT <= 18) {
                return
            }
            isStopRequested = false
            try {
                context.startService(Intent(context, LocalPushService::class.java))
            } catch (e: Exception) {
            } catch (e: OutOfMemoryError) {
            }
        }

        fun stopService(context: Context){
            try {
                val intent = Intent(context, LocalPushService::class.java)
                intent.action = stopLocalPushService
                // Set before stopService so that onDestroy, which may run during this call,
                // already sees the stop request.
                isStopRequested = true
                context.stopService(intent)
            } catch (e: Exception) {
            } catch (e: OutOfMemoryError) {
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null && intent.action != null) {
            // Only this exact action stops the service; any other or missing action leaves it
            // running.
            if (intent.action == stopLocalPushService){
                isStopRequested = true
                stopSelf()
            }
        }
        // The value passed as flags is START_STICKY; the restart mode comes from what the base
        // class returns.
        return super.onStartCommand(intent, Service.START_STICKY, startId)
    }

    /**
     * monitorBatteryState runs first because it creates screenOnFilter, which receiverScreenOn
     * registers with.
     */
    override fun onCreate() {
        localPushService = this
        super.onCreate()

        // 检测电量变化
        monitorBatteryState()

        // 检测开屏广播
        receiverScreenOn()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            localPushService = null
            // Each receiver is unregistered only if it was created, so a failed onCreate doesn't
            // reach unregisterReceiver with null.
            mBatInfoReceiver?.let { unregisterReceiver(it) }
            mScreenOnReceiver?.let { unregisterReceiver(it) }
            // Both receivers are unregistered first, then a new instance is requested unless a
            // stop was asked for.
            if (!isStopRequested) {
                startService(this)
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns false if either App flag is set, so both receivers skip pushing. This file only ever
     * sets isJustPushNotification to true.
     */
    private fun isNeedPush(): Boolean{
        if (App.instance.isJustActive) {
            return false
        }

        if (App.instance.isJustPushNotification) {
            return false
        }

        return true
    }

    /**
     *  监听手机电池状态变化广播
     */
    private fun monitorBatteryState() {
        mBatInfoReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if(Intent.ACTION_BATTERY_CHANGED == intent.action) {
                    // The battery temperature extra is in tenths of a degree Celsius, so 325
                    // becomes 32.5. It is stored before the push check and is therefore updated on
                    // every battery broadcast.
                    com.melsaro.mycleaner.sBatteryTemp = intent.getIntExtra("temperature", 0) / 10f
                    // 刚刚运行过，则不再推送
                    if (!isNeedPush()) {
                        Log.i(TAG, "LocalPushService just worked")
                        return
                    }

                    val level = intent.getIntExtra("level", 0)
                    val scale = intent.getIntExtra("scale", 100)

                    // Guards against a negative level and against dividing by zero when scale is
                    // 0.
                    if (level >=0 && scale > 0) {
                        // Integer percentage: level 30 with scale 200 gives 3000/200 = 15.
                        var level_rate = (level * 100/scale).toInt()

                        // Below 20 percent the battery notification takes the place of the
                        // rotation, but the counter still advances, so the next rotated item is
                        // shifted.
                        if (level_rate < 20) {
                            batterySaverNotification()
                        }
                        else {
                            // With notificationPushTime 4, 4 % 3 = 1 picks the booster, and the
                            // increment below makes the next pick the cooler.
                            when (App.instance.notificationPushTime % 3) {
                                0 -> {
                                    junkFilesNotification()
                                }
                                1 -> {
                                    phoneBoosterNotification()
                                }
                                2 -> {
                                    cpuCoolerNotification()
                                }
                            }
                        }

                        App.instance.notificationPushTime++
                        App.instance.isJustPushNotification = true
                    }
                }
            }
        }

        batteryLevelFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        screenOnFilter = IntentFilter(Intent.ACTION_SCREEN_ON)

        // Priority 1000 asks for this receiver to be called early among the receivers of
        // screen-on.
        screenOnFilter?.priority = 1000

        // Battery-changed is a sticky broadcast, so registering delivers the current state at once
        // and can push a notification right away in onCreate.
        registerReceiver(mBatInfoReceiver, batteryLevelFilter)
    }

    private fun receiverScreenOn() {
        mScreenOnReceiver = object: BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if(Intent.ACTION_SCREEN_ON == intent.action) {
                    // 刚刚运行过，则不再推送
                    if (!isNeedPush()) {
                        return
                    }

                    // Same rotation as the battery receiver but without the low-battery case, and
                    // both share one counter.
                    when (App.instance.notificationPushTime % 3) {
                        0 -> {
                            junkFilesNotification()
                        }
                        1 -> {
                            phoneBoosterNotification()
                        }
                        2 -> {
                            cpuCoolerNotification()
                        }
                    }

                    App.instance.notificationPushTime++
                    App.instance.isJustPushNotification = true
                }
            }
        }

        registerReceiver(mScreenOnReceiver, screenOnFilter)
    }

    private fun junkFilesNotification(){
        var title = resources.getString(R.string.cleaner_notification_title)
        var desc = resources.getString(R.string.clean_notification_desc)
        var action = resources.getString(R.string.clean_notification_action)

        // The first argument is the item tag that is sent with the click and dismiss broadcasts
        // and logged as the analytics value.
        generateNotification("junk", R.drawable.no_cleaner, title, desc, action)
    }

    private fun phoneBoosterNotification(){

        var title = resources.getString(R.string.boost_notification_title)
        var desc = resources.getString(R.string.boost_notification_desc)
        var action = resources.getString(R.string.boost_notification_action)

        generateNotification("booster", R.drawable.no_booster, title, desc, action)
    }

    private fun cpuCoolerNotification(){
        var title = resources.getString(R.string.cooler_notification_title)
        var desc = resources.getString(R.string.cooler_notification_desc)
        var action = resources.getString(R.string.cooler_notification_action)

        generateNotification("cooler", R.drawable.no_cooler, title, desc, action)
    }

    private fun batterySaverNotification(){
        var title = resources.getString(R.string.battery_notification_title)
        var desc = resources.getString(R.string.battery_notification_desc)
        var action = resources.getString(R.string.battery_notification_action)

        generateNotification("battery", R.drawable.no_battery, title, desc, action)
    }

    fun generateNotification(optimizeItem: String, icon: Int, title: String, desc: String, action: String) {

        try {
            // Called before every notify; creating a channel whose id already exists doesn't
            // replace it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android O以上，通知得设置NotificationChannel
                createNotificationChannel()
            }

            // 点击通知效果
            val clickIntent = Intent(this, NotificationReceiver::class.java)
            clickIntent.action = LOCAL_NOTIFICATION_CLICKED
            clickIntent.putExtra(LOCAL_NOTIFICATION_ITEM, optimizeItem)
            // Both PendingIntents use request code 0 but have different actions, so they stay
            // distinct. FLAG_UPDATE_CURRENT replaces the extra with the latest optimizeItem.
            val clickPendingIntent = PendingIntent.getBroadcast(this, 0,
                    clickIntent, PendingIntent.FLAG_UPDATE_CURRENT)

            // 点击取消效果
            val cancelIntent = Intent(this, NotificationReceiver::class.java)
            cancelIntent.action = LOCAL_NOTIFICATION_CANCELLED
            cancelIntent.putExtra(LOCAL_NOTIFICATION_ITEM, optimizeItem)
            val cancelPendingIntent = PendingIntent.getBroadcast(this, 0,
                    cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT)

            // The custom layout receives the icon, title, desc and action text, and setContent
            // below uses it as the notification body.
            val views = RemoteViews(packageName, R.layout.notification_local_push)

            views.setImageViewResource(com.fiverate.R.id.icon, icon)
            views.setTextViewText(com.fiverate.R.id.title, title)
            views.setTextViewText(R.id.desc, desc)
            views.setTextViewText(R.id.action, action)

            // On releases before O, NotificationCompat ignores the channel id.
            val builder = NotificationCompat.Builder(this,NOTIFICATION_CHANNEL_ID)
            builder.setSmallIcon(R.drawable.ico_notification)
                    .setContentTitle(getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setContent(views)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(clickPendingIntent)
                    .setDeleteIntent(cancelPendingIntent)

            val notificationManagerCompat = NotificationManagerCompat.from(this)
            // Posting with NOTIFICATION_ID overwrites any earlier push from this service.
            notificationManagerCompat.notify(NOTIFICATION_ID, builder.build())

            AnalysisEvent.logEvent(AnalysisEvent.LocalPush.LOCAL_PUSH,
                    AnalysisEvent.LocalPush.PUSH, optimizeItem)

            // Runs only if notify did not throw, since any exception skips the rest of the try
            // block.
            BadgeManager.addBadge(this)

        } catch (e: Exception) {
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        try {
            val name = "Push"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // Uses the same NOTIFICATION_CHANNEL_ID that the builder in generateNotification
            // targets.
            val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance)
            // Configure the notification channel.
            channel.enableLights(false)
            channel.lightColor = Color.GREEN
            channel.setShowBadge(true)
            channel.enableVibration(true)
            channel.enableLights(false)
            // VISIBILITY_SECRET keeps these notifications off the lock screen.
            channel.lockscreenVisibility = Notification.VISIBILITY_SECRET

            // 注册通道，注册后除非卸载再安装否则不改变
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        } catch (e: Exception) {

            e.printStackTrace()
        }

    }

}
