/*
 * Models an installed app as a cleanable, selectable entry. Its junk category is fixed to cache,
 * its files point at the app's external cache folder, and every constructor field passes through a
 * Parcel. writeToParcel and the Parcel constructor must list fields in the same order and types,
 * or every later value is read back shifted.
 */
package com.melsaro.mycleaner.model

import android.content.pm.ApplicationInfo
import android.os.Environment
import android.os.Parcel
import android.os.Parcelable

open class InstalledAppInfo(packageName: String,
                       appName: String?,
                       override val size:Long =0,
                       applicationInfo: ApplicationInfo?,
                       override var iconDrawable: Int = 0,
                       val lastUpdateDate: Long = 0,
                       val versionName: String? = null,
                       val apkSize: Long = 0,
                       val sourceDir: String? = null)
    : SelectableAppInfo(packageName, appName, applicationInfo), Clearable,Parcelable {

    /**
     * A null label becomes an empty title, so title is never null.
     */
    override val title: String?
    = if (appName == null) "" else appName;

    /**
     * Fixed for every instance, whatever the app.
     */
    @get:CleanJunkType override val clearType: Int
    = CleanJunkType.CACHE_JUNK;
    override var isSelected = false;
    /**
     * Computed on each read from external storage, so package com.x gives
     * <storage>/Android/data/com.x/cache; any value assigned is discarded.
     */
    override var filePaths:List<String>?
            get() {
                return listOf<String>(Environment.getExternalStorageDirectory().absolutePath+"/Android/data/$packageName/cache");
            }
            set(value) {}

    /**
     * isSelected is not written, so a copy rebuilt from the parcel starts unselected.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageName);
        dest.writeString(appName);
        dest.writeLong(size);
        dest.writeParcelable(application,0);
        dest.writeInt(iconDrawable);
        dest.writeLong(lastUpdateDate);
        dest.writeString(versionName);
        dest.writeLong(apkSize);
        dest.writeString(sourceDir);
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstalledAppInfo> = object : Parcelable.Creator<InstalledAppInfo> {
            override fun createFromParcel(source: Parcel): InstalledAppInfo {
                return InstalledAppInfo(source)
            }

            override fun newArray(size: Int): Array<InstalledAppInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * packageName must be non-null in the parcel, since the !! throws otherwise.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString(),
            source.readLong(),
            source.readParcelable<android.content.pm.ApplicationInfo>(ApplicationInfo::class.java.getClassLoader()),
            source.readInt(),
            source.readLong(),
            source.readString(),
            source.readLong(),
            source.readString()) {
    }
}
