/*
 * Restricts an Int to the app's main feature identifiers for lint checks. The values skip 5 and 8,
 * so they work as identifiers rather than dense indexes into an array.
 */
package com.melsaro.mycleaner.model

import androidx.annotation.IntDef

/**
 * all main function list
 */
@IntDef(MainFunction.CLEAN_CACHE,
        MainFunction.MEMORY_SPEED,
        MainFunction.CPU_OPTIZED,
        MainFunction.BATTERY_POWER_SAVING,
        MainFunction.APP_MANAGER,
        MainFunction.APP_LOCK,
        MainFunction.PHOTO_CLEAN,
        MainFunction.NET_WORK,
        MainFunction.NOTIFICATION_CLEAN,
        MainFunction.GAME_BOOST)
/**
 * Runtime retention keeps the annotation available through reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class MainFunction {

    companion object {
        const val CLEAN_CACHE = 0;
        const val MEMORY_SPEED = 1;
        const val CPU_OPTIZED = 2;
        const val BATTERY_POWER_SAVING = 3;
        const val APP_MANAGER = 4;//程序管理
        const val APP_LOCK = 6;// 应用锁
        const val PHOTO_CLEAN = 7;
        const val NET_WORK = 9;
        const val NOTIFICATION_CLEAN = 10;
        const val GAME_BOOST = 11;
    }
}
