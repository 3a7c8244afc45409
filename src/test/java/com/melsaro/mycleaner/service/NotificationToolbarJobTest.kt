/*
 * Checks the persistent toolbar notification that NotificationService runs. The service is started
 * at app launch when the setting is on, shows used memory as a percentage, opens one screen per
 * button and stops when switched off. device() sets memory to a quarter free, clears the booster
 * mark, turns the setting on and empties the started-service queue, so each test sees only the
 * starts it causes. await() polls so the service's background work can reach the main looper. The
 * second test fakes a cached process to check when startService declines to start.
 */
package com.melsaro.mycleaner.service

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Process
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.ui.HomeActivity
import com.melsaro.mycleaner.ui.battery.BatteryActivity
import com.melsaro.mycleaner.ui.cooling.CoolingActivity
import com.melsaro.mycleaner.ui.idle
import com.melsaro.mycleaner.ui.junk.JunkActivity
import com.melsaro.mycleaner.ui.nextStarted
import com.melsaro.mycleaner.ui.onetap.OneTapBoostActivity
import com.melsaro.mycleaner.util.DeviceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Idles the main looper until [get] gives a value (for work done on background threads). */
fun <T> await(get: () -> T?): T {
    // Runs due main-looper tasks, then polls up to 200 times with 20 ms sleeps, so about four
    // seconds of real time pass before it fails.
    repeat(200) { idle(0); get()?.let { return it }; Thread.sleep(20) }
    throw AssertionError("nothing came")
}

@RunWith(RobolectricTestRunner::class)
class NotificationToolbarJobTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    /** Memory a quarter free, no boost just run, the toolbar switched on. */
    @Before
    fun device() {
        app.spUtils.put("optimized_item_booster", 0L)
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setMemoryInfo(ActivityManager.MemoryInfo().apply { availMem = DeviceUtils.getTotalMemory() / 4 })
        AppSettings.isNotificationOpen = true
        // Empties the queue so assertions see only the starts each test makes.
        while (shadowOf(app).nextStartedService != null) Unit
    }

    @Test
    fun appStartShowsMemoryRingWhoseButtonsOpenTheirScreensUntilSwitchedOff() {
        idle(3)
        // The app's start must have queued the service within the three idled seconds.
        assertEquals(NotificationService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        val service = Robolectric.buildService(NotificationService::class.java).create().startCommand(0, 1)
        val bar = await { shadowOf(service.get()).lastForegroundNotification }
        // Runs in the foreground as notification 18 on channel CLEAN.
        assertEquals(18, shadowOf(service.get()).lastForegroundNotificationId)
        assertEquals("CLEAN", bar.channelId)
        val view = bar.contentView.apply(app, FrameLayout(app))
        // A quarter of memory free means three quarters in use, shown as 75%.
        assertEquals("75%", view.findViewById<TextView>(R.id.tv_progress_value).text.toString())
        mapOf(R.id.notification_boost to OneTapBoostActivity::class.java, R.id.notification_clean to JunkActivity::class.java,
            R.id.notification_cooling to CoolingActivity::class.java, R.id.notification_battery to BatteryActivity::class.java,
            R.id.notification_app to HomeActivity::class.java).forEach { (id, screen) ->
            view.findViewById<View>(id).performClick()
            // Each click is followed by a second of looper time so the start it triggers is queued
            // before it is read.
            idle(1)
            assertEquals(screen.name, nextStarted()!!.component!!.className)
        }

        AppSettings.isNotificationOpen = false
        // With the setting off, stopService must stop the service.
        NotificationService.stopService(app)
        assertEquals(NotificationService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        service.destroy()
        // After destroy, a click on a button must start nothing.
        view.findViewById<View>(R.id.notification_boost).performClick()
        idle(1)
        assertNull(nextStarted())
    }

    @Test
    fun inBackgroundItStartsOnlyWhenSwitchedOnAndItsChannelIsNotOff() {
        // A cached importance for this process makes the app count as in the background.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            RunningAppProcessInfo(app.packageName, Process.myPid(), null).apply { importance = RunningAppProcessInfo.IMPORTANCE_CACHED }))
        // With the setting on and no CLEAN channel yet, the start goes through.
        NotificationService.startService(app)
        assertEquals(NotificationService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        app.getSystemService(NotificationManager::class.java)
            .createNotificationChannel(NotificationChannel("CLEAN", "Clean", NotificationManager.IMPORTANCE_NONE))
        // A CLEAN channel at IMPORTANCE_NONE blocks the start.
        NotificationService.startService(app)
        assertNull(shadowOf(app).nextStartedService)
        AppSettings.isNotificationOpen = false
        // Deleting the channel leaves only the switched-off setting, which on its own also blocks
        // the start.
        app.getSystemService(NotificationManager::class.java).deleteNotificationChannel("CLEAN")
        NotificationService.startService(app)
        assertNull(shadowOf(app).nextStartedService)
    }
}
