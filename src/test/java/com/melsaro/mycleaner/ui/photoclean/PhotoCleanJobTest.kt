/*
 * Tests the photo cleaner opened from the home tile. PhotoDevice seeds the phone with photos and
 * storage permission is granted. Each test then waits with PhotoDevice.idleUntil for background
 * loading before reading the screenshot tab, the similar-photo group or the photo browser.
 * confirmDelete() confirms deletions through PhotoDeleteDialogFragment. Success is checked both on
 * disk and by the result activity started afterwards.
 */
package com.melsaro.mycleaner.ui.photoclean

import android.Manifest
import android.app.Activity
import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.ui.boost.BoostDevice
import com.melsaro.mycleaner.ui.closeHomes
import com.melsaro.mycleaner.ui.photoclean.adapter.SimilarPhotoAdapter
import com.melsaro.mycleaner.ui.result.OptimisizeResultActivity
import com.melsaro.mycleaner.ui.startHome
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Native graphics mode makes bitmaps decode and draw with real pixel data.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoCleanJobTest {

    @After
    fun tearDown() = closeHomes()

    private val app = RuntimeEnvironment.getApplication() as App

    /** Launcher → home → the Photo Cleaner tile; returns the photo cleaner screen. */
    private fun openPhotoCleaner(): Activity {
        val home = startHome(app.packageManager.getLaunchIntentForPackage(app.packageName)).get()
        // Five seconds of looper time let home settle before the tile is tapped.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        BoostDevice.clickText(home, app.getString(R.string.photo_cleaner))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(PhotosCleanActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(PhotosCleanActivity::class.java, next).setup().get()
    }

    @Test
    fun screenshotsAreListedWithCheckAll() {
        PhotoDevice.setUp(app)
        PhotoDevice.insertPhotos(app)
        // Granted before opening, so the screen loads photos without asking.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = openPhotoCleaner() as PhotosCleanActivity
        // Exactly one screenshot tab fragment is expected, and single() throws otherwise.
        val tab = screen.supportFragmentManager.fragments.filterIsInstance<ScreenshotPhotoFragment>().single().requireView()
        val list = tab.findViewById<RecyclerView>(R.id.recycler_view)
        PhotoDevice.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The seeded photos give two screenshot entries. With them, check-all is shown and the
        // clean-other prompt stays hidden.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.ly_check_all).visibility)
        assertEquals(View.GONE, tab.findViewById<View>(R.id.ly_clean_other).visibility)
    }

    private fun similarTab(screen: PhotosCleanActivity): View {
        val tab = screen.supportFragmentManager.fragments.filterIsInstance<SimilarPhotoFragment>().single().requireView()
        // Waits until the similar tab's adapter has items.
        PhotoDevice.idleUntil { (tab.findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount ?: 0) > 0 }
        return tab
    }

    private fun confirmDelete(fragments: FragmentManager) {
        // The dialog appears only after the clean starts, so this waits for it before pressing OK.
        PhotoDevice.idleUntil { fragments.fragments.any { it is PhotoDeleteDialogFragment } }
        fragments.fragments.filterIsInstance<PhotoDeleteDialogFragment>().single().requireView().findViewById<View>(R.id.btn_ok).performClick()
    }

    @Test
    fun similarCameraPhotosAreGroupedAndTheSelectedOnesDeleted() {
        PhotoDevice.setUp(app)
        val files = PhotoDevice.insertPhotos(app)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = openPhotoCleaner() as PhotosCleanActivity
        val tab = similarTab(screen)
        val list = tab.findViewById<RecyclerView>(R.id.recycler_view)
        // one group: the two near-identical photos, all but the last selected; the upside-down one stays out
        val adapter = list.adapter as SimilarPhotoAdapter
        assertEquals(listOf("a.jpg", "b.jpg"), adapter.getItemDatas().map { File(it.path).name })
        assertEquals(listOf("a.jpg"), adapter.getSelectedItems().map { File(it.path).name })

        tab.findViewById<View>(R.id.btn_clean).performClick()
        confirmDelete(screen.supportFragmentManager)
        // Deletion runs off the main thread, so this waits for the file to disappear.
        PhotoDevice.idleUntil { !files[0].exists() }
        assertFalse(files[0].exists())
        // The unselected photo is kept.
        assertTrue(files[1].exists())
        val result = shadowOf(app).nextStartedActivity
        assertEquals(OptimisizeResultActivity::class.java.name, result.component!!.className)
        assertEquals("Cleaned", result.getStringExtra("title"))
    }

    @Test
    fun tappingAPhotoPreviewsItsGroupAndCleanDeletesTheShownPhoto() {
        PhotoDevice.setUp(app)
        val files = PhotoDevice.insertPhotos(app)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val list = similarTab(openPhotoCleaner() as PhotosCleanActivity).findViewById<RecyclerView>(R.id.recycler_view)
        // Only rows with an img_photo view are photos and other rows are skipped, so photos[1] is
        // the group's second photo.
        val photos = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.img_photo) != null }
        photos[1].performClick()
        // The tap opens the browser on the group at the tapped photo, hence 2 / 2.
        val browser = Robolectric.buildActivity(PhotoBrowserActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("2 / 2", browser.findViewById<TextView>(R.id.tv_index).text.toString())
        assertEquals(Formatter.formatFileSize(app, files[1].length()), browser.findViewById<TextView>(R.id.tv_photo_size).text.toString())

        // Clean in the browser deletes only the shown photo, files[1].
        browser.findViewById<View>(R.id.btn_clean).performClick()
        confirmDelete(browser.supportFragmentManager)
        PhotoDevice.idleUntil { !files[1].exists() }
        assertFalse(files[1].exists())
        // The browser stays open on the one photo left, 1 / 1, while the result screen is started.
        assertEquals("1 / 1", browser.findViewById<TextView>(R.id.tv_index).text.toString())
        assertEquals(OptimisizeResultActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(browser.isFinishing)
    }
}
