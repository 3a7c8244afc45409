package com.melsaro.mycleaner.ui.appmanager

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.ui.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.TimeUnit

/** Home tile "App Manager" → AppManagerActivity, tab 1: the installed user apps, their info dialog and removal. */
@RunWith(RobolectricTestRunner::class)
class AppManagerJobTest {

    private val app get() = RuntimeEnvironment.getApplication() as App

    // 2024-03-05 12:00 UTC and 2024-01-10 12:00 UTC
    private val march = 1709640000000L
    private val january = 1704888000000L

    @Before
    fun device() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250)
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 4000; availMem = 1000 })
        install("com.test.notes", "Notes", 3_000_000, march)
        install("com.test.maps", "Maps", 5_000_000, january)
        install("com.test.settings", "System Settings", 7_000_000, march, ApplicationInfo.FLAG_SYSTEM)
    }

    private fun install(pkg: String, label: String, size: Long, date: Long, flags: Int = 0) {
        val apk = File(app.filesDir, "$pkg.apk")
        RandomAccessFile(apk, "rw").use { it.setLength(size) }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            versionName = "1.2"
            lastUpdateTime = date
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                nonLocalizedLabel = label
                sourceDir = apk.path
                this.flags = flags
            }
        })
    }

    private fun idle() {
        repeat(40) {
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        }
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun clickText(root: View, text: String) {
        var v: View? = find(root, text) ?: throw AssertionError("\"$text\" not on screen")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /** Launcher → home → "App Manager" tile → the manager screen. */
    private fun openManager(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        clickText(home.window.decorView, "App Manager")
        val next = shadowOf(app).nextStartedActivity
        assertEquals(AppManagerActivity::class.java.name, next.component!!.className)
        val manager = Robolectric.buildActivity(AppManagerActivity::class.java, next).setup().get()
        idle()
        return manager
    }

    private fun rows(activity: Activity): List<String> {
        val list = activity.findViewById<View>(R.id.tab_layout).rootView.let { findList(it) }!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            listOf(R.id.tv_app_name, R.id.tv_app_date, R.id.tv_size)
                .joinToString(" | ") { row.findViewById<TextView>(it).text.toString() }
        }
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView && view.adapter is InstallAppAdapter) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun homeTileListsTheUserAppsWithDateAndApkSizeLargestFirst() {
        val manager = openManager()
        assertEquals(
            listOf(
                "Maps | 01-10-2024 | " + Formatter.formatFileSize(app, 5_000_000),
                "Notes | 03-05-2024 | " + Formatter.formatFileSize(app, 3_000_000)
            ), rows(manager)
        )
    }
}
