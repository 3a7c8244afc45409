/*
 * Runs the one-tap boost from its pinned shortcut. The home drawer item pins the shortcut, its
 * intent starts OneTapBoostActivity, and BoostDevice, installed as a shadow, records which apps
 * get stopped. The test waits for the kills, then checks that every user app was stopped and the
 * system app was not. It also checks that the plain boosted message is shown, with no freed-memory
 * figure.
 */
package com.melsaro.mycleaner.ui.onetap

import android.content.pm.ShortcutManager
import android.widget.TextView
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.ui.boost.BoostDevice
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BoostDevice::class])
class OneTapJobTest {

    @After
    fun tearDown() = closeHomes()

    @Test
    fun drawerShortcutOpensOneTapBoostWhichStopsUserAppsAndSaysThePhoneIsBoosted() {
        val app = BoostDevice.setUp()
        val homeScreen = startHome(app.packageManager.getLaunchIntentForPackage(app.packageName))
        val home = homeScreen.get()
        idle(5)
        home.findViewById<android.view.View>(R.id.ly_one_tap).performClick()
        // single() fails unless exactly one shortcut was pinned, and its id must be tap_one.
        val shortcut = app.getSystemService(ShortcutManager::class.java).pinnedShortcuts.single()
        assertEquals("tap_one", shortcut.id)
        homeScreen.pause().stop() // left for the launcher: its monitor stops

        val oneTap = Robolectric.buildActivity(OneTapBoostActivity::class.java, shortcut.intent).setup().get()
        idle(8)
        BoostDevice.waitForKills(3)
        // every non-system app, running or installed, is stopped; with no pids from the usage scan no figure is given
        assertTrue(BoostDevice.killed.toString(), BoostDevice.killed.containsAll(BoostDevice.userApps))
        assertTrue(BoostDevice.systemApp !in BoostDevice.killed)
        assertEquals(app.getString(R.string.one_tap_boosted),
            oneTap.findViewById<TextView>(R.id.result_text).text.toString())
        assertTrue(oneTap.findViewById<TextView>(R.id.result_text).isShown)
    }
}
