/*
 * Walks AppAccessibilityService through Settings the way the system would. setUp registers the
 * service as enabled, puts the app's home on top of the task list and clears the optimized flags.
 * Each test starts a run and builds the service from the intent the app started. It then feeds the
 * service TYPE_WINDOW_STATE_CHANGED events whose source is a tree of Node objects. The asserts
 * check which nodes were clicked and which package's details page opened next. They also check
 * that the run ends by marking the item optimized and, for junk, by opening the result screen with
 * the given description.
 */
package com.melsaro.mycleaner.service

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.AccessibilityServiceInfo
import android.app.ActivityManager
import android.content.ComponentName
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.ui.HomeActivity
import com.melsaro.mycleaner.ui.closeHomes
import com.melsaro.mycleaner.ui.idle
import com.melsaro.mycleaner.ui.launchHome
import com.melsaro.mycleaner.ui.nextStarted
import com.melsaro.mycleaner.ui.result.OptimisizeResultActivity
import com.melsaro.mycleaner.ui.window.FloatWindow
import com.melsaro.mycleaner.util.AccessibilityUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SourceNodeShadow::class])
class AccessibilityJobTest {

    @After
    fun tearDown() = closeHomes()

    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * The class name of the app details page in Settings, used as the window class of the events.
     */
    private val DETAILS = "com.android.settings.applications.InstalledAppDetailsTop"

    @Before
    fun enableService() {
        val info = AccessibilityServiceInfo().apply {
            componentName = ComponentName(app, AppAccessibilityService::class.java)
            feedbackType = AccessibilityServiceInfo.FEEDBACK_GENERIC
        }
        shadowOf(app.getSystemService(AccessibilityManager::class.java)).setEnabledAccessibilityServiceList(listOf(info))
        // the app's own task, which the service looks at when the overlay closes
        shadowOf(app.getSystemService(ActivityManager::class.java)).setTasks(listOf(ActivityManager.RunningTaskInfo().apply {
            topActivity = ComponentName(app, HomeActivity::class.java)
        }))
        // Removes both optimized flags, so isOptimized can only turn true through the run under
        // test.
        listOf("junk", "booster").forEach { app.spUtils.remove("optimized_item_$it") }
    }

    /** The service as the system runs it, on the intent the app started it with. */
    private fun startedService(): AppAccessibilityService {
        var intent = shadowOf(app).nextStartedService
        // Skips any other service the app started before this one.
        while (intent.component?.className != AppAccessibilityService::class.java.name) intent = shadowOf(app).nextStartedService
        // startCommand(0, 1) delivers the intent with no flags and start id 1.
        return Robolectric.buildService(AppAccessibilityService::class.java, intent).create().startCommand(0, 1).get()
    }

    /** A node of a Settings window: finds its subtree's nodes by text and id as the platform does, and keeps its clicks. */
    private class Node(text: String?, id: String? = null, enabled: Boolean = true, clickable: Boolean = true,
                       private val kids: List<Node> = emptyList()) : AccessibilityNodeInfo() {
        /**
         * Set by the parent's init, so getParent walks up the tree as a real node would.
         */
        private var up: Node? = null
        var clicked = false
        init {
            this.text = text; viewIdResourceName = id; isEnabled = enabled; isClickable = clickable
            kids.forEach { it.up = this }
        }
        /**
         * Returns the node itself first, then its subtrees depth first; the find methods return
         * matches in this order.
         */
        private fun all(): List<Node> = listOf(this) + kids.flatMap { it.all() }
        override fun findAccessibilityNodeInfosByText(t: String): MutableList<AccessibilityNodeInfo> =
            all().filter { it.text?.toString()?.contains(t, true) == true }.toMutableList()
        override fun findAccessibilityNodeInfosByViewId(id: String): MutableList<AccessibilityNodeInfo> =
            all().filter { it.viewIdResourceName == id }.toMutableList()
        /**
         * Returns true only for ACTION_CLICK and records it; clicked stays true once set.
         */
        override fun performAction(action: Int) = (action == ACTION_CLICK).also { clicked = clicked || it }
        override fun getParent(): AccessibilityNodeInfo? = up
    }

