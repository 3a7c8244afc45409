/*
 * Drives AppInstaReceiver with the system's package broadcasts and checks the popups it starts.
 * Work on the IO scheduler runs on the calling thread, so deletions finish inside the test. setUp
 * clears the static last-popup time and the don't-ask setting, so each test starts with no recent
 * popup. broadcast empties the started-activity queue, sends the intent, idles and returns the
 * next start, which the tests build into the popup and click.
 */
package com.melsaro.mycleaner.boardcast

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Environment
import android.text.format.Formatter
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.ui.idle
import com.melsaro.mycleaner.ui.nextStarted
import com.melsaro.mycleaner.ui.other.InstallAppCleanActivity
import com.melsaro.mycleaner.ui.other.UninstallAppActivity
import com.melsaro.mycleaner.util.FileUtils
import com.melsaro.mycleaner.util.InfoCacher
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppInstaReceiverJobTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val pkg = "com.demo.game"
    /**
     * A static field, hence the null receiver in setLong and getLong.
     */
    private val lastTip = AppInstaReceiver::class.java.getDeclaredField("lastShowUnintallWindowTime").apply { isAccessible = true }

    @Before
    fun setUp() {
        // With trampoline, Schedulers.io() work runs synchronously, before the asserts that
        // follow.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        lastTip.setLong(null, 0L)
        AppSettings.isNotAskForInstallClean = false
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /** Sends the system's package broadcast and gives the popup it opens, if any. */
    private fun broadcast(action: String, replacing: Boolean = false): Intent? {
        // Drains earlier starts, so the returned intent can only come from this broadcast.
        while (nextStarted() != null) Unit
        app.sendBroadcast(Intent(action, Uri.parse("package:$pkg")).putExtra(Intent.EXTRA_REPLACING, replacing))
        idle(1)
        return nextStarted()
    }

    private fun text(popup: android.app.Activity) = popup.findViewById<TextView>(R.id.tv_desc).text.toString()

    @Test
    fun uninstallOffersOnceAMinuteToCleanTheLeftoverFolder() {
        InfoCacher.saveAppName(pkg, "Demo Game")
        val left = File(Environment.getExternalStorageDirectory(), "demo game").apply { mkdirs() }
        val popup = Robolectric.buildActivity(UninstallAppActivity::class.java, broadcast(Intent.ACTION_PACKAGE_REMOVED)).setup().get()
        assertEquals("Demo Game left ${Formatter.formatFileSize(app, left.length())} of residual files. Clean them?", text(popup))
        popup.findViewById<View>(R.id.btn_ok).performClick()
        assertFalse(left.exists())
        idle(4)
        assertTrue(popup.findViewById<View>(R.id.main_layout).isShown)

        // A second removal right away opens nothing, because less than a minute has passed since
        // the last popup.
        assertNull(broadcast(Intent.ACTION_PACKAGE_REMOVED))
        // Moving the stored time back by 60 s makes a minute look past without touching the clock.
        lastTip.setLong(null, lastTip.getLong(null) - 60_000)  // a minute passes (the app reads the real clock)
        // A removal that is part of a replacement opens no popup, even after the minute.
        assertNull(broadcast(Intent.ACTION_PACKAGE_REMOVED, replacing = true))
        val size = broadcast(Intent.ACTION_PACKAGE_REMOVED)!!.getLongExtra("key_size", 0)
        // A plain removal then opens the popup again, with a key_size extra between 4 KB and 12
        // MB.
        assertTrue(size in 4 * FileUtils.ONE_KB..12 * FileUtils.ONE_MB)
    }

    @Test
    fun installOffersToDeleteItsApkUntilToldNotToAskForThreeDays() {
        val info = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = "Demo Game" }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
        // An install with no installer APK on storage opens no popup.
        assertNull(broadcast(Intent.ACTION_PACKAGE_ADDED))
        val apk = File(Environment.getExternalStorageDirectory(), "Download/demo.apk").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048)) }
        // Gives the APK file the installed package's info, so the file can be matched to the
        // package.
        shadowOf(app.packageManager).setPackageArchiveInfo(apk.path, PackageInfo().apply { packageName = pkg; applicationInfo = info })

        val popup = Robolectric.buildActivity(InstallAppCleanActivity::class.java, broadcast(Intent.ACTION_PACKAGE_ADDED)).setup().get()
        assertEquals("Demo Game is installed. Delete its installer APK (${Formatter.formatFileSize(app, 2048)})?", text(popup))
        // Ticking the box before OK is what holds later offers back, as the rest of the test
        // shows.
        popup.findViewById<CheckBox>(R.id.check_box).isChecked = true
        popup.findViewById<View>(R.id.btn_ok).performClick()
        assertFalse(apk.exists())
        idle(4)
        assertTrue(popup.findViewById<View>(R.id.main_layout).isShown)

        apk.writeBytes(ByteArray(2048))
        // Right after that, an update with the APK back on storage opens nothing.
        assertNull(broadcast(Intent.ACTION_PACKAGE_REPLACED, replacing = true))
        // Moves K_APK_CLEAN_TIME back by three days and one millisecond. The same update broadcast
        // then opens the popup, with KEY_UPDATE set.
        app.spUtils.put("K_APK_CLEAN_TIME", app.spUtils.getLong("K_APK_CLEAN_TIME", 0L) - 3 * 86_400_000L - 1)  // 3 days pass
        assertTrue(broadcast(Intent.ACTION_PACKAGE_REPLACED, replacing = true)!!.getBooleanExtra(InstallAppCleanActivity.KEY_UPDATE, false))
    }
}
