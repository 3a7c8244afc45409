/*
 * Drives LocalPushService under Robolectric and checks the reminder it posts as notification 19:
 * its title from the inflated custom layout, its badge count, and what tapping or dismissing it
 * starts. Each test begins from fresh(), which zeroes the last-use and last-reminder times and the
 * rotation counter. push() moves both stored times back by whole hours, sends a broadcast and
 * reads any reminder that was posted. A series of push() calls therefore plays out hours of device
 * time against the real clock the app reads.
 */
package com.melsaro.mycleaner.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.ui.battery.BatteryActivity
import com.melsaro.mycleaner.ui.idle
import com.melsaro.mycleaner.ui.nextStarted
import com.melsaro.mycleaner.util.BadgeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocalPushJobTest {
    /**
     * A getter, so each use reads the application Robolectric made for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val manager get() = app.getSystemService(NotificationManager::class.java)
    private val screenOn = Intent(Intent.ACTION_SCREEN_ON)

    /** No use of the app and no reminder yet; the rotation starts at junk. */
    @Before
    fun fresh() {
        app.spUtils.put("mlast_active_time", 0L)
        app.spUtils.put("mlast_notification_time", 0L)
        app.notificationPushTime = 0
    }

    private fun battery(level: Int) = Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100)

    /**
     * Inflates the reminder's custom content view into a throwaway parent and reads the title
     * view's text; gives null when there is no reminder or no content view.
     */
    private fun title(reminder: Notification?) = reminder?.contentView?.apply(app, FrameLayout(app))
        ?.findViewById<TextView>(com.fiverate.R.id.title)?.text?.toString()

    /** Lets [hours] pass (the app reads the real clock: its last use and push move back), sends [event] and gives the title of the reminder it posts, if any. */
    private fun push(hours: Long, event: Intent): String? {
        // Cleared first, so getNotification(19) afterwards can only return a reminder posted by
        // this broadcast.
        manager.cancelAll()
        // Each hour is 3,600,000 ms: push(2, …) subtracts 7,200,000 from both stored times, which
        // reads as two hours since use and since the last reminder.
        listOf("mlast_active_time", "mlast_notification_time").forEach { app.spUtils.put(it, app.spUtils.getLong(it, 0L) - hours * 3_600_000) }
        app.sendBroadcast(event)
        idle(1)
        return title(shadowOf(manager).getNotification(19))
    }

    @Test
    fun appStartRemindsToSaveBatteryAtLowLevelAndTheTapOpensBatterySaver() {
        idle(3)
        // Drains the started-service queue until it finds LocalPushService, which the app's start
        // must have queued within the three idled seconds.
        assertTrue(generateSequence { shadowOf(app).nextStartedService }.any { it.component!!.className == LocalPushService::class.java.name })
        // Sticky, so the service sees level 15 of 100 as soon as it registers for battery changes
        // on create.
        app.sendStickyBroadcast(battery(15))
        Robolectric.buildService(LocalPushService::class.java).create()
        idle(1)
        val reminder = shadowOf(manager).getNotification(19)!!
        assertEquals("Battery is low", title(reminder))
        assertEquals(1, BadgeManager.getBadgeCount(app))
        assertEquals(1, reminder.number)
        reminder.contentIntent.send()
        idle(1)
        val open = nextStarted()!!
        assertEquals(BatteryActivity::class.java.name, open.component!!.className)
        assertTrue(open.getBooleanExtra("date", false))
        reminder.deleteIntent.send()
        idle(1)
        assertNull(nextStarted())
    }

    @Test
    fun theAppsEndStopsTheRemindersForGood() {
        val service = Robolectric.buildService(LocalPushService::class.java).create()
        // Empties the started-service queue so the final null check sees only starts made after
        // onTerminate and destroy.
        while (shadowOf(app).nextStartedService != null) { }
        app.onTerminate()
        assertEquals(LocalPushService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // Destroying the service must not start it again.
        service.destroy()
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun oneReminderPerTwoHoursNoneWithinSixHoursOfUseJunkBoostCoolerInTurn() {
        Robolectric.buildService(LocalPushService::class.java).create()
        // With both stored times at zero the gaps are already long, yet a scale of 0 must post
        // nothing; the next, normal broadcast brings the first reminder, junk.
        assertNull(push(0, battery(80).putExtra("scale", 0)))
        assertEquals("Junk files are piling up", push(0, battery(80)))
        // One hour after the junk reminder is below the two-hour gap, so nothing; one more hour
        // brings the next in turn, boost, and three more bring the cooler.
        assertNull(push(1, screenOn))
        assertEquals("Your phone is slowing down", push(1, screenOn))
        assertEquals("Your phone is warm", push(3, battery(80)))
        // At level 15 the battery reminder comes instead of the next in turn.
        assertEquals("Battery is low", push(3, battery(15)))
        // With isJustActive set, five hours pass with no reminder and two more bring boost again.
        app.isJustActive = true
        assertNull(push(5, screenOn))
        assertEquals("Your phone is slowing down", push(2, screenOn))
    }
}