    /** Settings shows a window of [className] with the nodes under [root]. */
    private fun settingsWindow(service: AppAccessibilityService, className: String, root: Node) {
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED).apply {
            packageName = "com.android.settings"
            this.className = className
        }
        shadowOf(event).setSourceNode(root)
        service.onAccessibilityEvent(event)
    }

    private fun detailsPageOpened(): String? {
        idle(1)
        // Drains started activities up to the first details-settings intent and returns its
        // package from the package: URI. It returns null if no such intent came.
        return generateSequence { nextStarted() }.firstOrNull { it.action == "android.settings.APPLICATION_DETAILS_SETTINGS" }?.data?.schemeSpecificPart
    }

    @Test
    fun junkCacheIsClearedAppByAppThroughSettingsThenTheResultShows() {
        launchHome()
        assertTrue(AccessibilityUtils.checkEnabledAccessibilityService(app))
        AppAccessibilityService.startAccessibilityClearCache(app, "Cleaned", "12 MB", listOf("com.one", "com.two"))
        val service = startedService()
        assertEquals("com.one", detailsPageOpened())
        assertTrue(FloatWindow.getInstance().isViewOnWindow)

        // The Storage title is not clickable, so the row's click shows that the service climbed to
        // the clickable parent.
        val storageRow = Node(null, kids = listOf(Node("Storage", "android:id/title", clickable = false)))
        settingsWindow(service, DETAILS, Node(null, kids = listOf(Node("Notifications"), storageRow)))
        assertTrue(storageRow.clicked)
        // a Settings page in another language: the button is found by its id
        val clearCache = Node("Cache leeren", "com.android.settings:id/clear_cache_button")
        settingsWindow(service, "com.android.settings.SubSettings", Node(null, kids = listOf(Node("Clear storage"), clearCache)))
        assertTrue(clearCache.clicked)
        // back on the details page the next app opens
        settingsWindow(service, DETAILS, Node(null, kids = listOf(storageRow)))
        assertEquals("com.two", detailsPageOpened())
        // The way back from the storage page is the global BACK action.
        assertTrue(shadowOf(service).globalActionsPerformed.contains(AccessibilityService.GLOBAL_ACTION_BACK))
        // its button is disabled (nothing to clear): it is passed by, and the run ends with the last app
        settingsWindow(service, DETAILS, Node(null, kids = listOf(storageRow)))
        val cleared = Node("Cache leeren", "com.android.settings:id/clear_cache_button", enabled = false)
        settingsWindow(service, "com.android.settings.SubSettings", Node(null, kids = listOf(cleared)))
        assertFalse(cleared.clicked)
        settingsWindow(service, DETAILS, Node(null, kids = listOf(storageRow)))
        // Ten seconds of idle time let the end of the run finish before the flag and the result
        // screen are checked.
        idle(10)
        assertTrue(app.isOptimized("junk"))
        // Other activities may have started first, so the queue is searched; first throws if the
        // result screen never started.
        val result = generateSequence { nextStarted() }.first { it.component?.className == OptimisizeResultActivity::class.java.name }
        assertEquals("12 MB", result.getStringExtra("desc"))
    }

    @Test
    fun forceStopIsClickedAndConfirmedButADisabledButtonMovesOn() {
        launchHome()
        AppAccessibilityService.startAccessibilityOptimize(app, 2, "Boosted", "5 MB", listOf("com.one", "com.two"))
        val service = startedService()
        assertEquals("com.one", detailsPageOpened())
        val forceStop = Node("Force stop")
        // "Force stop" has no id, so it can only be found by its text.
        settingsWindow(service, DETAILS, Node(null, kids = listOf(Node("Uninstall"), forceStop)))
        assertTrue(forceStop.clicked)
        val ok = Node("OK", "android:id/button1")
        // The confirmation is clicked on android:id/button1, the dialog's positive button, next to
        // Cancel on button2.
        settingsWindow(service, "android.app.AlertDialog", Node(null, kids = listOf(Node("Cancel", "android:id/button2"), ok)))
        assertTrue(ok.clicked)
        // back on the details page the button is disabled now: the next app is opened
        val stopped = Node("Force stop", enabled = false)
        settingsWindow(service, DETAILS, Node(null, kids = listOf(stopped)))
        assertFalse(stopped.clicked)
        assertEquals("com.two", detailsPageOpened())
        idle(10)
        // The run for two packages ends with the booster item marked optimized.
        assertTrue(app.isOptimized("booster"))
    }
}
