/*
 * Shadows ActivityManager so that stop requests are recorded instead of performed and process
 * memory queries get fixed answers. It also builds a device for the boost-style tests. setUp
 * resets the shared state, registers storage and memory figures and sets the usage-access mode. It
 * then installs four packages with usage in the last minute and lists them as running processes.
 * killed is one JVM-wide list that the shadow fills and the tests read, so setUp must run at the
 * start of each test. waitForKills polls it, while texts and clickText read and tap the visible
 * view tree.
 */
package com.melsaro.mycleaner.ui.boost

import android.app.Activity
import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Debug
import android.os.Environment
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.ui.idle
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowUsageStatsManager

/**
 * A device for the boost jobs: storage and memory, usage access, three running user apps and one system app
 * (as running processes and as the last minute's usage), each process reporting 4 MB of private memory.
 */
@Implements(ActivityManager::class)
class BoostDevice : ShadowActivityManager() {

    @Implementation
    override fun killBackgroundProcesses(packageName: String) {
        // Records the package rather than stopping anything; the tests compare this list with
        // userApps.
        killed.add(packageName)
    }

    /** One entry per pid asked, as Android answers, each 4 MB private dirty; Robolectric's own answers nothing. */
    @Implementation
    protected fun getProcessMemoryInfo(pids: IntArray): Array<Debug.MemoryInfo> =
        Array(pids.size) { Debug.MemoryInfo().apply { dalvikPrivateDirty = 4096 } }

    companion object {
        /**
         * Synchronized because kills are added from a background thread while the test thread
         * reads the list.
         */
        val killed: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
        val userApps = listOf("com.example.game", "com.example.music", "com.example.notes")
        const val systemApp = "com.example.systemtool"

        fun setUp(usageAccess: Boolean = true): App {
            // Emptied first so each test sees only its own stop requests.
            killed.clear()
            val app = RuntimeEnvironment.getApplication() as App
            // JVM-wide state an earlier test may have left: the boost mark and the saved selection
            app.spUtils.remove("optimized_item_booster")
            com.melsaro.mycleaner.setting.AppSettings.optimizedSelectApp = null
            // The data directory reports 1000 blocks, with 250 free and 250 available.
            ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250)
            val am = app.getSystemService(ActivityManager::class.java)
            // `shl 20` multiplies by 1,048,576, so totalMem is 4000 MB (4,194,304,000 bytes) and
            // availMem is 1000 MB.
            shadowOf(am).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 4000L shl 20; availMem = 1000L shl 20 })
            // MODE_IGNORED when usageAccess is false denies the usage-stats op, and the tests
            // expect nothing to be listed or stopped in that case.
            shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.packageName, if (usageAccess) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_IGNORED)
            val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
            val now = System.currentTimeMillis()
            (userApps + systemApp).forEachIndexed { i, pkg ->
                shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                    packageName = pkg
                    applicationInfo = ApplicationInfo().apply {
                        packageName = pkg
                        name = pkg
                        // The label is the last name segment with its first letter raised, so
                        // com.example.game shows as "Game".
                        nonLocalizedLabel = pkg.substringAfterLast('.').replaceFirstChar { it.uppercase() }
                        // Only the system tool carries FLAG_SYSTEM.
                        flags = if (pkg == systemApp) ApplicationInfo.FLAG_SYSTEM else 0
                    }
                })
                // Each package was used from 30 s ago until 1 s ago, so it counts as recent usage.
                usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                    .setPackageName(pkg).setFirstTimeStamp(now - 30_000).setLastTimeStamp(now - 1000).build())
            }
            // The process pids are 300 to 303 and the uids 10300 to 10303, in the order game,
            // music, notes, systemtool.
            shadowOf(am).setProcesses((userApps + systemApp).mapIndexed { i, pkg ->
                ActivityManager.RunningAppProcessInfo(pkg, 300 + i, arrayOf(pkg)).apply { uid = 10300 + i }
            })
            return app
        }

        /** Waits for work handed to DefaultScheduler's background thread. */
        fun waitForKills(count: Int) {
            // Up to 50 rounds of 50 ms, about 2.5 s in all. It returns once count entries are in;
            // on timeout it just returns, and the caller's assertion then fails.
            repeat(50) { if (killed.size >= count) return; Thread.sleep(50); idle(0) }
        }

        /**
         * Collects the texts of shown TextViews in depth-first child order; a view that is not
         * shown drops its whole subtree.
         */
        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun texts(activity: Activity) = texts(activity.window.decorView)

        /** Clicks the clickable view holding the given text, as the user taps it. */
        fun clickText(activity: Activity, text: String) {
            // The `!!` throws at once if no shown TextView holds exactly this text.
            var view: View? = find(activity.window.decorView, text)!!
            // Climbs from the text to its nearest clickable ancestor, so a label inside a
            // clickable row taps the row.
            while (view != null && !view.isClickable) view = view.parent as? View
            view!!.performClick()
        }

        private fun find(view: View, text: String): View? = when {
            view is TextView && view.text.toString() == text && view.isShown -> view
            // The sequence stops at the first match in depth-first order, so only the earliest
            // matching view is used.
            view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
            else -> null
        }
    }
}
