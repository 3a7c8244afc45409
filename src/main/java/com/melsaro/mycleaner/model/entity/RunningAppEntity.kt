/*
 * Holds one running package with its uid, process ids, matching process names, memory size and
 * optional ApplicationInfo. Processes are gathered through addProcessInfo, and entries compare by
 * package name alone, so they can be deduplicated per package in sets or maps.
 */
package com.melsaro.mycleaner.model.entity

import android.content.pm.ApplicationInfo
import com.melsaro.mycleaner.model.HasPackage

open class RunningAppEntity(
        val uid: Int,
        override val packageName: String,
        var appName: String? = null,
        val pids: MutableList<Int> = mutableListOf(),
        val processList: MutableList<String> = mutableListOf(),
        val memorySize: Long = 0,
        var applicationInfo: ApplicationInfo? = null) : HasPackage {

    /**
     * Passes the source's pids and processList lists themselves, so the copy and the source share
     * and mutate the same lists.
     */
    constructor(entity : RunningAppEntity):this(entity.uid, entity.packageName, entity.appName, entity.pids,
            entity.processList, entity.memorySize, entity.applicationInfo)

    fun isSystemApp(): Boolean {
        return applicationInfo?.let {
            return it.flags and ApplicationInfo.FLAG_SYSTEM != 0
        } ?: false
    }

    /**
     * A repeated pid is ignored, and each new pid gets its name appended in the same step. This
     * keeps pids[i] paired with processList[i].
     */
    fun addProcessInfo(pid: Int, processName: String) {
        if (pids.contains(pid)) return
        pids.add(pid)
        processList.add(processName)
    }

    /**
     * Only packageName counts, so entries with different uid or memory still compare equal.
     * hashCode hashes the same field to match.
     */
    override fun equals(obj: Any?): Boolean {
        if (obj == null || obj !is RunningAppEntity) return false
        return packageName == obj.packageName
    }

    override fun hashCode(): Int {
        return packageName.hashCode()
    }

    override fun toString(): String {
        return "RunningAppEntity{" +
                "uid=" + uid +
                ", packageName='" + packageName + '\'' +
                ", pids=" + pids +
                ", processList=" + processList +
                ", memorySize=" + memorySize +
                ", appName='" + appName + '\'' +
                ", applicationInfo=" + applicationInfo +
                '}'
    }
}
