/*
 * Walks from home's App Manager tile into AppManagerActivity and checks its installed-apps list,
 * backup, and APK-files tab against apps installed into Robolectric's package manager. device()
 * fakes storage and memory, resets sorting and empties the backup folder. It then installs three
 * user apps and one system app, each with a real APK file of the given length. backup() writes an
 * APK and its record as a backup would. The helpers lay lists out at a fixed size to read rows,
 * tap rows by adapter position and find the newest dialog fragment. idle() mixes real sleeps with
 * looper time so background threads can post their results.
 */
package com.melsaro.mycleaner.ui.appmanager

import android.Manifest
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.format.Formatter
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evbebex.cleaner.R
import com.google.android.material.tabs.TabLayout
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.model.BackupApkInfo
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.ui.closeHomes
import com.melsaro.mycleaner.ui.result.OptimisizeResultActivity
import com.melsaro.mycleaner.ui.startHome
import com.melsaro.mycleaner.util.InfoCacher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.TimeUnit

/** Home tile "App Manager" → AppManagerActivity: installed apps (J7), their backup (J8), the APK files tab (J9). */
@RunWith(RobolectricTestRunner::class)
class AppManagerJobTest {

    @After
    fun tearDown() = closeHomes()

    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * Epoch milliseconds used as last-update and backup times; the tests rely on their order,
     * january before february before march, and on the dates the rows print.
     */
    private val march = 1709640000000L // 2024-03-05 12:00 UTC
    private val february = 1707134400000L
    private val january = 1704888000000L
    /**
     * One mebibyte, 1,048,576 bytes.
     */
    private val mib = 1024 * 1024L

