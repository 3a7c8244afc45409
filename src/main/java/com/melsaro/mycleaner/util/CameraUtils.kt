/*
 * Reports camera hardware: whether the device declares a camera feature, and for each camera index
 * its facing value paired with a pixel count. getCameraInfo drives the flow. It opens each camera
 * in turn through getCameraPixels, which reads the supported picture sizes and releases the camera
 * before returning, so only one camera is open at a time.
 */
package com.melsaro.mycleaner.util

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.util.Pair

object CameraUtils {

    fun hasCamera(context: Context) : Boolean{
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
    }

    /**
     * Returns the largest height times the largest width over all supported picture sizes, taken
     * separately. It returns 0 when the camera cannot be opened, reports no sizes, or anything
     * throws; e.g. sizes 4000x3000 and 1920x1080 give 4000 * 3000 = 12,000,000.
     */
    fun getCameraPixels(cameraType: Int): Long {
        var camera: Camera? = null
        try {
            camera = Camera.open(cameraType)
            return if (camera != null) {
                val parameters = camera.parameters
                parameters["camera-id"] = 1
                val supportedPictureSizes = parameters.supportedPictureSizes
                if (supportedPictureSizes != null) {
                    val yArr = IntArray(supportedPictureSizes.size)
                    val xArr = IntArray(supportedPictureSizes.size)
                    for (i in supportedPictureSizes.indices) {
                        val size = supportedPictureSizes[i]
                        val y = size.height
                        xArr[i] = size.width
                        yArr[i] = y
                    }
                    (getMaxNumber(yArr) * getMaxNumber(xArr)).toLong()
                } else 0L
            } else 0L
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on every exit, including the returns above, so the opened camera is released
            // before the next index is tried.
            try {
                camera?.release()
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
        return 0L
    }

    /**
     * Expects a non-empty array; an empty one throws on index 0, which getCameraPixels catches and
     * turns into 0.
     */
    private fun getMaxNumber(paramArray: IntArray): Int {
        var temp = paramArray[0]
        for (aParamArray in paramArray) if (temp < aParamArray) temp = aParamArray
        return temp
    }

    fun getCameraInfo(context: Context) : List<Pair<Int, Long>>{
        return ArrayList<Pair<Int, Long>>().apply {
            if (hasCamera(context)) {
                val nrCemaras = Camera.getNumberOfCameras()
                for (i in 0 until nrCemaras){
                    try {
                        val cameraInfo = Camera.CameraInfo()
                        Camera.getCameraInfo(i, cameraInfo)
                        // A camera whose info lookup throws is left out, so list positions need
                        // not match camera indices.
                        add(Pair(cameraInfo.facing, getCameraPixels(i)))
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
