package com.melsaro.mycleaner.util

import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

object MyPermissionUtils {

    /**
     * Usage access (Settings > Apps with usage access) granted to this app.
     */
    fun checkUsageStatus(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager ?: return false
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) ==
                AppOpsManager.MODE_ALLOWED
    }

    /**
     * This app is an enabled notification listener.
     */
    fun hasNotificationListenerPermission(context: Context): Boolean {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
    }

    /**
     * May draw over other apps; always true below M, where the manifest permission suffices.
     */
    fun checkOverlayWindow(context: Context): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
    }
}
