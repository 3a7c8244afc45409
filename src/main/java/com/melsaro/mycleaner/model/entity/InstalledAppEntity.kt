/*
 * Describes one installed package: its name, label, sizes, version and platform ApplicationInfo.
 * Most fields are mutable and filled in after construction.
 */
package com.melsaro.mycleaner.model.entity

import android.content.pm.ApplicationInfo
import com.melsaro.mycleaner.model.HasPackage

class InstalledAppEntity(
        override val packageName: String,
        var appName: String?
) : HasPackage{
    var lastUpdateTime: Long = 0
    var size: Long = 0
    var apkSize: Long = 0
    var applicationInfo: ApplicationInfo? = null
    var versionName: String? = null
    fun packageName() = packageName

    /**
     * Reports false while applicationInfo is still null, and otherwise checks the FLAG_SYSTEM bit.
     */
    fun isSystemApp(): Boolean {
        return applicationInfo?.let {
            return it.flags and ApplicationInfo.FLAG_SYSTEM != 0
        } ?: false
    }

    /**
     * Two entries match on packageName and appName alone, so entries differing only in sizes,
     * version or update time compare equal. hashCode mixes the same two fields to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstalledAppEntity) return false

        if (packageName != other.packageName) return false
        if (appName != other.appName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + (appName?.hashCode() ?: 0)
        return result
    }

}
