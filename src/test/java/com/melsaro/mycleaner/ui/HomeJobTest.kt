/*
 * Holds the helpers shared by the screen tests, and the tests of the home screen. launchHome fakes
 * storage and memory, then starts HomeActivity from the launcher intent through startHome.
 * startHome records every controller so that closeHomes can end them after each test. idle moves
 * the main looper's clock forward, and nextStarted pops started activities. The tests cover the
 * gauge and memory line, the tile list and its targets, the back-press sequence with the drawer,
 * and the usage-access detour a tile takes before opening its screen.
 */
package com.melsaro.mycleaner.ui

import android.app.ActivityManager
import android.app.AppOpsManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.ui.boost.BoostActivity
import com.melsaro.mycleaner.ui.junk.JunkActivity
import com.melsaro.mycleaner.ui.other.PermissionOpenActivity
import com.melsaro.mycleaner.util.DeviceUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Starts the app from its launcher intent with a quarter of the memory (whose total the app reads from /proc/meminfo) and of 1000 storage blocks free. */
fun launchHome(): HomeActivity {
    val app = RuntimeEnvironment.getApplication() as App
    listOf("junk", "booster").forEach { app.spUtils.remove("optimized_item_$it") }  // marks left by earlier tests
    // 1000 blocks in total, 250 free and 250 available, so 750 count as used.
    ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250)
    shadowOf(app.getSystemService(ActivityManager::class.java))
        .setMemoryInfo(ActivityManager.MemoryInfo().apply { availMem = DeviceUtils.getTotalMemory() / 4 })
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val home = startHome(intent).get()
    // Five seconds of looper time let the screen finish its first readings before tests look at
    // it.
    idle(5)
    return home
}

/**
 * Every controller startHome made, kept until closeHomes closes it.
 */
private val homes = mutableListOf<ActivityController<HomeActivity>>()

/** Starts home from the given intent as Android does; [closeHomes] ends it after the test. */
fun startHome(intent: Intent?): ActivityController<HomeActivity> =
    Robolectric.buildActivity(HomeActivity::class.java, intent).setup().also { homes += it }

/** A home left running keeps reading storage in the background; a reading taken after Robolectric's reset (0 of 0 blocks) would reach the next test. */
fun closeHomes() {
    homes.forEach { it.close() }
    // Cleared so a later test does not close the same controllers again.
    homes.clear()
}

/**
 * Advances the main looper's clock by the given seconds, running every task that falls due on the
 * way.
 */
fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)

/**
 * Pops the most recently started activity, or null when none is queued.
 */
fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

@RunWith(RobolectricTestRunner::class)
class HomeJobTest {

    @After
    fun tearDown() = closeHomes()

    private fun tiles(home: HomeActivity): List<View> {
        val list = home.findViewById<RecyclerView>(R.id.recycler_view)
        // Every position must already have a laid-out view holder, or the !! throws.
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** The drawer slides in computeScroll, which runs only when the window draws. */
    private fun drawFrames(home: HomeActivity) = repeat(30) {
        // Thirty rounds of 20 ms give 600 ms of looper time in all, with one draw per round.
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
        home.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
    }

    private fun title(tile: View) = tile.findViewById<TextView>(R.id.tv_function_name).text.toString()

    @Test
    fun launcherShowsGaugeMemoryAndTilesThatOpenTheirScreens() {
        val home = launchHome()
        // storage 750 of 1000 blocks used, memory 3000 of 4000 bytes used
        assertEquals("75", home.findViewById<TextView>(R.id.tv_storage_percent_value).text.toString())
        // A quarter of memory free gives 75% in use, and the line must also be visible.
        assertTrue(home.findViewById<TextView>(R.id.tv_memory).text.startsWith("Memory 75%"))
        assertTrue(home.findViewById<TextView>(R.id.tv_memory).isShown)
        val tiles = tiles(home)
        // Compared in lower case so the check does not depend on how the labels are capitalised.
        assertEquals(listOf("Phone Boost", "Battery Saver", "CPU Cooler", "Notification Cleaner", "Photo Cleaner", "App Manager")
            .map { it.lowercase() }, tiles.map { title(it).lowercase() })

        tiles[0].performClick()
        assertEquals(BoostActivity::class.java.name, nextStarted()!!.component!!.className)
        home.findViewById<View>(R.id.btn_scan).performClick()
        assertEquals(JunkActivity::class.java.name, nextStarted()!!.component!!.className)
        // The dial opens the junk screen, as the scan button does.
        home.findViewById<View>(R.id.ly_dial).performClick()
        assertEquals(JunkActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun backClosesTheDrawerThenAsksOnceThenExits() {
        val home = launchHome()
        home.findViewById<View>(R.id.btn_menu).performClick()
        drawFrames(home)
        val drawer = home.findViewById<DrawerLayout>(R.id.drawer_layout)
        assertTrue(drawer.isDrawerOpen(Gravity.START))
        // The first back only closes the open drawer, the second shows the exit toast, and only
        // the third finishes.
        home.onBackPressed()
        drawFrames(home)
        assertFalse(drawer.isDrawerOpen(Gravity.START))
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertEquals(home.getString(R.string.press_2_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    /** Without usage access [button] opens the settings with the tip over them; granting it opens the screen (returned). */
    private fun askThenGrant(button: (HomeActivity) -> View): Intent {
        val app = RuntimeEnvironment.getApplication()
        val appOps = app.getSystemService(AppOpsManager::class.java)
        // MODE_IGNORED for usage stats stands for access not granted.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        button(launchHome()).performClick()
        idle(1)
        // the latest start comes first: the tip over the settings page
        assertEquals(PermissionOpenActivity::class.java.name, nextStarted()!!.component!!.className)
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, nextStarted()!!.action)
        // Exactly those two starts are queued.
        assertEquals(null, nextStarted())

        // No click follows, so the screen's start must come from the mode change alone, with the
        // date extra set.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        return nextStarted()!!.also { assertTrue(it.getBooleanExtra("date", false)) }
    }

    @Test
    fun withoutUsageAccessATileOpensTheSettingsFirstAndItsScreenOnceGranted() {
        assertEquals(BoostActivity::class.java.name, askThenGrant { tiles(it)[0] }.component!!.className)
    }

    @Test
    fun withoutUsageAccessTheScanButtonOpensTheSettingsFirstAndJunkOnceGranted() {
        assertEquals(JunkActivity::class.java.name, askThenGrant { it.findViewById(R.id.btn_scan) }.component!!.className)
    }
}
