/*
 * Drives the junk cleaner end to end under Robolectric. device() builds a fake phone: storage and
 * memory figures, usage access, three launchable apps whose cache sizes reach the scan through
 * CacheStatsShadow, and junk files on external storage. scanFromHome() opens home, taps scan,
 * grants the storage permission and waits for the list. The tests then check the listed sections,
 * the selection total, the clean, the skip when already optimized, and the hand-off to the
 * accessibility service. The scan's animation never settles, so all waiting goes through step(),
 * which advances the paused main looper in 100 ms slices.
 */
package com.melsaro.mycleaner.ui.junk

import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.*
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.accessibilityservice.AccessibilityServiceInfo
import android.view.accessibility.AccessibilityManager
import com.melsaro.mycleaner.service.AppAccessibilityService
import com.melsaro.mycleaner.ui.AccessibilityWindow
import android.text.format.Formatter
import android.view.*
import android.widget.TextView
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.ui.HomeActivity
import com.melsaro.mycleaner.ui.boost.BoostDevice.Companion.texts
import com.melsaro.mycleaner.ui.closeHomes
import com.melsaro.mycleaner.ui.startHome
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.*
import org.robolectric.shadows.*
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit

/** Robolectric answers queryStatsForUid with nothing: this gives each app uid the cache size set in [caches]. */
@Implements(StorageStatsManager::class)
class CacheStatsShadow : ShadowStorageStatsManager() {
    /**
     * Keyed by app uid and filled by launchable() before the scan queries it. It lives in a
     * companion object, so entries outlive a single test and are overwritten per uid.
     */
    companion object { val caches = mutableMapOf<Int, Long>() }

    @Implementation
    fun queryStatsForUid(uuid: UUID, uid: Int): StorageStats =
        ReflectionHelpers.callConstructor(StorageStats::class.java).also {
            // StorageStats has no public setter, so the instance is built and its cacheBytes field
            // is written by reflection. A uid with no entry reports 0 bytes.
            ReflectionHelpers.setField(it, "cacheBytes", caches[uid] ?: 0L)
        }
}

