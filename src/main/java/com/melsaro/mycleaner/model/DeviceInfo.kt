/*
 * Gathers device hardware figures in mutable fields that default to zero or empty, to be filled in
 * after construction.
 */
package com.melsaro.mycleaner.model

import android.os.Build

data class DeviceInfo(
        var cpu: String = "",
        var screenSizeInches: Float = 0f,
        var ramSize: Long = 0,
        var internalStorage: Long = 0,
        var externalStorage: Long = 0,
        var screenWidthPixel: Int = 0,
        var screenHeightPixel: Int = 0,
        var frontCameraMegaPixels: Long = 0,
        var rearCameraMegaPixels: Long = 0) {

    /**
     * Read from Build at construction; because it is declared in the body, equals, hashCode, copy
     * and toString ignore it.
     */
    val phoneModel:String=Build.MANUFACTURER + " " + Build.MODEL

    companion object{

        // The action is not applied; the companion itself is returned.
        fun buildDeviceInfo(buildAction:DeviceInfo.() -> Unit):Companion{
            return this;
        }

    }
}
