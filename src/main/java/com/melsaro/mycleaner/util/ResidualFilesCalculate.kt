package com.melsaro.mycleaner.util

import java.util.concurrent.TimeUnit

/**
 * The residual-files figure of the junk screen, in MB: it grows by 2 MB an hour since the last
 * junk clean, up to 60 MB, which is also the figure before any clean.
 */
object ResidualFilesCalculate {
    private const val MB_PER_HOUR = 2L
    private const val MAX_MB = 60L

    fun calculateResidualFileSize(lastJunkTime: Long): Long {
        if (lastJunkTime <= 0L) return MAX_MB
        val elapsed = (System.currentTimeMillis() - lastJunkTime).coerceAtLeast(0L)
        return minOf(MAX_MB, TimeUnit.MILLISECONDS.toHours(elapsed) * MB_PER_HOUR)
    }
}
