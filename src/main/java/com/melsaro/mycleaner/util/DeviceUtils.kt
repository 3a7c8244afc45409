/*
 * Gathers device figures for storage, memory and screen size. Storage sizes come from StatFs block
 * counts multiplied by block size, and free memory comes from ActivityManager. Total memory is
 * read from the first line of /proc/meminfo, and screen size is derived from display densities.
 * Each method is independent and none keeps state.
 */
package com.melsaro.mycleaner.util

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.util.DisplayMetrics
import android.view.WindowManager
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.model.StorageInfo
import java.io.BufferedReader
import java.io.FileReader
import kotlin.math.sqrt

object DeviceUtils {
    /**
     * Returns total and available bytes only for removable, mounted external storage; otherwise,
     * or on any exception, returns null.
     */
    fun getSDCardInfo() : StorageInfo? {
        try {
            if(Environment.isExternalStorageRemovable() && Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED){
                val sdcard = Environment.getExternalStorageDirectory()
                val statfs = StatFs(sdcard.path)

                // Converting to Long before multiplying keeps large volumes from overflowing Int;
                // e.g. 30,000,000 blocks of 4096 bytes is 122,880,000,000.
                val totalAll = statfs.blockCount.toLong() * statfs.blockSize.toLong()
                val availableSize = statfs.availableBlocks.toLong() * statfs.blockSize.toLong()
                statfs.freeBlocks
                val format = StorageInfo(
                    totalAll, availableSize
                )
                return format
            }
            else {
                return null
            }
        } catch (e : Exception){
        }
        return null
    }

    /**
     * Has no catch, so a StatFs failure on the data directory reaches the caller.
     */
    fun getSystemSpaceInfo() : StorageInfo {
        val path = Environment.getDataDirectory()
        val stat = StatFs(path.path)

        val blockSize = stat.blockSize.toLong()
        val totalBlockSize = stat.blockCount.toLong()
        val availBlocks = stat.availableBlocks.toLong()

        val format = StorageInfo(
            blockSize * totalBlockSize,
            blockSize * availBlocks
        )
        return format
    }

    fun getAvailMemory() : Long{
        val manager =
            App.instance.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(memoryInfo)
        return memoryInfo.availMem
    }

    fun getTotalMemory() : Long{
        var memSize = 0L
        try {
            val reader = FileReader("/proc/meminfo")
            val bufferedReader = BufferedReader(reader, 8192)
            val infoContent = bufferedReader.readLine()
            // First line is "MemTotal: <kB> kB"
            val toArray = Regex("\\s+").split(infoContent, 0)
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            // Token 1 holds the kilobyte count; e.g. "MemTotal: 3891248 kB" splits to "MemTotal:",
            // "3891248", "kB", giving 3891248. The return multiplies this by 1024 to get bytes,
            // and any read or parse failure yields 0.
            memSize = Integer.valueOf(toArray[1]).toLong()
            bufferedReader.close() // 关闭缓冲输入流
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return memSize * 1024
    }

    /**
     * Converts the given pixel sizes to inches using the display's per-axis dpi and returns the
     * diagonal; e.g. 1080x1920 at 420 dpi gives about 2.571 and 4.571 inches, so sqrt(6.61 +
     * 20.90) ≈ 5.24.
     */
    fun getScreenInches(context: Context, width: Int, height: Int): Float {
        val dm = DisplayMetrics()
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(dm)

        val datawidth: Double = width / dm.xdpi.toDouble()
        val dataheight: Double = height / dm.ydpi.toDouble()

        val x = Math.pow(datawidth, 2.0)
        val y = Math.pow(dataheight, 2.0)
        val screenSize: Double = sqrt(x + y)

        return screenSize.toFloat()
    }
}
