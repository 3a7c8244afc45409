/*
 * Checks the cooler screen reached from a tap on the local push, in Celsius and Fahrenheit, at a
 * cool and at a hot battery temperature. Unless told not to, startAppWithBattery runs the main
 * looper for four seconds, confirms that the app started LocalPushService and creates it. It then
 * sends a sticky battery broadcast with the temperature in tenths of a degree, grants usage access
 * and adds recently used packages. openCoolerFromPush routes the tap through NotificationReceiver,
 * builds the activity that was started and runs it for the given seconds. Each test sets the
 * shared temperature unit itself.
 */
package com.melsaro.mycleaner.ui.cooling

import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.BatteryManager
import android.os.Looper
import android.os.Process
import android.widget.TextView
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.LOCAL_NOTIFICATION_CLICKED
import com.melsaro.mycleaner.LOCAL_NOTIFICATION_ITEM
import com.melsaro.mycleaner.boardcast.NotificationReceiver
import com.melsaro.mycleaner.service.LocalPushService
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.setting.TempUnitType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager
import java.util.concurrent.TimeUnit

/** J5: the battery's temperature reaches the cooler opened from a local push, with the running apps to close. */
@RunWith(RobolectricTestRunner::class)
class CoolingJobTest {

    /**
     * The same application that the receiver and the activities run in.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    /** App's start: the local push service it starts (unless [pushService] is false), then a battery broadcast at [tenths] of a degree. */
    private fun startAppWithBattery(tenths: Int, vararg running: String, pushService: Boolean = true) {
        if (pushService) {
            // Idles four seconds so the work the app posted at start, which must include starting
            // LocalPushService, has run.
            shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS)
            // Drains the started-service queue until the push service appears; any stops at the
            // first match.
            assertTrue(generateSequence { shadowOf(app).nextStartedService }.any { it.component!!.className == LocalPushService::class.java.name })
            // Created before the broadcast below is sent, so the service exists when the
            // temperature arrives.
            Robolectric.buildService(LocalPushService::class.java).create()
        }
        // EXTRA_TEMPERATURE is in tenths of a degree: 300 is 30.0 °C, and 450 is 45.0 °C.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, tenths).putExtra(BatteryManager.EXTRA_LEVEL, 80)
            .putExtra(BatteryManager.EXTRA_SCALE, 100))
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        running.forEach {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = it; applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = it; name = it }
            })
            // Used until now, so each given package counts as running for the cooler.
            usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName(it).setFirstTimeStamp(System.currentTimeMillis() - 30_000)
                .setLastTimeStamp(System.currentTimeMillis()).setLastTimeUsed(System.currentTimeMillis()).build())
        }
        // Runs what the broadcast and this setup posted before the cooler opens.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The push's tap: NotificationReceiver opens the cooler, which is then shown for [seconds]. */
    private fun openCoolerFromPush(seconds: Long): CoolingActivity {
        NotificationReceiver().onReceive(app, Intent(LOCAL_NOTIFICATION_CLICKED).putExtra(LOCAL_NOTIFICATION_ITEM, "cooler"))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CoolingActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(CoolingActivity::class.java, intent).setup().get()
        // Advances the main looper by the given seconds so the cooler's timed scan can end before
        // its views are read.
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)
        return activity
    }

    @Test
    fun coolTemperatureShowsInFahrenheitAsNormal() {
        // tempUnit is a shared setting that outlives a test, so each test sets it first.
        AppSettings.tempUnit = TempUnitType.F
        startAppWithBattery(300, "com.example.game")
        val cooler = openCoolerFromPush(4)

        // 30 °C = 86 °F, jitter at most 0.72 °F
        val shown = cooler.findViewById<TextView>(R.id.tv_temp).text.toString().toInt()
        // 30 × 9 / 5 + 32 = 86, and with up to 0.72 °F of jitter the shown whole number falls in
        // 85 to 87.
        assertTrue("$shown", shown in 85..87)
        assertEquals(app.getString(R.string.fine_temp_note), cooler.findViewById<TextView>(R.id.tv_temp_note).text.toString())
    }

    @Test
    fun hotBatteryTurnsTheCoolerRed() {
        AppSettings.tempUnit = TempUnitType.C
        startAppWithBattery(450, "com.example.game")
        val cooler = openCoolerFromPush(4)

        // Exactly 45 is expected here, with no range allowed as in the other two tests.
        assertEquals("45", cooler.findViewById<TextView>(R.id.tv_temp).text.toString())
        assertEquals(app.getString(R.string.high_temp_note), cooler.findViewById<TextView>(R.id.tv_temp_note).text.toString())
        // the scanning overlay ended on the high palette
        assertEquals(app.getColor(R.color.temp_high_start), cooler.window.statusBarColor)
    }

    @Test
    fun coolerOpenedBeforeThePushServiceReadsTheStickyBattery() {
        AppSettings.tempUnit = TempUnitType.C
        // Zeroing the shared temperature means the cooler can learn the heat only from the sticky
        // broadcast, since this test creates no push service.
        com.melsaro.mycleaner.sBatteryTemp = 0f
        startAppWithBattery(465, "com.example.game", pushService = false)
        val cooler = openCoolerFromPush(4)

        val shown = cooler.findViewById<TextView>(R.id.tv_temp).text.toString().toInt()
        // 465 tenths is 46.5 °C, so either 46 or 47 is accepted.
        assertTrue("$shown", shown in 46..47)
        assertEquals(app.getString(R.string.high_temp_note), cooler.findViewById<TextView>(R.id.tv_temp_note).text.toString())
    }
}
