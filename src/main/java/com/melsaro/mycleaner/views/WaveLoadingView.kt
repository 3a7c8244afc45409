/*
 * Fills a circle with a wavy water surface. onDraw builds the circle path and traces a sine curve
 * across its width at the height set by the progress. It then closes the shape along the bottom
 * and intersects it with the circle before painting the fill and then the border.
 */
package com.melsaro.mycleaner.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * A circle filled with water up to the progress (0..100), the surface drawn as one sine wave.
 */
class WaveLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.WHITE
    }
    private val wavePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#8836D48D") }
    private val circle = Path()
    private val wave = Path()
    private var progressValue = 0

    fun setProgressValue(progress: Int) {
        progressValue = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The radius leaves a stroke width free inside the smaller side; a view too small for that
        // draws nothing.
        val radius = minOf(width, height) / 2f - borderPaint.strokeWidth
        if (radius <= 0) return
        val cx = width / 2f
        val cy = height / 2f
        circle.reset()
        circle.addCircle(cx, cy, radius, Path.Direction.CW)
        // Progress 0 puts the level at the bottom of the circle, 100 at its top and 50 at the
        // centre.
        val level = cy + radius - 2 * radius * progressValue / 100f
        val amplitude = radius / 12
        wave.reset()
        wave.moveTo(cx - radius, level)
        var x = cx - radius
        while (x <= cx + radius) {
            // The sine argument runs from 0 to 4π as x crosses the 2*radius width, so two full
            // periods span the diameter. Points are 2 px apart, and the amplitude is a twelfth of
            // the radius.
            wave.lineTo(x, level + amplitude * Math.sin(2 * Math.PI * (x - cx + radius) / radius).toFloat())
            x += 2f
        }
        wave.lineTo(cx + radius, cy + radius)
        wave.lineTo(cx - radius, cy + radius)
        wave.close()
        wave.op(circle, Path.Op.INTERSECT)
        canvas.drawPath(wave, wavePaint)
        canvas.drawPath(circle, borderPaint)
    }
}
