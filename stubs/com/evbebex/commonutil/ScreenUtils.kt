// Stand-in for the maker's util module com.evbebex.commonutil (not served by any registry): only the members this app calls.
package com.evbebex.commonutil

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.View
import android.view.WindowManager

object ScreenUtils {

    /** Property form of [getScreenHeight], as some callers read it. */
    @get:JvmName("screenHeightValue")
    val screenHeight: Int
        get() = getScreenHeight()

    /** Full width of the display in pixels. */
    fun getScreenWidth(): Int = realSize().x

    /** Full height of the display in pixels. */
    fun getScreenHeight(): Int = realSize().y

    private fun realSize(): Point {
        val wm = Utils.app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return Point().also { wm.defaultDisplay.getRealSize(it) }
    }

    /** light = true: dark status-bar icons for a light status bar (API 23+); false clears it. */
    fun setAndroidNativeLightStatusBar(activity: Activity, light: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decor = activity.window.decorView
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility = if (light) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
