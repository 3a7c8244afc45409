/*
 * Reads each CPU core's current, minimum and maximum frequency from the cpufreq sysfs files and
 * returns one CpuCoreInfo per core index. execute goes through getCoreInfo, which counts the cores
 * and then calls tryToGetCurrentFreq for each index. That call takes min and max from
 * minMaxFreqMap when it can, and otherwise reads them through tryToGetMinMaxFreq. Only the current
 * frequency is read fresh on every call; min and max are read once per core and kept for the life
 * of the instance.
 */
package com.melsaro.mycleaner.domain

import android.content.Context
import android.os.Build
import com.melsaro.mycleaner.model.CpuCoreInfo
import java.io.File
import java.io.FileFilter
import java.io.RandomAccessFile
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * 获取CPU核心数，频率
 */
class CpuCoreUseCase @Inject constructor() : UseCase<Context, List<CpuCoreInfo>>() {

    /**
     * Holds min/max frequency by core index. An entry is added only after both files are read, so
     * a core whose read failed is tried again on the next execute.
     */
    private val minMaxFreqMap = mutableMapOf<Int, Pair<Int, Int>>()

    /**
     * The Context parameter is not used.
     */
    override fun execute(parameters: Context): List<CpuCoreInfo> {

        return getCoreInfo()
    }

    private fun getCoreInfo(): List<CpuCoreInfo> {
        val cores = getNumberOfCores()
        val list = mutableListOf<CpuCoreInfo>()
        // Assumes the indices 0 until cores match the cpuN sysfs directories. A core whose files
        // cannot be read still gets an entry, with zeros.
        for (i in 0 until cores) {
            val info = tryToGetCurrentFreq(i)
            info?.let { list.add(it) }
        }
        return list
    }

    /**
     * 当前频率  : /sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq"
     * 最小频率  : /sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq"
     * /sys/devices/system/cpu/cpu0/cpufreq/scaling_min_freq
     *
     * 最大频率  : /sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"
     * /sys/devices/system/cpu/cpu0/cpufreq/scaling_max_freq"
     */
    private fun tryToGetCurrentFreq(index: Int): CpuCoreInfo? {
        val curFilePath = "/sys/devices/system/cpu/cpu$index/cpufreq/scaling_cur_freq"
        // an unreadable current frequency is reported as 0
        var curFreq = 0L
        try {
            val reader = RandomAccessFile(curFilePath, "r")
            // cpufreq reports kHz, so this stores MHz; for example, 1804800 becomes 1804. A null
            // or non-numeric line throws and is caught, which leaves curFreq at 0.
            curFreq = reader.readLine().toLong() / 1000
            reader.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            return when {
                minMaxFreqMap.containsKey(index) -> {
                    // The key was checked just above, so this lookup returns the cached pair.
                    val (min, max) = minMaxFreqMap[index]!!
                    CpuCoreInfo(index, curFreq.toInt(), min, max)
                }
                else -> {
                    // On failure, min and max are reported as 0 and nothing is cached.
                    val pair = tryToGetMinMaxFreq(index)
                    when {
                        pair != null -> CpuCoreInfo(index, curFreq.toInt(), pair.first, pair.second)
                        else -> CpuCoreInfo(index, curFreq.toInt(), 0, 0)
                    }

                }
            }

        } catch (e: Exception) {
            // the core is left out of the result
        }
        return null
    }

    private fun tryToGetMinMaxFreq(index: Int): Pair<Int, Int>? {
        val minFreqFilePath = "/sys/devices/system/cpu/cpu$index/cpufreq/cpuinfo_min_freq"
        val maxFreqFilePath = "/sys/devices/system/cpu/cpu$index/cpufreq/cpuinfo_max_freq"
        try {
            var reader = RandomAccessFile(minFreqFilePath, "r")
            val minFreq = reader.readLine().toLong() / 1000
            reader.close()

            reader = RandomAccessFile(maxFreqFilePath, "r")
            val maxFreq = reader.readLine().toLong() / 1000
            reader.close()

            // The pair is cached only after both reads succeed. If the max file fails, the min
            // value is discarded as well.
            return (minFreq.toInt() to maxFreq.toInt()).apply { minMaxFreqMap[index] = this }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    private fun getNumberOfCores(): Int {
        // On API 17 and later, the runtime processor count is used; earlier versions count the
        // sysfs entries instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Runtime.getRuntime().availableProcessors()
        } else {
            getNumCoresOldPhones()
        }
    }

    private fun getNumCoresOldPhones(): Int {
        class CpuFilter : FileFilter {
            override fun accept(pathname: File): Boolean {
                // The whole name must match, so "cpu0" and "cpu12" count but "cpufreq" and
                // "cpuidle" do not.
                return Pattern.matches("cpu[0-9]+", pathname.name)
            }
        }
        val dir = File("/sys/devices/system/cpu/")
        // An unreadable directory gives null, which counts as 0 cores and leads to an empty result
        // list.
        return dir.listFiles(CpuFilter())?.size ?: 0
    }
}
