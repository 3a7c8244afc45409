/*
 * A Clearable, Parcelable record of one APK file, with filePaths holding just apkPath. Its name
 * and size are read from disk once, at construction. Only apkPath, application and iconDrawable
 * are parceled. A rebuilt instance therefore reads the file again and starts unselected. An
 * instance rebuilt before the file is deleted keeps its old name and size, while one rebuilt after
 * that reports an empty title and size 0.
 */
package com.melsaro.mycleaner.model

import android.content.pm.ApplicationInfo
import android.os.Parcel
import android.os.Parcelable
import java.io.File

class ApkInfo(val apkPath: String, override var application: ApplicationInfo?, override var iconDrawable: Int = 0)
    :Clearable, Parcelable {
    override var filePaths: List<String>? = listOf(apkPath)
    override val clearType: Int = CleanJunkType.OBSOLETE_APKS
    override var isSelected: Boolean = false
    private var _fileName = ""
    private var _fileSize : Long = 0

    val packagerName get() = application?.packageName
    init {
        // If the file is missing, title stays "" and size stays 0.
        File(apkPath).takeIf { it.exists() }?.let {
            _fileName = it.name
            _fileSize = getFileSize(it)
        }
    }

    override val size get() = _fileSize
    override val title get() = _fileName

    override fun swithcSelect() {
        isSelected = !isSelected
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(apkPath)
        writeParcelable(application, 0)
        writeInt(iconDrawable)
    }

    override fun describeContents() = 0

    /**
     * Reads in the order writeToParcel writes: path, application, icon.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readParcelable<ApplicationInfo>(ApplicationInfo::class.java.classLoader),
        source.readInt()
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApkInfo> = object : Parcelable.Creator<ApkInfo> {
            override fun createFromParcel(source: Parcel): ApkInfo = ApkInfo(source)
            override fun newArray(size: Int): Array<ApkInfo?> = arrayOfNulls(size)
        }
    }
}
