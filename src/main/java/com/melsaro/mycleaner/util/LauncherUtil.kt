/*
 * Adds a home-screen shortcut that opens OneTapBoostActivity. createOneTapBoostShorcut is the
 * entry point and chooses by API level. From Android O it asks the launcher to pin a shortcut
 * through ShortcutManagerCompat. Below that it sends the legacy launcher install broadcast, after
 * first sending the matching uninstall broadcast.
 */
package com.melsaro.mycleaner.util

import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import com.evbebex.cleaner.R
import com.melsaro.mycleaner.ui.onetap.OneTapBoostActivity

object LauncherUtil {
    private fun createOneTapBoostShorcutImpl(context: Context) {
        // Removing first means a repeated call replaces the shortcut instead of adding a second
        // one, on launchers that honour these broadcasts.
        deleteOneTapBoostShorcut(context)
        //创建快捷方式的intent广播
        val addShortcutIntent = Intent(
            "com.android.launcher.action.INSTALL_SHORTCUT")
        //快捷方式的标题
        val shortcutname = context.resources.getString(R.string.shortcut_title)
        //快捷方式的图标
        val iconRes = Intent.ShortcutIconResource.fromContext(context, R.mipmap.ic_boost_shortcut)
        addShortcutIntent.putExtra("duplicate", false) //不允许重复创建

        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes)
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutname)

        // This target intent is rebuilt identically in deleteOneTapBoostShorcut, together with the
        // same title. That way the uninstall broadcast describes the same shortcut, so both places
        // must change together.
        val myIntent = Intent()
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        myIntent.setClass(context,
            OneTapBoostActivity::class.java)
        myIntent.action = Intent.ACTION_MAIN
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, myIntent)

        //发送广播
        context.sendBroadcast(addShortcutIntent)
    }

    private fun deleteOneTapBoostShorcut(context: Context) {
        val myIntent = Intent()
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        myIntent.setClass(context,
            OneTapBoostActivity::class.java)
        myIntent.action = Intent.ACTION_MAIN
        val deleteIntent = Intent("com.android.launcher.action.UNINSTALL_SHORTCUT")
        val name = context.resources.getString(R.string.shortcut_title)
        deleteIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, name)
        deleteIntent.putExtra("duplicate", false)
        deleteIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, myIntent)
        context.sendBroadcast(deleteIntent)

    }

    /**
     * Does nothing when the launcher cannot pin shortcuts. The fixed id tap_one identifies the
     * shortcut across repeated requests.
     */
    private fun createOneTapBoostShorcutImp26(context: Context) {
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            // NEW_TASK with CLEAR_TASK starts the activity in a fresh task each time. NO_HISTORY
            // drops it once the user leaves.
            val pinShortcutInfo =
                ShortcutInfoCompat.Builder(context, "tap_one")
                    .setIcon(IconCompat.createWithResource(context,
                        R.mipmap.ic_boost_shortcut))
                    .setShortLabel(context.resources.getString(R.string.shortcut_title))
                    .setIntent(Intent(context,
                        OneTapBoostActivity::class.java).setAction(Intent.ACTION_MAIN)
                        .setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    .build()
            // Passing null registers no callback, so this code never learns whether the user
            // accepted the pin.
            ShortcutManagerCompat.requestPinShortcut(context, pinShortcutInfo, null)
        }
    }

    fun createOneTapBoostShorcut(context: Context) {
        // VERSION_CODES.O is API 26, the level the pinned-shortcut path is written for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createOneTapBoostShorcutImp26(context)
        } else {
            createOneTapBoostShorcutImpl(context)
        }
    }
}
