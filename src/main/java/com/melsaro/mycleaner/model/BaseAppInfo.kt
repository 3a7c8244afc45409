/*
 * An app known by packageName, with an optional display name and ApplicationInfo, that can pass
 * through a Parcel. equals and hashCode use only packageName and appName, so two entries that
 * differ only in ApplicationInfo compare equal. The javaClass check means an instance never equals
 * one of a different runtime class. isSystemApp checks FLAG_SYSTEM on the ApplicationInfo and is
 * false when there is none.
 */
package com.melsaro.mycleaner.model

import android.content.pm.ApplicationInfo
import android.os.Parcel
import android.os.Parcelable

open class BaseAppInfo(
    override val packageName: String,
    var appName: String?,
    var application: ApplicationInfo? = null
) :
    HasPackage, Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BaseAppInfo

        if (packageName != other.packageName) return false
        if (appName != other.appName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = packageName.hashCode()
        // Combines with multiplier 31; a null appName adds 0, so equal fields give equal hashes.
        result = 31 * result + (appName?.hashCode() ?: 0)
        return result
    }

    val isSystemApp get() = application?.let {
        (it.flags and ApplicationInfo.FLAG_SYSTEM) != 0
    } ?: run { false }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(packageName)
        writeString(appName)
        // A null application is written as a null marker and read back as null.
        writeParcelable(application, 0)
    }

    override fun describeContents() = 0

    /**
     * Reads in writeToParcel's order: package name, app name, ApplicationInfo.
     */
    constructor(`in`: Parcel) : this(
        `in`.readString()!!,
        `in`.readString(),
        `in`.readParcelable<ApplicationInfo>(ApplicationInfo::class.java.classLoader)
    )

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BaseAppInfo> = object : Parcelable.Creator<BaseAppInfo> {
            override fun createFromParcel(source: Parcel): BaseAppInfo =
                BaseAppInfo(source)

            override fun newArray(size: Int): Array<BaseAppInfo?> = arrayOfNulls(size)
        }
    }
}
