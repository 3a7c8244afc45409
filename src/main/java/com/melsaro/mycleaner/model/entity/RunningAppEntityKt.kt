/*
 * Converts a running-app entity into a RunningAppInfo model, carrying over name, label, info,
 * memory and process lists.
 */
@file:JvmName("RunningAppEntityKt")

package com.melsaro.mycleaner.model.entity

import com.melsaro.mycleaner.model.RunningAppInfo

fun RunningAppEntity.toModel(): RunningAppInfo {
    val runingAppInfo = RunningAppInfo(packageName, appName, applicationInfo, memorySize)
    // Assigns the entity's lists by reference, so later changes to either object show in both.
    runingAppInfo
            .pids = pids
    runingAppInfo
            .processList = processList
    return runingAppInfo

}
