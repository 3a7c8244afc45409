package com.melsaro.mycleaner.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

/**
 * The running app processes, and stopping apps' background processes, never this app's own.
 */
object ProcessManager {

    class Process(val name: String?, val pid: Int, val uid: Int, val packageName: String?)

    /**
     * From ActivityManager.getRunningAppProcesses(); from Android 5.1 on it lists only this app's
     * own processes.
     */
    fun getRunningApps(context: Context = application()): List<Process> {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.runningAppProcesses.orEmpty().map {
            // a process "pkg:remote" runs the package "pkg"
            Process(it.processName, it.pid, it.uid, it.pkgList?.firstOrNull() ?: it.processName?.substringBefore(':'))
        }
    }

    /**
     * Kills the background processes of the given packages, skipping this app.
     */
    fun killProcesses(context: Context, packages: List<String>?) {
        packages ?: return
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        packages.distinct().filter { it != context.packageName }.forEach {
            try {
                manager.killBackgroundProcesses(it)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Kills the background processes of every running or installed app that is not a system app
     * (the running ones can't be listed from Android 5.1 on), skipping this app.
     */
    fun killAllProcesses(context: Context) {
        val pm = context.packageManager
        val packages = getRunningApps(context).mapNotNull { it.packageName } +
                pm.getInstalledApplications(0).map { it.packageName }
        killProcesses(context, packages.distinct().filter { !isSystemApp(pm, it) })
    }

    private fun isSystemApp(pm: PackageManager, packageName: String): Boolean {
        return try {
            pm.getApplicationInfo(packageName, 0).flags and ApplicationInfo.FLAG_SYSTEM != 0
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    // the running application, for the callers that pass no context
    private fun application(): Application =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
}
