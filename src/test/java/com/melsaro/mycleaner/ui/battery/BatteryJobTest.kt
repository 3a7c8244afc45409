/*
 * Drives the battery saver the way a tap on the local push opens it, on the device that
 * BoostDevice sets up, with a sticky battery broadcast at 45 of 50. setUp prepares that device,
 * removes the saved battery mark and sends the broadcast. openFromPush then routes the tap through
 * NotificationReceiver, builds the activity it started and idles. The tests tap the save button
 * and wait for the stop requests that BoostDevice records. They then check which packages were
 * stopped and what the saver shows afterward.
 */
package com.melsaro.mycleaner.ui.battery

import android.content.Intent
import android.os.BatteryManager
import android.widget.TextView
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.LOCAL_NOTIFICATION_CLICKED
import com.melsaro.mycleaner.LOCAL_NOTIFICATION_ITEM
import com.melsaro.mycleaner.boardcast.NotificationReceiver
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.ui.boost.BoostDevice
import com.melsaro.mycleaner.ui.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J6 on the boost device (3 running user apps and a system app) with the battery at 45 of 50. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BoostDevice::class])
class BatteryJobTest {

    private fun setUp(usageAccess: Boolean = true): App = BoostDevice.setUp(usageAccess).apply {
        // Removing the mark keeps a save from an earlier test from sending this one straight to
        // the result screen.
        spUtils.remove("optimized_item_battery")
        // The broadcast is sticky, so the saver can read it whenever it registers: 45 of 50 is 90
        // %.
        sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 50))
    }

    /** The local push's tap opens the battery saver through NotificationReceiver. */
    private fun openFromPush(app: App): BatteryActivity {
        // The activity is started by the receiver's handling of the "battery" item rather than
        // built directly, so the push routing is covered too.
        NotificationReceiver().onReceive(app, Intent(LOCAL_NOTIFICATION_CLICKED).putExtra(LOCAL_NOTIFICATION_ITEM, "battery"))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BatteryActivity::class.java.name, intent.component!!.className)
        val saver = Robolectric.buildActivity(BatteryActivity::class.java, intent).setup().get()
        idle(6)
        return saver
    }

    @Test
    fun pushOpensBatterySaverWhichStopsTheSelectedApps() {
        val app = setUp()
        val saver = openFromPush(app)
        // 45 of 50 is 90 %; 1440 minutes less up to 3 × 90 %
        assertEquals("90", saver.findViewById<TextView>(R.id.tv_progress).text.toString())
        // Four apps are counted: the three user apps and the system app, all of which BoostDevice
        // reports as used and running.
        assertEquals("4 apps may cause power draining", saver.findViewById<TextView>(R.id.tv_apps_num).text.toString())
        assertTrue(saver.findViewById<TextView>(R.id.tv_time_left).text.toString().matches(Regex("Extended by (23 h 5[789]|24 h 0) min")))

        BoostDevice.clickText(saver, app.getString(R.string.battery_save))
        // The stops arrive from a background thread, so the test polls until three are recorded.
        BoostDevice.waitForKills(3)
        idle(6)
        // Only the user apps are stopped; the system app is counted above but never killed.
        assertEquals(BoostDevice.userApps.toSet(), BoostDevice.killed.toSet())
        assertTrue(BoostDevice.texts(saver).containsAll(listOf("Battery", "Optimized")))
        // saved within 3 minutes: the next visit goes straight to the result
        BoostDevice.killed.clear()
        assertTrue(BoostDevice.texts(openFromPush(app)).contains("Optimized"))
        assertTrue(BoostDevice.killed.isEmpty())
    }

    @Test
    fun aSavedDeselectionIsKeptAndNoUsageAccessListsNothing() {
        val app = setUp()
        // A saved false for the game leaves it deselected, so only two stops are awaited.
        AppSettings.optimizedSelectApp = mutableMapOf("com.example.game" to false)
        BoostDevice.clickText(openFromPush(app), app.getString(R.string.battery_save))
        BoostDevice.waitForKills(2)
        idle(6)
        assertEquals(setOf("com.example.music", "com.example.notes"), BoostDevice.killed.toSet())

        // The private setUp runs again without usage access; it also removes the battery mark from
        // the save above, so the "Optimized" result below comes from having nothing to list.
        setUp(usageAccess = false)
        val saver = openFromPush(app)
        assertTrue(BoostDevice.texts(saver).containsAll(listOf("Battery", "Optimized")))
        assertTrue(BoostDevice.killed.isEmpty())
    }
}