/** J2 from the home screen's scan button, on two app caches, an APK, logs, a temp file, thumbnails and an empty folder. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CacheStatsShadow::class], qualifiers = "w360dp-h1000dp")  // tall enough for every row
class JunkJobTest {

    @After
    fun tearDown() = closeHomes()

    private val app = RuntimeEnvironment.getApplication() as App
    private val ext = Environment.getExternalStorageDirectory()
    /**
     * One mebibyte, 1048576 bytes. Sizes below are built from it so the whole-MB figure in the
     * Clean button can be predicted by integer division.
     */
    private val mb = 1L shl 20
    /**
     * A getter, so each use reads the file's current length and whether it exists after copying or
     * cleaning.
     */
    private val apk get() = File(ext, "Download/old.apk")
    /**
     * Bytes the Ad cache section should total; device() sets it.
     */
    private var adCache = 0L
    private lateinit var home: HomeActivity
    private lateinit var junkScreen: ActivityController<JunkActivity>
    /**
     * Read fresh on each access, so a copy saved in a local before the clean keeps the old text.
     */
    private val gauge get() = home.findViewById<TextView>(R.id.tv_storage).text.toString()

    private fun size(bytes: Long) = Formatter.formatFileSize(app, bytes)

    /** The scan's spin restarts itself forever, so the clock goes in 100 ms steps (frames only then), giving threads time. */
    private fun step(seconds: Int, until: () -> Boolean = { false }) {
        // At most seconds * 10 slices. until is checked before each slice, so a condition that is
        // already true costs no time. The 10 ms real sleep lets background scan threads run, then
        // the looper jumps 100 ms of fake time.
        repeat(seconds * 10) {
            if (until()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * Registers a package with a launcher activity and a cache size. The label is the last package
     * segment capitalized, e.g. com.example.chat becomes Chat, the name the tests look for.
     */
    private fun launchable(pkg: String, uid: Int, cache: Long) {
        // A storageUuid is set because queryStatsForUid takes one; the shadow ignores its value.
        val info = ApplicationInfo().apply { packageName = pkg; this.uid = uid; storageUuid = UUID.randomUUID()
            nonLocalizedLabel = pkg.substringAfterLast('.').replaceFirstChar { it.uppercase() } }
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
        val main = ComponentName(pkg, "$pkg.Main").also { pm.addActivityIfNotPresent(it) }
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        CacheStatsShadow.caches[uid] = cache
    }

    /**
     * Creates parent folders first. The contents are that many zero bytes, so the file length
     * equals bytes.
     */
    private fun file(path: String, bytes: Int) = File(ext, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)) }

    private fun device(usageAccess: Boolean = true) {
        // With the choreographer paused, frames are drawn only when step() advances the clock.
        ShadowChoreographer.setPaused(true)
        // Stores 0 under the junk item's key before each run.
        app.spUtils.put("optimized_item_junk", 0L)
        // With Robolectric's 4096-byte blocks, this is 4096000 bytes in total and 1024000 free, so
        // 3072000 are used. These are the figures the home gauge check relies on.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250)
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 4000 * mb; availMem = 1000 * mb })
        // Usage access decides whether the junk screen scans or goes straight to the optimized
        // result, as the third test shows.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
            app.packageName, if (usageAccess) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_IGNORED)
        launchable("com.example.chat", 10101, 3 * mb)
        launchable("com.example.maps", 10102, mb)
        launchable("com.example.tiny", 10103, 1000)      // under 17 KB: left out
        File("target/android/resources.ap_").copyTo(apk, true)  // an archive that parses
        file("Download/broken.apk", 100)                  // one that does not: left out
        // The logs, temp and thumbnail files add up to 1000 + 2000 + 500 + 4000 = 7500 bytes, the
        // base of adCache.
        file("logs/a.txt", 1000); file("logs/b.txt", 2000); file("x.tmp", 500); file("thumbnails/t1.jpg", 4000)
        File(ext, "empty").mkdirs()
        adCache = 7500 + File(ext, "empty").length()     // an empty folder counts its own length
    }

    /** Home's scan button opens the junk screen; the storage permission is allowed and the scan runs to its list. */
    private fun openHome() {
        // startHome returns a controller. step(3) gives home three seconds of its own startup
        // work.
        home = startHome(app.packageManager.getLaunchIntentForPackage(app.packageName)).get()
        step(3)
    }

    private fun scanFromHome(): JunkActivity {
        openHome()
        // Drains the activities home started on its own, so the next one read is the one the scan
        // button starts.
        while (shadowOf(app).nextStartedActivity != null) { }
        home.findViewById<View>(R.id.btn_scan).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(JunkActivity::class.java.name, started.component!!.className)
        // setup() carries the screen through creation and resume to its first layout.
        junkScreen = Robolectric.buildActivity(JunkActivity::class.java, started).setup()
        val junk = junkScreen.get()
        // The screen asks for storage permission on start, and the answer is fed straight back as
        // granted.
        val asked = shadowOf(junk).lastRequestedPermission
        junk.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Waits up to 10 seconds for the scanning fragment to go, then 3 more for the result list
        // to fill.
        step(10) { junk.supportFragmentManager.findFragmentByTag("scanning") == null }
        step(3)
        return junk
    }

    private fun cleanText(junk: JunkActivity) = junk.findViewById<TextView>(R.id.btn_clean).text.toString()

    @Test
    fun scanShowsTheSectionsAndCleanDeletesTheSelectedAndShowsCleaned() {
        device()
        val junk = scanFromHome()
        val shown = texts(junk)
        // Cache junk is 3 MB + 1 MB. The 1000-byte Tiny cache must not appear.
        listOf("Cache junk", size(4 * mb), "Chat", size(3 * mb), "Maps", size(mb), "Obsolete APK", size(apk.length()),
            "Ad cache", size(adCache), "Residual files", size(60 * mb)).forEach { assertTrue("$it in $shown", it in shown) }
        assertFalse(shown.toString(), "Tiny" in shown)
        // selected: both caches, logs, temp file, thumbnails and empty folder, 60 MB residual; the APK is not
        val selected = 4 * mb + adCache + 60 * mb
        // 4 MB + 7500 bytes + the folder length + 60 MB divides by mb to 64, so the button reads
        // Clean 64 MB.
        assertEquals("Clean ${selected / mb} MB", cleanText(junk))
        // The header sum counts all found junk, including the unselected APK.
        assertEquals("${(selected + apk.length()) / mb}", junk.findViewById<TextView>(R.id.tv_sum_size).text.toString())

        // Captured before cleaning, to compare with home's gauge afterwards.
        val homeGauge = gauge
        junk.findViewById<View>(R.id.btn_clean).performClick()
        // Polls up to 10 seconds until the result title is drawn. findViewById may return null
        // before that view exists.
        step(10) { junk.findViewById<View?>(R.id.tv_title)?.isShown == true }
        assertEquals("Cleaned", junk.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(size(selected), junk.findViewById<TextView>(R.id.tv_desc).text.toString())
        // Every selected file and the empty folder are deleted, while the unselected APK stays.
        listOf("logs/a.txt", "logs/b.txt", "x.tmp", "thumbnails/t1.jpg", "empty").forEach { assertFalse(it, File(ext, it).exists()) }
        assertTrue(apk.exists())
        assertTrue(app.isOptimized("junk"))
        openHome()
        // Before the clean, the gauge shows used over total from the StatFs figures: 3072000 over
        // 4096000 bytes.
        assertEquals("${size(3072000)}/${size(4096000)}", homeGauge)
        assertEquals("${size(3072000 * 9 / 10)}/${size(4096000)}", gauge)   // home's gauge: 90% of the used storage
    }

    private fun row(junk: JunkActivity, title: String): View {
        val list = junk.findViewById<ViewGroup>(R.id.recycler_view)
        // Only attached rows are searched, and the tall qualifier keeps every row attached.
        // first() throws when no row holds the title.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { title in texts(it) }
    }

    @Test
    fun selectingAndUnselectingItemsChangesTheTotal() {
        device()
        val junk = scanFromHome()
        var selected = 4 * mb + adCache + 60 * mb
        // img_tag on an app row toggles that app, so Chat's 3 MB leaves the total.
        row(junk, "Chat").findViewById<View>(R.id.img_tag).performClick()
        selected -= 3 * mb
        assertEquals("Clean ${selected / mb} MB", cleanText(junk))
        // ge on a section row toggles the whole section: the APK joins here, and the residual
        // files leave below.
        row(junk, "Obsolete APK").findViewById<View>(R.id.ge).performClick()
        selected += apk.length()
        assertEquals("Clean ${selected / mb} MB", cleanText(junk))
        row(junk, "Residual files").findViewById<View>(R.id.ge).performClick()
        selected -= 60 * mb
        assertEquals("Clean ${selected / mb} MB", cleanText(junk))
    }

    @Test
    fun aCleanWithin3MinutesOrNoUsageAccessSkipsTheScanForTheOptimizedResult() {
        // Two passes on one test instance. device() runs in each, storing 0 for the junk item and
        // setting the usage-access mode again.
        for (usageAccess in listOf(true, false)) {
            device(usageAccess)
            // Only the first pass marks junk as just cleaned.
            if (usageAccess) app.saveLastOptimizedTime("junk")
            val junk = Robolectric.buildActivity(JunkActivity::class.java, Intent(app, JunkActivity::class.java)).setup().get()
            step(4)
            // No JunkMainFragment means no scan ran.
            assertTrue(junk.supportFragmentManager.fragments.none { it is JunkMainFragment })
            assertEquals("Already optimized", junk.findViewById<TextView>(R.id.tv_title).text.toString())
            assertEquals(usageAccess, app.isOptimized("junk"))   // without access nothing is marked
        }
    }

    @Test
    fun withOverlayAllowedTheAccessibilityStepIsOfferedAndOnceOnCleanClearsTheCachesThroughTheService() {
        device()
        // With overlay permission, the accessibility offer is shown.
        ShadowSettings.setCanDrawOverlays(true)
        val junk = scanFromHome()
        val offer = junk.findViewById<View>(R.id.ly_accessibilty_enable)
        assertEquals(View.VISIBLE, offer.visibility)
        junk.findViewById<View>(R.id.btn_enable_accessiblity).performClick()
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).nextStartedActivity.action)
        // After the settings intent, a floating guide window is put on screen.
        step(1)
        assertTrue(AccessibilityWindow.isViewOnWindow())

        // back from the settings with the service on: the offer goes, and Clean hands the selected apps to the service
        shadowOf(app.getSystemService(AccessibilityManager::class.java)).setEnabledAccessibilityServiceList(listOf(
            AccessibilityServiceInfo().apply { componentName = ComponentName(app, AppAccessibilityService::class.java) }))
        // Cycling the lifecycle back to resumed makes the screen read the service state again.
        junkScreen.pause().stop().restart().start().resume()
        step(1)
        assertEquals(View.GONE, offer.visibility)
        junk.findViewById<View>(R.id.btn_clean).performClick()
        // Walks the started services until it reaches the accessibility one. The sequence ends at
        // null, so first() throws if that service never started.
        val service = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == AppAccessibilityService::class.java.name }
        // Sorted so the check ignores order. Only the two listed apps are handed over.
        assertEquals(listOf("com.example.chat", "com.example.maps"), service.getStringArrayListExtra(AppAccessibilityService.KEY_PACKAGES)!!.sorted())
    }
}
