/*
 * Drives the system Settings app through accessibility events to force-stop or clear the cache of
 * a queue of packages, one at a time, while a floating window shows progress. A start intent built
 * by the companion helpers reaches handleAction, which stores the queue and display texts, sets
 * handlerType and calls executeTask. executeTask arms a six-second timeout and announces the next
 * package over RxBus; Settings window changes then arrive in onAccessibilityEvent and go to
 * handleStopApp or handleClearCache, which click nodes found by the finder helpers and call
 * executeTask again to advance. stopJobTask ends a run when the queue is empty or the timeout
 * fires, records the time, posts an end event and opens the result screen. A broadcast receiver
 * advances or backs out when home or recents is pressed, or when asked to close the app details
 * screen.
 */
package com.melsaro.mycleaner.service

import android.accessibilityservice.AccessibilityService
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.evbebex.cleaner.R
import com.evbebex.commonutil.SPUtils
import com.evbebex.rx.RxBus
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.extension.delayRun
import com.melsaro.mycleaner.extension.safeRunNewThread
import com.melsaro.mycleaner.rx.AppEvent
import com.melsaro.mycleaner.ui.result.OptimisizeResultActivity
import com.melsaro.mycleaner.ui.window.FloatWindow
import com.melsaro.mycleaner.util.AnalysisUtils
import java.util.Locale
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class AppAccessibilityService : AccessibilityService() {
    /**
     * Selects which handler onAccessibilityEvent uses; NONE means no run is active, so Settings
     * events are ignored.
     */
    @HandlerType
    private var handlerType: Int = 0
    /**
     * Texts handed to the result screen when the run ends.
     */
    private var optimizeTitle: String? = null
    private var optimizeActionTitle: String? = null
    private var optimizeDesc: String? = null
    @FloatWindow.OptimizeType
    private var optimizeType: Int = 0
    /**
     * Queue of packages still to handle; the head is the one in progress, and executeTask removes
     * it after announcing it.
     */
    private var packages: MutableList<String>? = null
    private var receiver: MyReceiver? = null
    /**
     * Set when the clear-cache flow has entered the storage sub page, so the next app details
     * window is treated as a return trip that needs one more back press before advancing.
     */
    private var isGotoSubStoragePage = false
    private var isAppDetail = false
    /**
     * Initialised in onCreate, so findForceAppNode must not run before then.
     */
    private lateinit var spUtils: SPUtils

    /**
     * Head of the queue, or null when the queue is null or empty, which executeTask treats as the
     * end of the run.
     */
    private val currentPackageInfo: String?
        get() = if (packages != null && !packages!!.isEmpty()) {
            packages!![0]
        } else null

    /**
     * Acts only on the reset message, and reports every message as consumed.
     */
    var handler = Handler(Handler.Callback { msg ->
        if (msg.what == HANDLER_MSG_RESET_TYPE) {
            stopJobTask()
        }
        true
    })

    override fun onCreate() {
        super.onCreate()
        spUtils = SPUtils.getInstance()
        // Registers once per service instance; onDestroy unregisters it.
        registerReceiver()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handleAction(intent)
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Intents without an action, or with any other action, are ignored, so a restart with a null
     * intent leaves the current state untouched.
     */
    private fun handleAction(intent: Intent?) {
        if (intent == null || intent.action == null) {
            return
        }
        val action = intent.action
        if (action == ACTION_EXE_STOP_APP) {// stop app
            packages = intent.getStringArrayListExtra(KEY_PACKAGES)
            optimizeTitle = intent.getStringExtra(KEY_OPTIMIZE_TITLE)
            optimizeDesc = intent.getStringExtra(KEY_OPTIMIZE_RESULT)
            // A missing type defaults to 1, the cooler title; values outside 0 to 2 leave
            // optimizeActionTitle unchanged.
            optimizeType = intent.getIntExtra(KEY_OPTIMIZE_TYPE, 1)
            when (optimizeType) {
                0 -> optimizeActionTitle = getString(R.string.icon_battery_saver)
                1 -> optimizeActionTitle = getString(R.string.icon_cpu_cooler)
                2 -> optimizeActionTitle = getString(R.string.icon_phone_boost)
            }
            if (packages != null) {
                FloatWindow.getInstance().show(this, optimizeType, packages)
                // Caps a run at MAX_HANDL_APP_COUNT after the window was shown with the full list;
                // with 14 packages the queue keeps the first 10.
                packages = packages!!.subList(0, Math.min(packages!!.size, MAX_HANDL_APP_COUNT))
                handlerType = HandlerType.STOP_APP
                executeTask()
            }
        } else if (action == ACTION_EXE_CLEAR_CAHCE) {// clear cache
            handlerType = HandlerType.CLEAR_CACHE
            isGotoSubStoragePage = false
            packages = intent.getStringArrayListExtra(KEY_PACKAGES)
            optimizeTitle = intent.getStringExtra(KEY_OPTIMIZE_TITLE)
            optimizeDesc = intent.getStringExtra(KEY_OPTIMIZE_RESULT)
            optimizeActionTitle = getString(R.string.icon_junk_files)
            // Type 3 has no branch in the when above, so the junk title is set directly here.
            optimizeType = 3
            if (packages != null) {
                FloatWindow.getInstance().show(this, optimizeType, packages)
                packages = packages!!.subList(0, Math.min(packages!!.size, MAX_HANDL_APP_COUNT))
                handlerType = HandlerType.CLEAR_CACHE
                executeTask()
            }
        }

    }

    /**
     * Ends the current run; executeTask calls it on an empty queue, and the handler calls it when
     * six seconds pass without another executeTask.
     */
    private fun stopJobTask() {

        when (this.handlerType) {
            HandlerType.STOP_APP -> {
                when (optimizeType) {
                    0 -> App.getInstance().saveLastOptimizedTime("battery")
                    1 -> App.getInstance().saveLastOptimizedTime("cooler")
                    2 -> App.getInstance().saveLastOptimizedTime("booster")
                }
                RxBus.post(AppEvent(AppEvent.EV_ACCEEIBILTY_STOP_APP_END))
                if (FloatWindow.getInstance().isViewOnWindow) {
                    // Opening the result activity waits for the float window's exit animation
                    // duration, so it follows the animation started by notifyOptimizeResultAnim.
                    Runnable {
                        OptimisizeResultActivity.start(this@AppAccessibilityService, optimizeTitle, optimizeDesc, optimizeActionTitle)
                    }.delayRun(FloatWindow.getInstance().getViewExitAnimDuration())
                    FloatWindow.getInstance().notifyOptimizeResultAnim()
                }
            }

            HandlerType.CLEAR_CACHE -> {
                App.getInstance().saveLastOptimizedTime("junk")
                RxBus.post(AppEvent(AppEvent.EV_ACCEEIBILTY_CLEAN_CACHE_END))
                if (FloatWindow.getInstance().isViewOnWindow) {
                    Runnable {
                        OptimisizeResultActivity.start(this@AppAccessibilityService, optimizeTitle, optimizeDesc, optimizeActionTitle)
                    }.delayRun(FloatWindow.getInstance().getViewExitAnimDuration())
                    FloatWindow.getInstance().notifyOptimizeResultAnim()
                }
            }
        }
        // Clears the type last so later Settings events are ignored until a new start intent
        // arrives.
        handlerType = HandlerType.NONE
    }

    /**
     * Re-arms the timeout, then either ends the run on an empty queue or, 250 ms later, announces
     * the head package and drops it from the queue.
     */
    internal fun executeTask() {
        // Each call pushes the timeout six seconds further out, so the run ends this way only when
        // a step stalls.
        postDelayResetType()
        val packageInfo = currentPackageInfo
        if (packageInfo == null) {
            stopJobTask()
        } else {
            Runnable {
                // If the float window was closed, the run is abandoned by resetting the type
                // rather than through stopJobTask, so no end event or result screen follows.
                if (!FloatWindow.getInstance().isViewOnWindow) {
                    handlerType = HandlerType.NONE
                } else {
                    when (handlerType) {
                        HandlerType.STOP_APP -> {
                            FloatWindow.getInstance().updateProgessStart(packageInfo)
                            RxBus.post(AppEvent(AppEvent.EV_START_APP_DETAIL, packageInfo))
                            // Removal is by value, so the package captured before the delay is the
                            // one removed.
                            packages!!.remove(packageInfo)
                        }

                        HandlerType.CLEAR_CACHE -> {
                            FloatWindow.getInstance().updateProgessStart(packageInfo)
                            RxBus.post(AppEvent(AppEvent.EV_START_APP_DETAIL, packageInfo))
                            packages!!.remove(packageInfo)
                        }
                    }
                }
            }.delayRun(250)
        }
    }


    /**
     * Listens for system dialog closes, which carry the home or recents reason, and for this
     * service's own close-details action.
     */
    private fun registerReceiver() {
        if (receiver != null) {
            return
        }
        try {
            receiver = MyReceiver()
            val localIntentFilter = IntentFilter()
            localIntentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            localIntentFilter.addAction(ACTION_CLOSE_APP_DETAIL)
            registerReceiver(receiver, localIntentFilter)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun resetType() {
        handler.sendEmptyMessage(HANDLER_MSG_RESET_TYPE)
    }

    /**
     * Removing first keeps at most one timeout pending.
     */
    private fun postDelayResetType() {
        handler.removeMessages(HANDLER_MSG_RESET_TYPE)
        handler.sendEmptyMessageDelayed(HANDLER_MSG_RESET_TYPE, 6000)
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        // Only events from the Settings package matter; events without a source node are dropped
        // because every finder searches from event.source.
        if (event?.source == null || event.packageName != PACKAGE) {
            return
        }
        when (handlerType) {
            HandlerType.STOP_APP -> handleStopApp(event)

            HandlerType.CLEAR_CACHE -> handleClearCache(event)
        }
    }

    /**
     * On the app details screen it clicks an enabled force-stop button; when none is found or it
     * is disabled, it backs out and moves to the next package. On a dialog window it clicks the
     * confirm button and presses back.
     */
    private fun handleStopApp(event: AccessibilityEvent) {
        if (event.eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            val className = event.className
            if (NAME_APP_DETAILS == className) {
                val forceNodeInfo = findForceAppNode(event)
                if (forceNodeInfo != null) {
                    forceNodeInfo.performAction(AccessibilityNodeInfoCompat.ACTION_CLICK)
                } else {
                    performGlobalAction(GLOBAL_ACTION_BACK)
                    executeTask()
                }
            } else if (className != null && className.toString().contains(NAME_ALERT_DIALOG)) {
                // Back is pressed whether or not a confirm node was found; the run continues from
                // the next Settings window or from the timeout.
                val confirmInfo = findConfirmNode(event)
                if (confirmInfo != null) {
                    confirmInfo.performAction(AccessibilityNodeInfoCompat.ACTION_CLICK)
                }
                performGlobalAction(GLOBAL_ACTION_BACK)
            }
        }
    }

    /**
     * A clear-cache button found by id is clicked wherever it appears; otherwise the app details
     * screen opens the storage entry, and the sub settings screen clicks a button matched by its
     * localized text, each step ending with back presses that lead to the next package.
     */
    private fun handleClearCache(event: AccessibilityEvent) {
        if (event.eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            val className = event.className
            val clearCacheInfo = findNodeById(event, SETTING_BUTTON_CLEAR_CACHE_ID, true)
            if (clearCacheInfo != null) {
                AnalysisUtils.logEvent("Accessibility:Clear Cache", Locale.getDefault().language, clearCacheInfo.text)
                clearCacheInfo.performAction(AccessibilityNodeInfoCompat.ACTION_CLICK)
                // A button found outside the app details screen means the flow is on the storage
                // sub page and one more back press is still needed, so advancing is left to the
                // return-trip branch below.
                isGotoSubStoragePage = NAME_APP_DETAILS != className
                performGlobalAction(GLOBAL_ACTION_BACK)
                if (!isGotoSubStoragePage) {
                    executeTask()
                }
            } else if (NAME_APP_DETAILS == className) {
                // Coming back from the storage sub page: leave app details too and advance.
                if (isGotoSubStoragePage) {
                    isGotoSubStoragePage = false
                    performGlobalAction(GLOBAL_ACTION_BACK)
                    executeTask()
                    return
                }
                val storsgeTitleInfo = findStorageTitleNode(event)
                // The title node may not be clickable itself, so the click goes to it or its
                // nearest clickable ancestor; if neither is found, the flow backs out and
                // advances.
                val storageInfo = findClickableParentNode(storsgeTitleInfo)
                if (storageInfo != null) {
                    storageInfo.performAction(AccessibilityNodeInfoCompat.ACTION_CLICK)
                } else {
                    performGlobalAction(GLOBAL_ACTION_BACK)
                    executeTask()
                }

            } else if (SUBSETTING_APP_DETAILS == className) {
                val clearCacheTxt = getString(R.string.clear_cache_btn_text)
                val clearCacheInfo = findNodeByString(event, clearCacheTxt, true)
                // The flag is set before the click so the back press lands in the return-trip
                // branch for app details.
                isGotoSubStoragePage = true
                if (clearCacheInfo != null) {//直接clear cache
                    clearCacheInfo.performAction(AccessibilityNodeInfoCompat.ACTION_CLICK)
                }
                performGlobalAction(GLOBAL_ACTION_BACK)
            }
        }
    }

    /**
     * Returns the first node with the standard title id whose text equals the localized storage
     * label, ignoring case, or null.
     */
    private fun findStorageTitleNode(event: AccessibilityEvent): AccessibilityNodeInfoCompat? {
        val nodeInfos = AccessibilityNodeInfoCompat.wrap(event.source).findAccessibilityNodeInfosByViewId("android:id/title")
        if (nodeInfos != null && !nodeInfos.isEmpty()) {
            val storageText = getString(R.string.storage_settings)
            val iterator = nodeInfos.iterator()
            while (iterator.hasNext()) {
                val info = iterator.next()
                if (info.text != null && info.text.toString().equals(storageText, ignoreCase = true)) {
                    return info
                }
            }
        }
        return null
    }

    /**
     * Returns the node itself if clickable, else the nearest clickable ancestor, or null when the
     * root is reached without one.
     */
    private fun findClickableParentNode(info: AccessibilityNodeInfoCompat?): AccessibilityNodeInfoCompat? {
        if (info == null) {
            return null
        }
        if (info.isClickable) {
            return info
        }
        val parent = info.parent
        if (parent != null) {
            if (parent.isClickable) {
                return parent
            }
            return findClickableParentNode(parent)
        }
        return null
    }

    /**
     * Tries the force-stop text cached for the current language first, then each localized
     * candidate, and caches the candidate that matched, so later lookups start with one text. The
     * result is null unless the node is enabled.
     */
    private fun findForceAppNode(event: AccessibilityEvent): AccessibilityNodeInfoCompat? {
        var nodeInfo: AccessibilityNodeInfoCompat? = null
        // The key includes the language, so after a language switch the cached text is missed and
        // the candidate list is used again.
        val forceTxt = spUtils.getString("ForceAppText:" + Locale.getDefault().language, null)
        if (forceTxt != null) {
            nodeInfo = findNodeByTexts(event, false, forceTxt)
        }
        if (nodeInfo == null) {
            val forceTexts = resources.getStringArray(R.array.accessi_force_stop_array)//ForceAppBtn这里做了多语言处理的，不同于其他node的处理方式
            nodeInfo = findNodeByTexts(event, false, *forceTexts)
            if (nodeInfo != null && nodeInfo.text != null) {
                spUtils.put("ForceAppText:" + Locale.getDefault().language, nodeInfo.text.toString())
            }
        }
        analysisUtilNodeText(event)
        return nodeInfo?.takeIf { it.isEnabled }
    }

    private fun analysisUtilNodeText(event: AccessibilityEvent) {
        // The copy lets the lookup on another thread read the event after this accessibility
        // callback has returned.
        val eventCopy = AccessibilityEvent.obtain(event)
        safeRunNewThread(Runnable {
            val node = findNodeByIds(eventCopy, false, SETTING_BUTTON_STOP_ID)
            if (node != null) {
                AnalysisUtils.logEvent("Accessibility:Stop", Locale.getDefault().language, node.text)
            }
        })
    }

    /**
     * Tries an enabled confirm button by id, first the generic dialog positive button and then the
     * Settings dialog OK, and falls back to an enabled node whose text equals the system OK label.
     */
    private fun findConfirmNode(event: AccessibilityEvent): AccessibilityNodeInfoCompat? {
        var confirmNode = findNodeByIds(event, true, SETTING_BUTTON_CONFIRM_ID, SETTING_BUTTON_CONFIRM_DLG_ID)
        if (confirmNode == null) {
            val confirmText = getString(android.R.string.ok)
            confirmNode = findNodeByString(event, confirmText, true)
        }
        if (confirmNode != null) {
            AnalysisUtils.logEvent("Accessibility:Confirm", Locale.getDefault().language, confirmNode.text)
        }
        return confirmNode
    }

    /**
     * Returns the first match, taking the texts in argument order. With isClickable true the match
     * must be enabled or null is returned; with false it is returned as found, null included.
     */
    fun findNodeByTexts(event: AccessibilityEvent, isClickable: Boolean, vararg texts: String): AccessibilityNodeInfoCompat? {
        var nodeInfo: AccessibilityNodeInfoCompat? = null
        for (txt in texts) {
            nodeInfo = findNodeByString(event, txt, false)
            if (nodeInfo != null) {
                break
            }
        }
        return if (nodeInfo != null && nodeInfo.isEnabled || !isClickable) {
            nodeInfo
        } else null
    }

    /**
     * Same rule as findNodeByTexts, but matching by view id; an empty ids array gives null.
     */
    fun findNodeByIds(event: AccessibilityEvent, isClickable: Boolean, vararg ids: String): AccessibilityNodeInfoCompat? {
        var nodeInfo: AccessibilityNodeInfoCompat? = null
        if (ids.size > 0) {
            for (id in ids) {
                nodeInfo = findNodeById(event, id, false)
                if (nodeInfo != null) {
                    break
                }
            }
        }
        return if (nodeInfo != null && nodeInfo.isEnabled || !isClickable) {
            nodeInfo
        } else null
    }

    /**
     * With isClickable false the first node with the id is returned; with true or null, only the
     * first enabled one.
     */
    private fun findNodeById(event: AccessibilityEvent, id: String, isClickable: Boolean?): AccessibilityNodeInfoCompat? {
        val nodeInfos = AccessibilityNodeInfoCompat.wrap(event.source).findAccessibilityNodeInfosByViewId(id)
        if (nodeInfos != null && !nodeInfos.isEmpty()) {
            val iterator = nodeInfos.iterator()
            while (iterator.hasNext()) {
                val info = iterator.next()
                if (isClickable != null && !isClickable) {
                    return info
                } else if (info.isEnabled) {
                    return info
                }
            }
        }
        return null
    }

    /**
     * findAccessibilityNodeInfosByText matches by case-insensitive containment, so this keeps only
     * nodes whose whole text equals txt ignoring case: "OK" matches "ok" but not "OK, got it".
     * With clickable true or null the node must also be enabled.
     */
    private fun findNodeByString(event: AccessibilityEvent, txt: String, clickable: Boolean?): AccessibilityNodeInfoCompat? {
        val nodeInfos = AccessibilityNodeInfoCompat.wrap(event.source).findAccessibilityNodeInfosByText(txt)
        if (nodeInfos != null && !nodeInfos.isEmpty()) {
            val iterator = nodeInfos.iterator()
            while (iterator.hasNext()) {
                val info = iterator.next()
                if (clickable != null && !clickable) {
                    if (info.text != null && info.text.toString().equals(txt, ignoreCase = true)) {
                        return info
                    }
                } else if (info.isEnabled && info.text != null && info.text.toString().equals(txt, ignoreCase = true)) {
                    return info
                }
            }
        }
        return null
    }

    override fun onInterrupt() {

    }

    /**
     * The catch covers the case where the receiver was never registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            unregisterReceiver(receiver)
            receiver = null
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Int values stored in handlerType; the annotation marks the fields that take them.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class HandlerType {
        companion object {
            const val NONE = 0
            const val STOP_APP = 1
            const val CLEAR_CACHE = 2
        }
    }

    /**
     * Advances the queue only while a run is active: one second after home is pressed, or at once
     * for recents.
     */
    private inner class MyReceiver : BroadcastReceiver() {
        private val SYSTEM_DIALOG_REASON_KEY = "reason"
        private val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"
        private val SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps"

        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_CLOSE_SYSTEM_DIALOGS -> {
                    val reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY) ?: return
                    if (SYSTEM_DIALOG_REASON_HOME_KEY == reason) {
                        if (handlerType != HandlerType.NONE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            Runnable { executeTask() }.delayRun(1000)
                        }
                    } else if (SYSTEM_DIALOG_REASON_RECENT_APPS == reason) {
                        if (handlerType != HandlerType.NONE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            executeTask()
                        }
                    }
                }

                // Presses back if the top task's top activity class name contains
                // InstalledAppDetails; a SecurityException from getRunningTasks or an empty task
                // list is caught here.
                ACTION_CLOSE_APP_DETAIL -> try {
                    val activityManager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val runningTasks = activityManager.getRunningTasks(1)
                    val topActivity = runningTasks[0].topActivity
                    val className = topActivity.className
                    if (className.contains("InstalledAppDetails")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            performGlobalAction(GLOBAL_ACTION_BACK)
                        }
                    }
                } catch (e: SecurityException) {
                    e.printStackTrace()
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }

            }

        }

    }

    companion object {
        private val PACKAGE = "com.android.settings"
        private val NAME_APP_DETAILS = "com.android.settings.applications.InstalledAppDetailsTop"
        private val NAME_ALERT_DIALOG = "AlertDialog"

        private val SUBSETTING_APP_DETAILS = "com.android.settings.SubSettings"

        private val SETTING_BUTTON_STOP_ID: String

        init {
            // The stop button id depends on the API level: right_button from API 23 on,
            // left_button below.
            SETTING_BUTTON_STOP_ID = if (Build.VERSION.SDK_INT >= 23)
                "com.android.settings:id/right_button"
            else
                "com.android.settings:id/left_button"
        }

        private val SETTING_BUTTON_CLEAR_CACHE_ID = "com.android.settings:id/clear_cache_button"

        private val SETTING_BUTTON_CONFIRM_ID = "android:id/button1"
        private val SETTING_BUTTON_CONFIRM_DLG_ID = "com.android.settings:id/dlg_ok"

        val ACCESSIBILITY_SERVICE_NAME = "com.mytoolslab.optimizer.booster.cleaner/com.melsaro.mycleaner.service.AppAccessibilityService"

        /**
         * Upper limit on packages per run, applied in handleAction.
         */
        val MAX_HANDL_APP_COUNT = 10

        /**
         * What code of the timeout message that postDelayResetType schedules and the handler turns
         * into stopJobTask.
         */
        private val HANDLER_MSG_RESET_TYPE = 18

        private val ACTION_PREFIX = "com.mytoolslab.optimizer.booster.cleaner.AppAccessibilityService."
        val ACTION_EXE_STOP_APP = ACTION_PREFIX + "ACTION_EXE_STOP_APP"
        val ACTION_EXE_CLEAR_CAHCE = ACTION_PREFIX + "ACTION_EXE_CLEAR_CAHCE"
        val KEY_PACKAGES = "KEY_PACKAGES"
        val KEY_OPTIMIZE_TITLE = "KEY_OPTIMIZE_TITLE"
        val KEY_OPTIMIZE_RESULT = "KEY_OPTIMIZE_RESULT"
        val KEY_OPTIMIZE_TYPE = "KEY_OPTIMIZE_TYPE"
        val ACTION_CLOSE_APP_DETAIL = ACTION_PREFIX + "ACTION_CLOSE_APP_DETAIL"

        /**
         * Does nothing for a null or empty list; otherwise sends the list, texts and type to the
         * service with the stop action. A failure to start the service is only printed.
         */
        fun startAccessibilityOptimize(context: Context, @FloatWindow.OptimizeType type: Int, optimizeTitle: String?, optimizeResult: String?, packages: List<String>?) {
            if (packages == null || packages.isEmpty()) return
            try {
                var intent = Intent(context, AppAccessibilityService::class.java)
                intent.putStringArrayListExtra(KEY_PACKAGES, ArrayList(packages))
                intent.putExtra(KEY_OPTIMIZE_TITLE, optimizeTitle)
                intent.putExtra(KEY_OPTIMIZE_RESULT, optimizeResult)
                intent.putExtra(KEY_OPTIMIZE_TYPE, type)
                intent.action = ACTION_EXE_STOP_APP
                context.startService(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Unlike the stop helper, it sends no type and does not check the list; an empty list
         * leaves executeTask with no head, so the run ends at once.
         */
        fun startAccessibilityClearCache(context: Context, optimizeTitle: String?, optimizeResult: String?, packages: List<String>) {
            try {
                var intent = Intent(context, AppAccessibilityService::class.java)
                intent.putStringArrayListExtra(KEY_PACKAGES, ArrayList(packages))
                intent.putExtra(KEY_OPTIMIZE_TITLE, optimizeTitle)
                intent.putExtra(KEY_OPTIMIZE_RESULT, optimizeResult)
                intent.action = ACTION_EXE_CLEAR_CAHCE
                context.startService(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
