package com.melsaro.mycleaner

/** True while HomeActivity is alive. */
@Volatile
var sUpdateFlag = false
    private set

/** Set once a CPU cooling run has been shown to the user. */
@Volatile
var sOptimized = false
    private set

/** Battery temperature in °C, from ACTION_BATTERY_CHANGED's EXTRA_TEMPERATURE (tenths of a degree). */
@Volatile
var sBatteryTemp = 0f

/** The last six readings App.startMonitorTemp computed, oldest first; main thread only. */
val sTemps: MutableList<Float> = ArrayList()

fun setUpdateFlag(flag: Boolean) {
    sUpdateFlag = flag
}

fun setOptimzed(optimized: Boolean) {
    sOptimized = optimized
}
