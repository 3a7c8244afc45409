/*
 * Describes a backed-up APK through its app name, paths, package, version, size and date, and can
 * pass through a Parcel. writeToParcel writes only the seven constructor properties. After
 * unparceling, application is null and isSelected, isInstalled and isBackup are false. These four
 * are declared in the body, so the data class's equals, hashCode, copy and toString ignore them.
 */
package com.melsaro.mycleaner.model

import android.content.pm.ApplicationInfo
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class BackupApkInfo(
    val appName: String,
    val apkPath: String,
    val iconPath: String? = null,
    val packageName: String,
    val versionName: String,
    val size: Long,
    val date: Long) : Selectable, Parcelable{

    @Transient
    var application: ApplicationInfo? = null
    @Transient
    override var isSelected: Boolean = false
    @Transient
    var isInstalled: Boolean = false
    @Transient
    var isBackup: Boolean = false

    /**
     * True only when apkPath is non-empty and size is positive; for example, size 0 gives false
     * even when a path is set.
     */
    val isVaild get() = !TextUtils.isEmpty(apkPath) and (size > 0)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.appName)
        dest.writeString(this.apkPath)
        dest.writeString(this.iconPath)
        dest.writeString(this.packageName)
        dest.writeString(this.versionName)
        dest.writeLong(this.size)
        dest.writeLong(this.date)
    }

    override fun describeContents() = 0

    /**
     * Reads in writeToParcel's order; iconPath alone may be null, and each !! throws if another
     * string comes back null.
     */
    constructor(`in`: Parcel) : this(
        appName = `in`.readString()!!,
        apkPath = `in`.readString()!!,
        iconPath = `in`.readString(),
        packageName = `in`.readString()!!,
        versionName = `in`.readString()!!,
        size = `in`.readLong(),
        date = `in`.readLong())

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BackupApkInfo> = object : Parcelable.Creator<BackupApkInfo> {
            override fun createFromParcel(source: Parcel): BackupApkInfo =
                BackupApkInfo(source)
            override fun newArray(size: Int): Array<BackupApkInfo?> = arrayOfNulls(size)
        }
    }
}
