package com.melsaro.mycleaner.domain

import com.melsaro.mycleaner.model.HasPackage

/**
 * Which running apps the boost, cooler and battery scans may list and stop: not this app, and not
 * the system's own processes (framework, system UI, phone, settings, Play services, launchers,
 * keyboards), which Android restarts at once or needs to run the clean-up itself.
 */
object AppFilter {

    private val excluded = setOf(
        "com.mytoolslab.optimizer.booster.cleaner", "android", "com.android.systemui", "com.android.phone",
        "com.android.settings", "com.google.android.gms", "com.google.android.gsf"
    )

    private val excludedPrefixes = listOf(
        "com.android.launcher", "com.google.android.apps.nexuslauncher", "com.miui.home",
        "com.sec.android.app.launcher", "com.huawei.android.launcher",
        "com.android.inputmethod", "com.google.android.inputmethod"
    )

    fun funlab(info: HasPackage): Boolean =
        info.packageName !in excluded && excludedPrefixes.none { info.packageName.startsWith(it) }
}
