/*
 * Checks the fingerprint that ImageHelper.createLocalImage stores on a MediaInfo. Two
 * near-identical photos must have hashes within Hamming distance 5 and avgPixsProportion values
 * within a ratio of 0.8 to 1.2. A vertically flipped copy must be more than 5 away. NATIVE
 * graphics mode makes Canvas drawing produce real pixels.
 */
package com.melsaro.mycleaner.util

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.melsaro.mycleaner.model.MediaInfo
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageHelperTest {

    /** A 96x96 "photo": a dark sky over a light field, a sun at (sunX, 30). */
    private fun photo(sky: Int, sunX: Float): Bitmap {
        val bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.rgb(200, 190, 120))
            drawRect(0f, 0f, 96f, 50f, Paint().apply { color = sky })
            drawCircle(sunX, 30f, 12f, Paint().apply { color = Color.WHITE })
        }
        return bitmap
    }

    /**
     * Every MediaInfo field gets a fixed value, and createLocalImage fills in imgHashCode and
     * avgPixsProportion from the bitmap.
     */
    private fun fingerprint(bitmap: Bitmap) = MediaInfo(id = 1, path = "p.jpg", size = 1, createTime = 1, modifyTime = 1, mimeType = "image/jpeg").also { ImageHelper.createLocalImage(bitmap, it) }

    @Test
    fun nearIdenticalPhotosAreCloseAndADifferentOneIsFar() {
        val first = fingerprint(photo(Color.rgb(30, 60, 140), 70f))
        // the same scene a moment later: the sky a little lighter, the sun moved by 2 px
        val second = fingerprint(photo(Color.rgb(36, 66, 146), 72f))
        // another scene: the same colours upside down
        val other = fingerprint(photo(Color.rgb(30, 60, 140), 70f).let { src ->
            Bitmap.createBitmap(src, 0, 0, 96, 96, android.graphics.Matrix().apply { setScale(1f, -1f) }, false)
        })

        val near = ImageHelper.hammingDistance(first.imgHashCode, second.imgHashCode)
        val far = ImageHelper.hammingDistance(first.imgHashCode, other.imgHashCode)
        assertTrue("near $near", near <= 5)
        assertTrue("far $far", far > 5)
        // Compares the first photo's avgPixsProportion with the second's; for example, 0.9 or 1.1
        // passes.
        val ratio = first.avgPixsProportion.toDouble() / second.avgPixsProportion
        assertTrue("ratio $ratio", ratio > 0.8 && ratio < 1.2)
    }
}
