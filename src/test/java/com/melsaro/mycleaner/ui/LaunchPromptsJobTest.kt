/*
 * Checks the prompts home makes on launch. The first launch pins the shortcut once, the sixth
 * shows the rating dialog once, the seventh opens the notification-cleaning guide, and later
 * launches show neither. Each test first sets the launch count and the shown flags, since App
 * keeps them across launches.
 */
package com.melsaro.mycleaner.ui

import android.content.pm.ShortcutManager
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LaunchPromptsJobTest {

    @After
    fun tearDown() = closeHomes()

    /**
     * Counts the rating dialogs currently attached to home's fragment manager.
     */
    private fun rateDialogs(home: HomeActivity) =
        home.supportFragmentManager.fragments.filterIsInstance<FiveRateTipDialogFragment>().size

    @Test
    fun firstLaunchPinsTheShortcutOnce() {
        App.getInstance().isAddedShortcut = false
        App.getInstance().launchAppNum = 0
        val shortcuts = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager::class.java)
        // The pinned count before launch, so the check can require exactly one more.
        val pinned = shortcuts.pinnedShortcuts.size
        val home = launchHome()
        assertEquals(1, App.getInstance().launchAppNum)
        assertTrue(App.getInstance().isAddedShortcut)
        assertEquals(pinned + 1, shortcuts.pinnedShortcuts.size)
        assertEquals(0, rateDialogs(home))
        launchHome()
        assertEquals(pinned + 1, shortcuts.pinnedShortcuts.size)
    }

    @Test
    fun afterFiveLaunchesTheRatingComesOnceThenTheNotificationGuideOnce() {
        App.getInstance().isAddedShortcut = true
        App.getInstance().launchAppNum = 5
        App.getInstance().isRateMeFive = false
        AppSettings.isOpenNotificationClean = false
        AppSettings.isShownGuideNotificationClean = false
        val sixth = launchHome()
        assertEquals(1, rateDialogs(sixth))
        assertTrue(App.getInstance().isRateMeFive)
        // Drains the starts from the sixth launch so the next one read belongs to the seventh.
        while (nextStarted() != null) Unit

        launchHome()
        assertEquals(NotificationCleanActivity::class.java.name, nextStarted()!!.component!!.className)
        val eighth = launchHome()
        assertEquals(0, rateDialogs(eighth))
        assertNull(nextStarted())
    }
}
