package com.melsaro.mycleaner.views.rippleView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View

/**
 * Circles growing from the centre to the edge and fading out, a new one every third of the
 * cycle, while the view is attached and shown.
 */
class ShapeRipple @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.WHITE
    }

    // one frame per FRAME ms, posted again only while the ripple can be seen
    private val tick = object : Runnable {
        override fun run() {
            invalidate()
            if (isAttachedToWindow && isShown) postDelayed(this, FRAME)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restart()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        restart()
    }

    private fun restart() {
        removeCallbacks(tick)
        if (isAttachedToWindow && isShown) post(tick)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val maxRadius = minOf(width, height) / 2f - paint.strokeWidth
        if (maxRadius <= 0) return
        val phase = SystemClock.uptimeMillis() % DURATION / DURATION.toFloat()
        for (i in 0 until RIPPLES) {
            val fraction = (phase + i.toFloat() / RIPPLES) % 1f
            paint.alpha = (255 * (1 - fraction)).toInt()
            canvas.drawCircle(width / 2f, height / 2f, maxRadius * fraction, paint)
        }
    }

    companion object {
        private const val RIPPLES = 3
        private const val DURATION = 1500L
        private const val FRAME = 16L
    }
}
