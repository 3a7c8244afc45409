/*
 * Draws a progress ring centred in the view. The progress setter clamps the value to 0..MAX and
 * redraws. onDraw paints the faint full track first, then the round-capped arc on the same oval
 * over it.
 */
package com.melsaro.mycleaner.views.progressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring: a faint full circle and, from 12 o'clock clockwise, an arc of progress out of 100.
 */
class CircleProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, MAX)
            invalidate()
        }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        color = Color.parseColor("#33FFFFFF")
    }
    private val progressPaint = Paint(trackPaint).apply {
        color = Color.WHITE
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = trackPaint.strokeWidth / 2
        val size = minOf(width, height).toFloat()
        // A square with the smaller side is centred and inset by half the stroke; the view's
        // padding is not taken into account.
        oval.set((width - size) / 2 + half, (height - size) / 2 + half, (width + size) / 2 - half, (height + size) / 2 - half)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        // Progress 25 gives 360f * 25 / 100 = 90 degrees, swept clockwise from 12 o'clock.
        canvas.drawArc(oval, -90f, 360f * progress / MAX, false, progressPaint)
    }

    companion object {
        private const val MAX = 100
    }
}
