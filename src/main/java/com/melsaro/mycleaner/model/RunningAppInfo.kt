package com.melsaro.mycleaner.model

import android.content.pm.ApplicationInfo

/**
 * A running app as the boost, cooler and battery scans show it; memorySize is in bytes.
 */
open class RunningAppInfo(
    packageName: String,
    appName: String?,
    application: ApplicationInfo?,
    var memorySize: Long = 0
) : SelectableAppInfo(packageName, appName, application) {

    var pids: MutableList<Int> = mutableListOf()
    var processList: MutableList<String> = mutableListOf()
}
