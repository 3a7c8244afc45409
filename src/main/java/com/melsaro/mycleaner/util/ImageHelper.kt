package com.melsaro.mycleaner.util

import android.graphics.Bitmap
import android.graphics.Color
import com.melsaro.mycleaner.model.MediaInfo
import kotlin.math.roundToInt

/**
 * Fingerprints for similar-photo grouping: an average hash over the image shrunk to 8x8 gray
 * levels (bit i set where pixel i is at least the mean), and the mean gray level itself.
 */
object ImageHelper {
    private const val SIDE = 8
    private const val SCALED = 64

    fun createLocalImage(bitmap: Bitmap?, mediaInfo: MediaInfo) {
        if (bitmap == null || bitmap.isRecycled) return
        val gray = grayLevels(bitmap)
        val mean = gray.average()
        mediaInfo.avgPixsProportion = mean.roundToInt()
        mediaInfo.imgHashCode = gray.foldIndexed(0L) { i, code, level -> if (level >= mean) code or (1L shl i) else code }
    }

    /**
     * The number of differing bits: 0 for the same picture, about 32 for unrelated ones.
     */
    fun hammingDistance(first: Long, second: Long): Int = java.lang.Long.bitCount(first xor second)

    // 64x64 first, then each 8x8 block averaged, so every pixel counts
    private fun grayLevels(bitmap: Bitmap): IntArray {
        val small = Bitmap.createScaledBitmap(bitmap, SCALED, SCALED, true)
        val pixels = IntArray(SCALED * SCALED)
        small.getPixels(pixels, 0, SCALED, 0, 0, SCALED, SCALED)
        if (small !== bitmap) small.recycle()
        val block = SCALED / SIDE
        val levels = IntArray(SIDE * SIDE)
        for (y in 0 until SCALED) for (x in 0 until SCALED) {
            val p = pixels[y * SCALED + x]
            levels[y / block * SIDE + x / block] += (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000
        }
        return IntArray(levels.size) { levels[it] / (block * block) }
    }
}