    @Before
    fun device() {
        // 1000 blocks with 250 free, as in launchHome.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250)
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 4000; availMem = 1000 })
        AppSettings.appSortType = 0
        // Removes backups from earlier tests so the APK tab shows only what each test makes.
        File(AppSettings.defaultBackupAppFolderPath).deleteRecursively()
        install("com.test.notes", "Notes", 3_000_000, march)
        install("com.test.maps", "Maps", 5_000_000, january)
        install("com.test.alarm", "Alarm", 1_000_000, february)
        // The system app must not appear in the installed list.
        install("com.test.settings", "System Settings", 7_000_000, march, ApplicationInfo.FLAG_SYSTEM)
    }

    private fun install(pkg: String, label: String, size: Long, date: Long, flags: Int = 0) {
        val apk = File(app.filesDir, "$pkg.apk")
        // Sets the file length without writing data; the sizes the rows show match this length,
        // read through sourceDir.
        RandomAccessFile(apk, "rw").use { it.setLength(size) }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg; versionName = "1.2"; lastUpdateTime = date
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label; sourceDir = apk.path; this.flags = flags }
        })
    }

    /** A backup as J8 leaves it: the APK in the backup folder and its record. */
    private fun backup(name: String, pkg: String, size: Long, date: Long): File {
        val apk = File(AppSettings.defaultBackupAppFolderPath, "$name.apk").apply { parentFile!!.mkdirs() }
        RandomAccessFile(apk, "rw").use { it.setLength(size) }
        // The record points at the APK's path, so the tab can list the file and delete it.
        InfoCacher.saveBackupInfo(BackupApkInfo(name, apk.path, null, pkg, "1.0", size, date))
        return apk
    }

    /**
     * Forty rounds of a 25 ms real sleep and 100 ms of looper time, about one second for
     * background threads and four seconds for the main looper.
     */
    private fun idle() = repeat(40) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS) }
    /**
     * Formats as the app does, so the expected text follows the device's size formatting.
     */
    private fun size(bytes: Long) = Formatter.formatFileSize(app, bytes)
    /**
     * Joins the texts of the given views with " | ", in the order of the ids.
     */
    private fun View.text(vararg ids: Int) = ids.joinToString(" | ") { findViewById<TextView>(it).text.toString() }
    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    private fun findView(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        // Depth-first with children in order, so the first match in pre-order wins and a view is
        // tested before its children.
        if (view is ViewGroup) for (i in 0 until view.childCount) findView(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /** Launcher → home → "App Manager" tile → the manager screen. */
    private fun openManager(): AppManagerActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val home = startHome(intent).get()
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        var tile = findView(home.window.decorView) { it is TextView && it.text.toString() == "App Manager" && it.isShown }
        // The label itself has no listener, so this climbs parents until it reaches the tile that
        // handles the click.
        while (tile != null && !tile.hasOnClickListeners()) tile = tile.parent as? View
        tile!!.performClick()
        // Builds the manager from the intent the tile started, as Android would.
        val manager = Robolectric.buildActivity(AppManagerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        return manager
    }

    private fun list(root: View, adapter: Class<*>) =
        (findView(root) { it is RecyclerView && adapter.isInstance(it.adapter) } as RecyclerView).apply {
            // A fixed size of 1080 by 4000 lets the list lay out all its rows as children before
            // they are read.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
        }

    private fun rows(root: View, adapter: Class<*>, vararg ids: Int) =
        list(root, adapter).let { list -> (0 until list.childCount).map { list.getChildAt(it).text(*ids) } }

    /**
     * Idles first so a sort or search has finished before the names are read.
     */
    private fun names(m: AppManagerActivity) = idle().let { rows(m.window.decorView, InstallAppAdapter::class.java, R.id.tv_app_name) }

    private fun tap(root: View, adapter: Class<*>, position: Int, id: Int = View.NO_ID) {
        // Taps the whole row when no id is given, otherwise the view with that id inside it.
        val row = list(root, adapter).findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == View.NO_ID) row else row.findViewById(id)).performClick()
        idle()
    }

    private inline fun <reified T : Fragment> fragment(m: AppManagerActivity) = m.supportFragmentManager.fragments
        .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<T>().last().requireView()

    private fun apkTab(m: AppManagerActivity): View {
        // The APK files tab sits at index 1.
        m.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        idle()
        return fragment<ApkFilesFragment>(m)
    }

    /** The activities started since the last call, oldest first. */
    private fun started() = generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()

    @Test
    fun homeTileListsTheUserAppsWithDateAndApkSizeLargestFirstAndTheirIcons() {
        // more than Int.MAX_VALUE bytes larger than the others
        install("com.test.video", "Video", 2_600_000_000, march)
        // Only Maps gets a red icon, which is checked on the second row.
        shadowOf(app.packageManager).setUnbadgedApplicationIcon("com.test.maps", ColorDrawable(Color.RED))
        val m = openManager()
        // Largest APK first: 2,600,000,000 bytes exceeds Int.MAX_VALUE (2,147,483,647), and the
        // system app is left out.
        assertEquals(
            listOf("Video | 03-05-2024 | " + size(2_600_000_000), "Maps | 01-10-2024 | " + size(5_000_000),
                "Notes | 03-05-2024 | " + size(3_000_000), "Alarm | 02-05-2024 | " + size(1_000_000)),
            rows(m.window.decorView, InstallAppAdapter::class.java, R.id.tv_app_name, R.id.tv_app_date, R.id.tv_size)
        )
        val icon = list(m.window.decorView, InstallAppAdapter::class.java).getChildAt(1).findViewById<ImageView>(R.id.img_icon).drawable
        assertEquals(Color.RED, (icon as ColorDrawable).color)
    }

    @Test
    fun sortingIsSavedAndSearchKeepsMatchesWithTheKeywordInRed() {
        val m = openManager()
        val spinner = m.findViewById<Spinner>(R.id.spinner)
        // Position 1 orders by last update, newest first (Notes, Alarm, Maps); position 2 orders
        // by name.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, 1, 1)
        assertEquals(listOf("Notes", "Alarm", "Maps"), names(m))
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, 2, 2)
        assertEquals(listOf("Alarm", "Maps", "Notes"), names(m))
        // The last chosen sort is stored.
        assertEquals(2, AppSettings.appSortType)

        m.window.decorView.click(R.id.btn_search)
        // The lowercase keyword matches Maps, so matching ignores case, and one colour span covers
        // characters 0 to 2.
        m.findViewById<EditText>(R.id.edit_view).setText("ma")
        assertEquals(listOf("Maps"), names(m))
        val name = list(m.window.decorView, InstallAppAdapter::class.java).getChildAt(0).findViewById<TextView>(R.id.tv_app_name).text as Spanned
        assertEquals(listOf(0, 2), name.getSpans(0, name.length, ForegroundColorSpan::class.java).single().let { listOf(name.getSpanStart(it), name.getSpanEnd(it)) })
    }

    @Test
    fun uninstallAsksOncePerSelectedAppAndWithNoneSelectedOnlyWarns() {
        val m = openManager()
        m.window.decorView.click(R.id.btn_uninstall)
        assertEquals("Select at least one app", ShadowToast.getTextOfLatestToast())
        // In the default size order, rows 0 and 2 are Maps and Alarm.
        tap(m.window.decorView, InstallAppAdapter::class.java, 0, R.id.img_tag)
        tap(m.window.decorView, InstallAppAdapter::class.java, 2, R.id.img_tag)
        m.window.decorView.click(R.id.btn_uninstall)
        // One ACTION_DELETE per selected app, in row order.
        assertEquals(listOf("package:com.test.maps", "package:com.test.alarm"), started().filter { it.action == Intent.ACTION_DELETE }.map { it.dataString })
    }

    @Test
    fun infoDialogShowsTheAppOpensItsDetailsAndARemovalDropsTheRow() {
        val m = openManager()
        // Row 0 is Maps.
        tap(m.window.decorView, InstallAppAdapter::class.java, 0)
        val dialog = fragment<InstalledAppInfoDialog>(m)
        assertEquals("Version: 1.2 | Package: com.test.maps | Size: " + size(5_000_000), dialog.text(R.id.tv_version, R.id.tv_package, R.id.tv_size))
        dialog.click(R.id.ly_detail)
        assertEquals(listOf(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package:com.test.maps"), started().last().let { listOf(it.action, it.dataString) })

        // A removal broadcast for Maps must drop its row from the open list.
        m.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.test.maps")))
        assertEquals(listOf("Notes", "Alarm"), names(m))
    }

    @Test
    fun backupCopiesTheSelectedApksAndTheApkTabListsThem() {
        val m = openManager()
        // Selects Maps and Notes.
        tap(m.window.decorView, InstallAppAdapter::class.java, 0, R.id.img_tag)
        tap(m.window.decorView, InstallAppAdapter::class.java, 1, R.id.img_tag)
        m.window.decorView.click(R.id.btn_back_up)
        idle()
        assertEquals("2 apps backed up", fragment<BackupDialogFragment>(m).text(R.id.tv_result))
        // The copy is named from label and version and keeps the source length.
        assertEquals(5_000_000L, File(AppSettings.defaultBackupAppFolderPath, "Maps-1.2.apk").length())
        // Sorted, because order is checked in the newest-first test instead.
        assertEquals(listOf("Maps | 1.2", "Notes | 1.2"), rows(apkTab(m), BackupAdapter::class.java, R.id.tv_app_name, R.id.tv_desc).sorted())
    }

    @Test
    fun aBackupFromTheInfoDialogWhoseApkIsGoneEndsWithNoneBackedUp() {
        val m = openManager()
        // Maps' APK is gone, so its backup must fail.
        File(app.filesDir, "com.test.maps.apk").delete()
        tap(m.window.decorView, InstallAppAdapter::class.java, 0)
        fragment<InstalledAppInfoDialog>(m).click(R.id.ly_back_up)
        idle()
        assertEquals("0 apps backed up", fragment<BackupDialogFragment>(m).text(R.id.tv_result))
    }

    @Test
    fun apkTabListsBackupsNewestFirstAndCleanDeletesTheSelectionAndShowsTheFreedSize() {
        val old = backup("Old", "com.test.gone", 2 * mib, january)
        val notes = backup("Notes", "com.test.notes", 3 * mib, march)
        val page = apkTab(openManager())
        // Notes, dated march, comes before Old, dated january; the tab also lists Old although its
        // package is not installed.
        assertEquals(listOf("Notes | " + size(3 * mib), "Old | " + size(2 * mib)), rows(page, BackupAdapter::class.java, R.id.tv_app_name, R.id.tv_size))
        assertEquals("2 apps, " + size(5 * mib), page.text(R.id.tv_size))
        page.click(R.id.btn_check_all)
        assertEquals("Clean 5 MB", page.text(R.id.btn_clean))
        page.click(R.id.btn_clean)
        idle()
        assertFalse(old.exists() || notes.exists())
        // The clean starts the result screen, built here from that intent, which shows the freed 5
        // MiB.
        val result = Robolectric.buildActivity(OptimisizeResultActivity::class.java, started().last()).setup().get()
        idle()
        assertEquals(size(5 * mib), result.window.decorView.text(R.id.tv_desc))
    }

    @Test
    fun itemDialogInstallsOrReplacesSharesAndDeletes() {
        val old = backup("Old", "com.test.gone", 2 * mib, january)
        val notes = backup("Notes", "com.test.notes", 3 * mib, march)
        val m = openManager()
        val page = apkTab(m)
        tap(page, BackupAdapter::class.java, 0)
        val dialog = fragment<ApkInfoDialogFragment>(m)
        // Notes is installed, so the action reads Replace.
        assertEquals("Replace | Path: ${notes.path} | Date: 03-05-2024", dialog.text(R.id.tv_install, R.id.tv_apk_path, R.id.tv_date))
        dialog.click(R.id.ly_replace)
        // Not yet allowed to install: asked first, and a denial opens the unknown-sources screen.
        val ask = shadowOf(m).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.REQUEST_INSTALL_PACKAGES), ask.requestedPermissions.toList())
        // Denying the install permission must open the unknown-sources settings.
        m.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, started().last().action)
        // With installs allowed, replace goes straight to the installer.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        tap(page, BackupAdapter::class.java, 0)
        fragment<ApkInfoDialogFragment>(m).click(R.id.ly_replace)
        val install = started().last()
        // The installer gets the APK as a content URI with the package-archive type.
        assertEquals(listOf(Intent.ACTION_VIEW, "application/vnd.android.package-archive", "content"), listOf(install.action, install.type, install.data!!.scheme))

        tap(page, BackupAdapter::class.java, 1)
        // com.test.gone is not installed, so the action reads Install.
        assertEquals("Install", fragment<ApkInfoDialogFragment>(m).text(R.id.tv_install))
        fragment<ApkInfoDialogFragment>(m).click(R.id.ly_share)
        // Share sends a store link that ends in the package name.
        assertEquals("https://play.google.com/store/apps/details?id=com.test.gone", started().last().getStringExtra(Intent.EXTRA_TEXT))
        tap(page, BackupAdapter::class.java, 1)
        // Cleaning from the dialog deletes the file and drops its row.
        fragment<ApkInfoDialogFragment>(m).click(R.id.btn_clean)
        idle()
        assertFalse(old.exists())
        assertEquals(listOf("Notes"), rows(page, BackupAdapter::class.java, R.id.tv_app_name))
    }
}
