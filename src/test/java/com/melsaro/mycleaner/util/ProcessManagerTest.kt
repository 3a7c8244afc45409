/*
 * Tests ProcessManager against a faked ActivityManager and PackageManager. setUp lists four
 * running processes (this app, a game, a music app's ":player" process and the phone app) and
 * installs one system package and one user package. The RecordingActivityManager shadow records
 * each killBackgroundProcesses call in a companion list, which is cleared before every test, so
 * tests can check which packages were asked to be killed and in what order.
 */
package com.melsaro.mycleaner.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Process
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ProcessManagerTest.RecordingActivityManager::class])
class ProcessManagerTest {

    /** Keeps every package asked to be killed (the stock shadow keeps only the last). */
    @Implements(ActivityManager::class)
    class RecordingActivityManager : ShadowActivityManager() {
        /**
         * Replaces the shadow's method, so calls are only recorded.
         */
        @Implementation
        override fun killBackgroundProcesses(packageName: String) {
            killed.add(packageName)
        }

        companion object {
            /**
             * This companion list is shared across all tests, which is why setUp clears it first.
             */
            val killed = mutableListOf<String>()
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        RecordingActivityManager.killed.clear()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The order given here is the order that runningAppsNameTheirPackage expects back.
        shadowOf(am).setProcesses(listOf(
            process(context.packageName, Process.myPid()),
            process("com.example.game", 200),
            process("com.example.music:player", 201),
            process("com.android.phone", 202)
        ))
        // The phone package is flagged FLAG_SYSTEM. The notes package is installed but has no
        // running process.
        install("com.android.phone", ApplicationInfo.FLAG_SYSTEM)
        install("com.example.notes", 0)
    }

    @Test
    fun runningAppsNameTheirPackage() {
        val apps = ProcessManager.getRunningApps()
        // "com.example.music:player" is expected as "com.example.music", so the process-name part
        // after the colon is dropped.
        assertEquals(listOf(context.packageName, "com.example.game", "com.example.music", "com.android.phone"), apps.map { it.packageName })
        // Index 2 is the music process, which has pid 201.
        assertEquals(201, apps[2].pid)
    }

    @Test
    fun killProcessesStopsTheListedPackagesButNeverThisApp() {
        ProcessManager.killProcesses(context, listOf("com.example.game", context.packageName, "com.example.music"))
        // This app's own package is dropped, and the other two keep their given order.
        assertEquals(listOf("com.example.game", "com.example.music"), RecordingActivityManager.killed)

        ProcessManager.killProcesses(context, null)
        // A null list adds nothing, so the count stays at 2.
        assertEquals(2, RecordingActivityManager.killed.size)
    }

    @Test
    fun killAllProcessesStopsEveryUserAppButNotThisAppNorSystemApps() {
        ProcessManager.killAllProcesses(context)
        // The comparison uses a set, so order does not matter. The expected set holds the running
        // game and music packages plus notes, which is installed but not running. It leaves out
        // this app and the system phone package.
        assertEquals(setOf("com.example.game", "com.example.music", "com.example.notes"), RecordingActivityManager.killed.toSet())
    }

    /**
     * The uid is 10000 plus the pid, for example 10200 for the game.
     */
    private fun process(name: String, pid: Int) = ActivityManager.RunningAppProcessInfo(name, pid, null).apply { uid = 10000 + pid }

    private fun install(pkg: String, flags: Int) {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                this.flags = flags
            }
        })
    }
}
