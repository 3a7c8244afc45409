/*
 * Keeps a persistent notification with a custom layout that has five shortcut buttons and a ring
 * showing how much memory is in use. The companion decides whether and how to start the service.
 * It only does so when the notification setting is on, skips the start on O+ if an instance is
 * already running, and uses plain startService while the app is in the foreground and
 * startForegroundService otherwise. onCreate sets up the channel, builds the notification off the
 * main thread, registers the receiver for the button broadcasts, and schedules rebuilds. Taps come
 * back as broadcasts to NotificationReceiver, which opens the matching screen. onDestroy undoes
 * the timer, the receiver and the notification.
 */
package com.melsaro.mycleaner.service

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.evbebex.applock.shared.domain.internal.DefaultScheduler
import com.evbebex.cleaner.R
import com.evbebex.commonutil.SizeUtils
import com.evbebex.rx.SafeWrapTransformer
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.extension.notNullDispose
import com.melsaro.mycleaner.extension.runMain
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.ui.HomeActivity
import com.melsaro.mycleaner.ui.battery.BatteryActivity
import com.melsaro.mycleaner.ui.cooling.CoolingActivity
import com.melsaro.mycleaner.ui.junk.JunkActivity
import com.melsaro.mycleaner.ui.onetap.OneTapBoostActivity
import com.melsaro.mycleaner.util.DeviceUtils
import com.melsaro.mycleaner.util.Helper
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

