package com.melsaro.mycleaner

import android.app.ActivityManager
import android.os.Environment
import android.os.Looper
import android.widget.TextView
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.ui.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeLaunchTest {

    @Test
    fun launcherIntentStartsAppAndShowsTheHomePage() {
        val app = RuntimeEnvironment.getApplication() as App
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250)
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 4000; availMem = 1000 })
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)

        assertTrue(App.instance === app)
        // 750 of 1000 blocks used
        assertEquals("75", home.findViewById<TextView>(R.id.tv_storage_percent_value).text.toString())
        assertTrue(home.findViewById<TextView>(R.id.tv_storage).isShown)
    }
}
