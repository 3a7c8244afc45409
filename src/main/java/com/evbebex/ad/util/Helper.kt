/*
 * Reads two device states from system services, answering false when a service is unavailable:
 * whether the active network is connected and whether the device is interactive.
 */
package com.evbebex.ad.util

import android.content.Context
import android.net.ConnectivityManager
import android.os.PowerManager

object Helper {

    @Suppress("DEPRECATION")
    fun isNetWorkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return cm.activeNetworkInfo?.isConnected == true
    }

    fun isScreenOn(context: Context): Boolean {
        val pm = context.getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return false
        return pm.isInteractive
    }
}