@Suppress("DEPRECATION")
class NotificationService : MyLifecycleService() {
    companion object {

        private const val ACTION_STOP = "ACTION_STOP"
        /**
         * On O+ this returns false when the app's notifications are blocked or the id is null or
         * empty. Otherwise the channel counts as enabled unless its importance is IMPORTANCE_NONE.
         * Below O only the app-wide switch is checked.
         */
        fun isNotificationChannelEnabled(context: Context, channelId: String?): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManagerCompat = NotificationManagerCompat.from(context)
                val notificationsEnabled = notificationManagerCompat.areNotificationsEnabled()
                if (!notificationsEnabled) {
                    return false
                }
                if (TextUtils.isEmpty(channelId)) {
                    return false
                }
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // A channel that does not exist yet counts as enabled
                val channel = manager.getNotificationChannel(channelId) ?: return true
                return channel.importance != NotificationManager.IMPORTANCE_NONE
            } else {
                return NotificationManagerCompat.from(context).areNotificationsEnabled()
            }
        }

        /**
         * Scans the services the ActivityManager reports as running for one with exactly this
         * class name. An empty list gives false.
         */
        fun isServiceExisted(context: Context, className: String): Boolean {
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val serviceInfos = activityManager.getRunningServices(Integer.MAX_VALUE)
            if (serviceInfos.size <= 0) {
                return false
            }

            val any = serviceInfos.any { it.service.className == className }
            return any
        }

        /**
         * Both the settings check and the foreground check happen on every call, so callers can
         * invoke this freely.
         */
        fun startService(context: Context) {
            if(!AppSettings.isNotificationOpen()){
                return
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val className = NotificationService::class.java.name
                // Only O+ checks for a running instance; below O a repeated startService reaches
                // the existing instance as another onStartCommand.
                if (isServiceExisted(context, className)) {
                    return
                }
            }

            if (App.instance.isAppForeground()) {
                context.startService(Intent(context, NotificationService::class.java))
                return
            }

            // Background starts go through startForegroundService, which obliges the service to
            // call startForeground. Those starts are skipped when the "CLEAN" channel is turned
            // off.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isNotificationChannelEnabled(
                    context,
                    "CLEAN"
                )
            ) {
                return
            }

            // Any exception or OutOfMemoryError from the start is swallowed, so the caller never
            // sees a failed start.
            try {
                ContextCompat.startForegroundService(
                    context,
                    Intent(context, NotificationService::class.java)
                )
            } catch (e: Exception) {

            } catch (e: OutOfMemoryError) {
            }

        }

        /**
         * Asks the system to stop the service. Failures are swallowed just as in startService.
         */
        fun stopService(context: Context) {
            try {
                val intent = Intent(context, NotificationService::class.java)
                intent.action = ACTION_STOP
                context.stopService(intent)
            } catch (e: Exception) {
            } catch (e: OutOfMemoryError) {
            }
        }

        /**
         * These broadcast actions link two places: createNotification's PendingIntents send them
         * and registerReceiver's filter accepts them. A new button needs its action in both places
         * and a branch in NotificationReceiver.onReceive.
         */
        const val NOTIFICATION_TOGGLE_BOOST = "com.mytoolslab.optimizer.booster.cleaner.notification.boost"
        const val NOTIFICATION_TOGGLE_CLEAN = "com.mytoolslab.optimizer.booster.cleaner.notification.clean"
        const val NOTIFICATION_TOGGLE_COOLING = "com.mytoolslab.optimizer.booster.cleaner.notification.cooling"
        const val NOTIFICATION_TOGGLE_BATTERY = "com.mytoolslab.optimizer.booster.cleaner.notification.battery"
        const val NOTIFICATION_TOGGLE_APP = "com.mytoolslab.optimizer.booster.cleaner.notification.app"

    }

    /**
     * This must equal the "CLEAN" literal that startService checks before a background start.
     */
    private val NOTIFICATION_CHANNEL_ID = "CLEAN"
    /**
     * Every rebuild passes this same id to startForeground, so the new notification replaces the
     * shown one rather than adding another.
     */
    private val NOTIFICATION_ID = 18

    /**
     * Non-null once registered. It stops registerReceiver from registering twice and tells
     * onDestroy whether there is anything to unregister.
     */
    private var notificatonReceiver : NotificationReceiver? = null
    /**
     * Holds the pending refresh timer so it can be replaced or disposed.
     */
    private var disposable : Disposable? = null

    /**
     * The channel is created synchronously before the asynchronous build, so on O+ it exists when
     * startForeground posts to it. Failures in this block are swallowed, but the timer and the
     * observer are still set up.
     */
    override fun onCreate() {
        super.onCreate()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel()
            }

            DefaultScheduler.execute{createNotification()}

            registerReceiver()
        } catch (mE: Exception) {
        } catch (e: OutOfMemoryError) {

        }


        timeRefreshNotificaiton()

        // The service is passed as the lifecycle owner, so this observation ends when the service
        // is destroyed. A change only triggers a rebuild once the booster is optimized, so the
        // ring can show the reduced usage.
        AppSettings.boostLiveData.observe(this, Observer{
            if(App.instance.isOptimized("booster")) {
                DefaultScheduler.execute{createNotification()}
            }
        })
    }

    /**
     * Disposes any earlier timer and schedules a single rebuild five minutes later on the io
     * scheduler. The timer emits once and does not repeat.
     */
    private fun timeRefreshNotificaiton(){
        disposable.notNullDispose()
        disposable = Observable.timer(5, TimeUnit.MINUTES, Schedulers.io())
            .compose(SafeWrapTransformer.safeWrap())
            .subscribe(Consumer {
                createNotification()
            })

    }

    /**
     * Draws a 28dp bitmap with a 26dp outline circle and a red arc over it, and sets both the
     * bitmap and the percentage text. Example: with total 4000 and avail 1000, percent is 0.75,
     * the text reads 75% and the arc sweeps 270°. If boosted, used 3000 becomes available 4000 −
     * 2700 = 1300, percent 0.325, text 33% and sweep 117°.
     */
    private fun memeoryUsageProgress(remoteView: RemoteViews) {
        val localPaint = Paint(1)
        localPaint.style = Paint.Style.STROKE
        localPaint.strokeCap = Paint.Cap.ROUND
        val diameter = SizeUtils.dp2px(28)
        val circleDiameter = SizeUtils.dp2px(26)
        val strokeWidth = SizeUtils.dp2px(1).toFloat()
        localPaint.strokeWidth = strokeWidth
        val sweepCircleBitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888)
        val sweepCircleCanvas = Canvas(sweepCircleBitmap)
        // The hex literal exceeds Int.MAX_VALUE and so is typed Long, which is why toInt is
        // needed.
        localPaint.color = 0XFF888888.toInt()
        sweepCircleCanvas.drawCircle(
            diameter.toFloat() / 2,
            diameter.toFloat() / 2,
            circleDiameter.toFloat() / 2,
            localPaint
        )
        val total = DeviceUtils.getTotalMemory()
        val avail = DeviceUtils.getAvailMemory()
        val percent: Float
        // After a boost, report 90% of the used memory as freed
        val available = if (App.instance.isOptimized("booster")) {
            (total - (total - avail) * 0.9f).toLong()
        } else avail

        percent = 1.0f - available.toFloat() / total.toFloat()

        val percentStr = (percent * 100).roundToInt()

        val widthCount = strokeWidth.toFloat()
        val rect =
            RectF(0F, 0F, circleDiameter.toFloat(), circleDiameter.toFloat())

        // Shifting the 26dp rect by the 1dp stroke puts its centre at 14dp, the same centre as the
        // outline circle in the 28dp bitmap.
        rect.offset(widthCount, widthCount)

        localPaint.color = 0XFFFF0000.toInt()
        // Canvas angles run clockwise from 3 o'clock, so 90° starts the arc at the bottom of the
        // ring.
        sweepCircleCanvas.drawArc(rect, 90F, percent * 360, false, localPaint)

        remoteView.setImageViewBitmap(R.id.notification_boost_icon, sweepCircleBitmap)
        remoteView.setTextViewText(R.id.tv_progress_value, "$percentStr%")
    }

    /**
     * With arguments this call resolves to Context.registerReceiver, not to this method. The null
     * guard makes a second call a no-op.
     */
    private fun registerReceiver() {
        try {
            if (notificatonReceiver == null) {
                notificatonReceiver = NotificationReceiver()
                val filter = IntentFilter()
                filter.addAction(NOTIFICATION_TOGGLE_BOOST)
                filter.addAction(NOTIFICATION_TOGGLE_CLEAN)
                filter.addAction(NOTIFICATION_TOGGLE_COOLING)
                filter.addAction(NOTIFICATION_TOGGLE_BATTERY)
                filter.addAction(NOTIFICATION_TOGGLE_APP)
                registerReceiver(notificatonReceiver, filter)
            }
        } catch (mE: Exception) {
        } catch (e: OutOfMemoryError) {

        }
    }

    /**
     * An intent carrying ACTION_STOP stops the service. Any other intent, including the null one
     * after a restart, is passed on to the base class.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if(intent?.action == ACTION_STOP) {
            stopSelf()
            return super.onStartCommand(intent, flags, startId)
        }else{
            return super.onStartCommand(intent, START_STICKY, startId)
        }
    }


    /**
     * Each teardown step is inside the try, and failures are swallowed, so super.onDestroy always
     * runs.
     */
    override fun onDestroy() {
        try {
            disposable.notNullDispose()
            if (notificatonReceiver != null) {
                unregisterReceiver(notificatonReceiver)
            }
            NotificationManagerCompat.from(this).cancelAll()
            stopForeground(true)
        } catch (mE: Exception) {

        } catch (e: OutOfMemoryError) {

        }
        super.onDestroy()

    }

    /**
     * Creates a silent channel only when it is missing: no sound, vibration, lights or badge, and
     * secret on the lock screen. An existing channel, with whatever the user changed, is left as
     * it is.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        try {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel =
                notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID)
            if (channel == null) {
                val name: CharSequence = "Clean"
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val notificationChannel =
                    NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance)
                notificationChannel.enableLights(false)
                notificationChannel.lightColor =
                    Color.RED
                notificationChannel.setShowBadge(false)
                notificationChannel.setSound(null, null)
                notificationChannel.vibrationPattern = null
                notificationChannel.enableVibration(false)
                notificationChannel.enableLights(false)
                notificationChannel.lockscreenVisibility =
                    Notification.VISIBILITY_SECRET
                notificationManager.createNotificationChannel(notificationChannel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Runs on DefaultScheduler or the io thread and hands only startForeground to the main thread.
     */
    private fun createNotification() {
        // With the setting off, the foreground notification is removed and nothing is rebuilt, but
        // the service keeps running.
        if (!AppSettings.isNotificationOpen()) {
            stopForeground(true)
            return
        }
        val remoteView = RemoteViews(packageName, R.layout.notification_bar)
        // All buttons share request code 0. Their differing actions keep the PendingIntents
        // distinct, so FLAG_UPDATE_CURRENT does not merge them.
        remoteView.setOnClickPendingIntent(
            R.id.notification_boost, PendingIntent.getBroadcast(
                this,
                0,
                Intent().setAction(NOTIFICATION_TOGGLE_BOOST), PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        remoteView.setOnClickPendingIntent(
            R.id.notification_clean, PendingIntent.getBroadcast(
                this,
                0,
                Intent().setAction(NOTIFICATION_TOGGLE_CLEAN), PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        remoteView.setOnClickPendingIntent(
            R.id.notification_cooling, PendingIntent.getBroadcast(
                this,
                0,
                Intent().setAction(NOTIFICATION_TOGGLE_COOLING), PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        remoteView.setOnClickPendingIntent(
            R.id.notification_app, PendingIntent.getBroadcast(
                this,
                0,
                Intent().setAction(NOTIFICATION_TOGGLE_APP), PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        remoteView.setOnClickPendingIntent(
            R.id.notification_battery, PendingIntent.getBroadcast(
                this,
                0,
                Intent().setAction(NOTIFICATION_TOGGLE_BATTERY), PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        memeoryUsageProgress(remoteView)
        val mBuilder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_small_cleaner)
            .setSound(null)
            .setVibrate(null).setDefaults(0)
            .setTicker(resources.getString(R.string.app_name_title))
            .setWhen(System.currentTimeMillis())

        // Tapping the notification body opens HomeActivity, and SINGLE_TOP reuses it if it is
        // already on top.
        val intent = Intent(this, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        val pendingIntent: PendingIntent = PendingIntent.getActivity(this, 0, intent, 0)
        val notification = mBuilder.setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH).setCustomContentView(remoteView).build()

        // This call also meets the startForeground obligation that a background
        // startForegroundService places on the service.
        runMain {
            startForeground(NOTIFICATION_ID, notification
            )
        }
    }

    /**
     * As an inner class it shares the service's context and is only reachable through the dynamic
     * registration in registerReceiver.
     */
    inner class NotificationReceiver : BroadcastReceiver() {

        /**
         * Null intents, null actions and taps made while the setting is off are ignored. Boost
         * goes through OneTapBoostActivity.start, and the other buttons go through
         * toOptimizeActivity.
         */
        override fun onReceive(context: Context, intent: Intent?) {
            if(intent == null)return
            if((intent.action == null))return
            if (!AppSettings.isNotificationOpen() ) {
                return
            }
            when (intent.action) {
                NOTIFICATION_TOGGLE_COOLING -> toOptimizeActivity(context, CoolingActivity::class.java)
                NOTIFICATION_TOGGLE_BOOST -> OneTapBoostActivity.start(context)
                NOTIFICATION_TOGGLE_CLEAN -> toOptimizeActivity(context, JunkActivity::class.java)
                NOTIFICATION_TOGGLE_APP -> toOptimizeActivity(context, HomeActivity::class.java)
                NOTIFICATION_TOGGLE_BATTERY -> toOptimizeActivity(context, BatteryActivity::class.java)
            }
        }

        /**
         * NEW_TASK is needed because the context is not an Activity. CLEAR_TOP with SINGLE_TOP
         * brings an existing instance forward instead of stacking a new one. The status bar is
         * collapsed only after the launch succeeds, and failures are only printed.
         */
        private fun toOptimizeActivity(context: Context, targetActivity : Class<*>) {
            try {
                val intent = Intent(context, targetActivity)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.putExtra("date", true)
                context.startActivity(intent)
                Helper.collapseStatusBar(context)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
