package com.melsaro.mycleaner

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melsaro.mycleaner.service.NotificationService
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.util.DeviceUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command: starts the app in Robolectric as Android does, through the real App and the
 * launcher intent of the manifest's package (or -Dactivity=<class> with -Dextras=key=value,…, or the
 * notification toolbar's -Dbroadcast=<action>), runs the main
 * looper for -Dseconds (default 5), saves target/start/<Activity>.png and prints the texts on screen.
 * Extras: true/false are booleans, 12 an int, 12L a long, anything else a string. Not a test: surefire's default
 * includes leave it out; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication() as App
        val name = System.getProperty("activity")
        val broadcast = System.getProperty("broadcast")
        val intent = if (!broadcast.isNullOrEmpty()) {
            // a notification-toolbar button: the toolbar is on, as the drawer's switch leaves it, and the tap's
            // broadcast opens its screen
            AppSettings.isNotificationOpen = true
            Robolectric.buildService(NotificationService::class.java).create().startCommand(0, 0)
            context.sendBroadcast(Intent(broadcast))
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(context).nextStartedActivity!!
        } else if (name.isNullOrEmpty()) {
            context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        } else {
            Intent().setClassName(context, name)
        }
        System.getProperty("action")?.let { intent.action = it }
        System.getProperty("extras")?.split(',')?.filter { it.contains('=') }?.forEach {
            val (key, value) = it.split('=', limit = 2)
            when {
                value == "true" || value == "false" -> intent.putExtra(key, value.toBoolean())
                value.matches(Regex("-?\\d+L")) -> intent.putExtra(key, value.dropLast(1).toLong())
                value.matches(Regex("-?\\d+")) -> intent.putExtra(key, value.toInt())
                else -> intent.putExtra(key, value)
            }
        }
        // A device's storage and free memory: Robolectric reports none until told (64 GB with 30 GB free; of the
        // memory, whose total the app reads from /proc/meminfo, 40% free)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16_000_000, 7_500_000, 7_500_000)
        val memory = ActivityManager.MemoryInfo().apply { availMem = DeviceUtils.getTotalMemory() * 2 / 5 }
        shadowOf(context.getSystemService(ActivityManager::class.java)).setMemoryInfo(memory)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor((System.getProperty("seconds") ?: "5").toLong(), TimeUnit.SECONDS)

        val shown = shadowOf(context).nextStartedActivity
        if (shown != null) println("started next: $shown")
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val out = File("target/start/${cls.simpleName}.png").apply { parentFile?.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${out.absolutePath}")
        println("texts shown:")
        printTexts(decor)
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text.toString().replace('\n', ' '))
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
