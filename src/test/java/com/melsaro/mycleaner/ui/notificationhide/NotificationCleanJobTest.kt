/*
 * Tests the notification cleaner. It covers turning the cleaner on from the home tile, the
 * listener service cancelling notifications of selected apps and listing them, and tapping,
 * swiping and cleaning all. It also covers granting listener access to reach the app list. sbn()
 * builds notifications, and postToListener() binds the real service, adds each one to the shadow's
 * active list and calls onNotificationPosted, so a cancelled notification shows up as a missing
 * active entry. AppSettings, NotificatonCleanData and the secure setting keep values between
 * tests, so device() resets them before each one. grantAccess() writes the service into that
 * setting to stand for the user allowing it.
 */
package com.melsaro.mycleaner.ui.notificationhide

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import androidx.appcompat.widget.SwitchCompat
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.service.AppNotificationListenerService
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.ui.HomeActivity
import com.melsaro.mycleaner.ui.boost.BoostDevice
import com.melsaro.mycleaner.ui.closeHomes
import com.melsaro.mycleaner.ui.photoclean.PhotoDevice
import com.melsaro.mycleaner.ui.other.PermissionOpenActivity
import com.melsaro.mycleaner.ui.result.OptimisizeResultActivity
import com.melsaro.mycleaner.ui.startHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NotificationCleanJobTest {

    @After
    fun tearDown() = closeHomes()

    private val app = RuntimeEnvironment.getApplication() as App

    @Before
    fun device() {
        // Home reads storage and memory when it opens; these calls give it fixed figures.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250)
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 4000; availMem = 1000 })
        // Empties the singleton holding hidden notifications, which would otherwise carry rows
        // over from an earlier test.
        NotificatonCleanData.getInstance().clean()
        // no access, feature off, nothing saved (AppSettings and NotificationManagerCompat keep values in memory)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "")
        AppSettings.isOpenNotificationClean = false
        AppSettings.notificationCleanAppSet = null
        // Runs the main-thread work queued by these changes.
        idle()
    }

    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)

    /**
     * The listener setting holds flattened component names, and writing this one makes access
     * count as granted.
     */
    private fun grantAccess() = Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
        ComponentName(app, AppNotificationListenerService::class.java).flattenToString())

    /**
     * The posting time orders the cleaner list newest first; e.g. with times 1000 and 3000, Bob at
     * 3000 lists above Anna at 1000. Tag is null, and uid, pid and score are 0.
     */
    private fun sbn(pkg: String, id: Int, title: String, time: Long, intent: PendingIntent? = null) =
        StatusBarNotification(pkg, pkg, id, null, 0, 0, 0,
            Notification.Builder(app).setContentTitle(title).setContentText("text $title").setContentIntent(intent).build(),
            Process.myUserHandle(), time)

    /** The listener service as the system binds it, with notifications posted from the given ones. */
    private fun postToListener(vararg posted: StatusBarNotification): AppNotificationListenerService {
        // Created and bound the way the system does before it delivers notifications.
        val service = Robolectric.buildService(AppNotificationListenerService::class.java).create().bind().get()
        idle()
        posted.forEach {
            // Added to the shadow's active list first, so the service's cancellations can be seen
            // through activeNotifications.
            shadowOf(service).addActiveNotification(it)
            service.onNotificationPosted(it)
        }
        idle()
        return service
    }

    private fun openFromHomeTile(): NotificationCleanActivity {
        // Opens home from the launcher intent, waits five seconds of looper time, taps the tile,
        // and builds the cleaner from the intent home started.
        val home = startHome(app.packageManager.getLaunchIntentForPackage(app.packageName)).get()
        idle(5)
        BoostDevice.clickText(home, "Notification Cleaner")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(NotificationCleanActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(NotificationCleanActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * The activation overlay; null once the cleaner is on.
     */
    private fun overlay(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.firstOrNull { it is NotificationCleanActiveFragment }

    /**
     * Only rows attached to the list are returned.
     */
    private fun rows(activity: FragmentActivity) =
        activity.findViewById<RecyclerView>(R.id.recycler_view).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    @Test
    fun homeTileTurnsOnCleanerThatHidesSelectedAppsNotificationsAndCleansThemAll() {
        grantAccess()
        // WhatsApp is preselected before opening, so apply only has to switch the feature on.
        AppSettings.notificationCleanAppSet = setOf("com.whatsapp")
        val activity = openFromHomeTile()
        // With access already granted, apply closes the overlay and turns the cleaner on.
        activity.findViewById<View>(R.id.btn_apply).performClick()
        assertNull(overlay(activity))
        assertTrue(AppSettings.isOpenNotificationClean)

        // Two WhatsApp notifications and one from an unselected app.
        val service = postToListener(sbn("com.whatsapp", 1, "Anna", 1000), sbn("com.other.app", 2, "Other", 2000),
            sbn("com.whatsapp", 3, "Bob", 3000))
        idle()

        // the unselected app's notification stays in the shade, the selected ones are cancelled
        assertEquals(listOf("com.other.app"), service.activeNotifications.map { it.packageName })
        // Only the two WhatsApp notifications are counted.
        assertEquals("2 notifications hidden", activity.findViewById<TextView>(R.id.tv_count).text.toString())
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler_view).adapter as NotificatonCleanAdapter
        PhotoDevice.idleUntil { adapter.currentList.size == 2 }  // the list's diff runs on a background thread
        val shown = adapter.currentList
        // Newest first: Bob, posted at 3000, comes before Anna at 1000.
        assertEquals(listOf("Bob", "Anna"), shown.mapNotNull { it.title })
        // The cleaner's own summary notification shows the same count.
        assertSummaryCount("2")

        activity.findViewById<View>(R.id.btn_clean).performClick()
        idle()
        // The confirm dialog is a child fragment of one of the activity's fragments, so the child
        // managers are searched.
        val dialog = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it is NotificationCleanAllDialogFragment }
        dialog.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        idle()
        val result = shadowOf(app).nextStartedActivity
        assertEquals(OptimisizeResultActivity::class.java.name, result.component!!.className)
        // The result screen receives the count in its desc extra.
        assertEquals("Cleaned 2 notifications", result.getStringExtra("desc"))
        assertEquals("0 notifications hidden", activity.findViewById<TextView>(R.id.tv_count).text.toString())
        // After cleaning, the summary notification is gone.
        assertSummaryCount(null)
    }

    /** The count on the cleaner's own summary notification (null: none), once its icons are loaded off the main thread. */
    private fun assertSummaryCount(expected: String?) {
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Finds the summary by its channel, inflates its RemoteViews into a throwaway FrameLayout
        // and reads tv_num. Any missing step yields null.
        fun count() = manager.allNotifications.firstOrNull { it.channelId == "NOTIFICATION_CLEAN" }
            ?.contentView?.apply(app, FrameLayout(app))?.findViewById<TextView>(R.id.tv_num)?.text?.toString()
        // Polls until the text matches, then asserts, so a mismatch fails showing both values.
        PhotoDevice.idleUntil { count() == expected }
        assertEquals(expected, count())
    }

    @Test
    fun tapFiresTheNotificationSwipeRemovesItAndDontAskCleansWithoutDialog() {
        grantAccess()
        // The cleaner is already on, so no apply step is needed.
        AppSettings.isOpenNotificationClean = true
        AppSettings.notificationCleanAppSet = setOf("com.whatsapp")
        AppSettings.isCleanedNotification = true // the guide row was dismissed before
        // Only Anna's notification carries a content intent, and it points at HomeActivity.
        val open = PendingIntent.getActivity(app, 0, Intent(app, HomeActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
        // Posted before the cleaner opens, so the screen starts from a list that is already
        // hidden.
        postToListener(sbn("com.whatsapp", 1, "Anna", 1000, open), sbn("com.whatsapp", 2, "Bob", 2000),
            sbn("com.whatsapp", 3, "Cid", 3000))
        val activity = Robolectric.buildActivity(NotificationCleanActivity::class.java,
            Intent(app, NotificationCleanActivity::class.java)).setup().get()
        idle()

        // Tapping a row sends its intent and drops it from the hidden list, so 3 becomes 2.
        BoostDevice.clickText(activity, "Anna")
        idle()
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals("2 notifications hidden", activity.findViewById<TextView>(R.id.tv_count).text.toString())

        val rv = activity.findViewById<RecyclerView>(R.id.recycler_view)
        (rv.adapter as NotificatonCleanAdapter).onItemDissmiss(0) // swiping the newest row, Cid
        // Waits for the background diff to shrink the list to the one row left.
        PhotoDevice.idleUntil { (rv.adapter as NotificatonCleanAdapter).currentList.size == 1 }
        // Of Bob and Cid, only Bob is still drawn; Anna went with the tap.
        assertEquals(listOf("Bob"), rows(activity).flatMap { BoostDevice.texts(it) }.filter { it == "Bob" || it == "Cid" })

        // With no-ask set, clean skips the dialog and starts the result at once with the one
        // remaining row.
        AppSettings.isNotificatonCleanNoAsk = true
        activity.findViewById<View>(R.id.btn_clean).performClick()
        assertEquals("Cleaned 1 notifications", shadowOf(app).nextStartedActivity.getStringExtra("desc"))
    }

    /**
     * Makes the package resolvable as a launcher app with the given label, so the app list can
     * find it.
     */
    private fun installLaunchable(pkg: String, label: String) {
        val info = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = info } })
    }

    private fun appRows(activity: FragmentActivity) =
        (activity.findViewById<RecyclerView>(R.id.recycler_view).adapter as NotificationCleanAppAdapter).currentList.map {
        it.appName to it.isSelected
    }.filter { it.first in setOf("Alpha", "Zeta", "WhatsApp", "Contacts") }

    @Test
    fun grantingAccessOpensTheAppListWithMessagingAppsPreselectedFirst() {
        installLaunchable("com.zeta", "Zeta")
        installLaunchable("com.whatsapp", "WhatsApp")
        installLaunchable("com.alpha", "Alpha")
        // A contacts provider package is installed too, and the expected list leaves it out.
        installLaunchable("com.android.providers.contacts", "Contacts")
        val activity = openFromHomeTile()
        // without access the button opens the access settings and the cleaner stays off
        activity.findViewById<View>(R.id.btn_apply).performClick()
        assertEquals(PermissionOpenActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(app).nextStartedActivity.action)
        assertFalse(AppSettings.isOpenNotificationClean)
        // The overlay stays while access is missing.
        assertNotNull(overlay(activity))
        grantAccess()
        // Announces the change on the setting's uri, which the open cleaner observes.
        app.contentResolver.notifyChange(Settings.Secure.getUriFor("enabled_notification_listeners"), null)
        idle()
        // The cleaner restarts itself with the show-list flag and finishes the old instance.
        val restarted = shadowOf(app).nextStartedActivity
        assertTrue(restarted.getBooleanExtra(NotificationCleanActivity.KEY_SHOW_LIST, false))
        assertTrue(activity.isFinishing)
        // The restarted cleaner goes straight to the app list and shows no overlay.
        val cleaner = Robolectric.buildActivity(NotificationCleanActivity::class.java, restarted).setup().get()
        val listIntent = shadowOf(app).nextStartedActivity
        assertEquals(NotificationApplistActivity::class.java.name, listIntent.component!!.className)
        assertNull(overlay(cleaner))

        val list = Robolectric.buildActivity(NotificationApplistActivity::class.java, listIntent).setup().get()
        // Polls up to 50 times while the loading view is visible, sleeping 50 ms of real time for
        // the background load each time, then idles once more.
        repeat(50) { if (list.findViewById<View>(R.id.loading_view).visibility == View.VISIBLE) { Thread.sleep(50); idle() } }
        idle()
        // WhatsApp comes first and selected, the rest follow by name unselected, and Contacts is
        // absent.
        assertEquals(listOf("WhatsApp" to true, "Alpha" to false, "Zeta" to false), appRows(list))
        // Loading the list already saved the preselection.
        assertEquals(setOf("com.whatsapp"), AppSettings.notificationCleanAppSet)
        // two quick taps, with no frame between them: both apps are kept
        listOf("Alpha", "Zeta").forEach { name -> rows(list).first { it.findViewById<TextView>(R.id.tv_app_name).text == name }.findViewById<View>(R.id.swithc_app).performClick() }
        assertEquals(setOf("com.whatsapp", "com.alpha", "com.zeta"), AppSettings.notificationCleanAppSet)

        // the master switch follows the setting turned on by the grant
        val switch = list.findViewById<SwitchCompat>(R.id.switch_compat)
        // Tapping the switch's row turns off both the switch and the setting, and shows
        // view_close.
        assertTrue(switch.isChecked)
        list.findViewById<View>(R.id.ly_switch).performClick()
        assertFalse(switch.isChecked)
        assertFalse(AppSettings.isOpenNotificationClean)
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.view_close).visibility)
    }
}
