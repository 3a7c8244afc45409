package com.melsaro.mycleaner.model

/**
 * @param frequency frequency.If it is value less than or equal to zero , it means the cpu is either idle or offline.
 */
data class CpuCoreInfo(val cpuIndex: Int, val frequency: Int, val minFrequency: Int, val maxFrequency: Int) {
    /**
     * A frequency of 1800 gives "1800MHz"; zero or negative gives "Stopped".
     */
    fun getFrequencyStr(): String {
        return if (frequency > 0) "${frequency}MHz" else "Stopped"
    }
}
