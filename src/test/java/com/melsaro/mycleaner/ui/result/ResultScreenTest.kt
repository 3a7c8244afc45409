/*
 * Checks that OptimisizeResultActivity.start, called with the application context, sends an intent
 * flagged FLAG_ACTIVITY_NEW_TASK. It then checks that an activity built from that intent shows
 * OptimizeResultFragment with the passed title, description and toolbar title, and finishes on
 * back.
 */
package com.melsaro.mycleaner.ui.result

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.evbebex.cleaner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ResultScreenTest {

    @Test
    fun startFromAServiceContextShowsTitleDescAndToolbarThenBackCloses() {
        val app = RuntimeEnvironment.getApplication()
        OptimisizeResultActivity.start(app, "Cleaned", "12 MB", "Photo Cleaner")
        // Robolectric records the started intent instead of launching it, and the test then builds
        // the activity from that same intent.
        val intent = shadowOf(app).nextStartedActivity
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        val activity = Robolectric.buildActivity(OptimisizeResultActivity::class.java, intent).setup().get()
        // Runs 30 × 100 ms, which is 3 s of looper time, so that fragment transactions and posted
        // work complete.
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS) }

        val shown = activity.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(shown is OptimizeResultFragment)
        assertEquals("Cleaned", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("12 MB", activity.findViewById<TextView>(R.id.tv_desc).text.toString())
        assertEquals("Photo Cleaner", activity.findViewById<Toolbar>(R.id.tool_bar).title.toString())
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
