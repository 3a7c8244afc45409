/*
 * Holds a running app's package, label, ApplicationInfo and a processTime counter, orders
 * instances by that counter, and flattens them into a Parcel so they can pass between components.
 * The write order in writeToParcel and the read order in the Parcel constructor must stay
 * identical.
 */
package com.melsaro.mycleaner.model

import android.content.pm.ApplicationInfo
import android.os.Parcel
import android.os.Parcelable

class BatteryUsageInfo(packageName: String, appName: String?, application: ApplicationInfo?, var processTime: Long = 0) : RunningAppInfo(packageName, appName, application), Comparable<BatteryUsageInfo>, Parcelable {
    override fun compareTo(other: BatteryUsageInfo): Int {
        // The sign of the difference becomes 1, 0 or -1, so sorting is ascending by processTime:
        // 500 against 200 gives 300, hence 1.
        val p = this.processTime - other.processTime
        return if (p > 0) 1 else if (p == 0L) 0 else -1
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageName)
        dest.writeString(appName)
        dest.writeParcelable(application, 0)
        dest.writeLong(processTime)
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BatteryUsageInfo> = object : Parcelable.Creator<BatteryUsageInfo> {
            override fun createFromParcel(source: Parcel): BatteryUsageInfo {
                return BatteryUsageInfo(source);
            }

            override fun newArray(size: Int): Array<BatteryUsageInfo?> {
                return arrayOfNulls(size);
            }
        }
    }

    /**
     * Reads fields in the same order writeToParcel wrote them, and throws if the package name read
     * back is null.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString(),
            source.readParcelable<android.content.pm.ApplicationInfo>(ApplicationInfo::class.java.getClassLoader()),
            source.readLong()) {}

}
