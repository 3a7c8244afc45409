/*
 * Runs the phone boost on the BoostDevice device, both from the home screen's tile and opened
 * directly. It checks what the boost lists, which packages it stops and what it keeps for the next
 * visit. Each test begins with BoostDevice.setUp. The first test goes through the launcher's home
 * screen; the others build BoostActivity through open. The h800dp qualifier leaves room for every
 * row, and closeHomes runs after each test.
 */
package com.melsaro.mycleaner.ui.boost

import android.content.Context
import android.content.Intent
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.ui.closeHomes
import com.melsaro.mycleaner.ui.idle
import com.melsaro.mycleaner.ui.startHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BoostDevice::class], qualifiers = "h800dp")  // tall enough for every row
class BoostJobTest {

    /**
     * Runs after every test, including a failed one.
     */
    @After
    fun tearDown() = closeHomes()

    @Test
    fun phoneBoostTileListsRunningAppsAndBoostStopsTheSelectedOnes() {
        val app = BoostDevice.setUp()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val homeScreen = startHome(launch)
        val home = homeScreen.get()
        idle(5)
        // The tile is found by its visible text; the started intent is then checked before that
        // activity is built by hand.
        BoostDevice.clickText(home, "Phone Boost")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BoostActivity::class.java.name, intent.component!!.className)
        homeScreen.pause().stop() // covered by the boost screen: its monitor stops

        val boost = Robolectric.buildActivity(BoostActivity::class.java, intent).setup().get()
        idle(4)
        val shown = BoostDevice.texts(boost)
        // the system app is listed but not selected; from Android 8 the usage scan has no pids, so no memory figure
        assertTrue(shown.toString(), shown.containsAll(listOf("Game", "Music", "Notes", "4 running apps", "Boost")))

        // All three user apps start out selected, so three stops are awaited.
        BoostDevice.clickText(boost, "Boost")
        BoostDevice.waitForKills(3)
        assertEquals(BoostDevice.userApps.toSet(), BoostDevice.killed.toSet())
        idle(6)
        // The result screen is read only after idling, once the stops are in.
        val result = BoostDevice.texts(boost)
        // no memory figure to report: the result says the phone is boosted
        assertTrue(result.toString(), result.containsAll(listOf("Phone boosted", "Memory is already optimized")))
        // boosted within 3 minutes: straight to the "already optimized" result
        assertTrue(BoostDevice.texts(open(app)).contains("Memory is already optimized"))
    }

    private fun open(app: Context): BoostActivity {
        val boost = Robolectric.buildActivity(BoostActivity::class.java, Intent(app, BoostActivity::class.java)).setup().get()
        idle(4)
        return boost
    }

    @Test
    fun aDeselectedAppKeepsRunningAndStaysDeselectedNextTime() {
        val app = BoostDevice.setUp()
        val boost = open(app)
        // Tapping the Game row deselects it. Only music and notes are stopped, and the false is
        // saved in AppSettings.
        BoostDevice.clickText(boost, "Game")
        BoostDevice.clickText(boost, "Boost")
        BoostDevice.waitForKills(2)
        idle(6)
        assertEquals(BoostDevice.userApps.drop(1).toSet(), BoostDevice.killed.toSet())
        assertEquals(false, AppSettings.optimizedSelectApp!!["com.example.game"])

        // Without this mark removed, the visit below would go straight to the result instead of
        // listing the apps.
        app.spUtils.remove("optimized_item_booster")
        // selected apps are listed first
        assertEquals("Game", BoostDevice.texts(open(app)).last { it in listOf("Game", "Music", "Notes") })
    }

    @Test
    fun withoutUsageAccessNothingIsListedOrStopped() {
        // Denied usage access leaves nothing to list, so the screen opens on the boosted result
        // and stops nothing.
        val app = BoostDevice.setUp(usageAccess = false)
        val shown = BoostDevice.texts(open(app))
        assertTrue(shown.toString(), shown.containsAll(listOf("Phone boosted", "Memory is already optimized")))
        assertTrue(BoostDevice.killed.isEmpty())
    }
}
