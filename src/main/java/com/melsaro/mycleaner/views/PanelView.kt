/*
 * Fills a pie wedge in a fixed translucent colour across the view's full bounds. setStartAngle and
 * setAngle store degrees, measured clockwise from 3 o'clock, and trigger a redraw. Nothing is
 * drawn until a non-zero width has produced the bounds rectangle.
 */
package com.melsaro.mycleaner.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class PanelView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0): View(context, attributeSet, defStyle){
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var rectF: RectF? = null
    private var startAngle = 0
    private var angle = 0

    init {
        init(context)
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rectF?.let {
            // useCenter = true closes the arc through the centre, giving a filled sector rather
            // than a ring segment; when width and height differ the sector is elliptical.
            canvas.drawArc(it, startAngle.toFloat(), angle.toFloat(), true, paint)
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0) {
            rectF = RectF(0f, 0f, w.toFloat(), h.toFloat())
        }
    }

    private fun init(context: Context) {
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#212b8ffc")
    }

    fun setStartAngle(startAngle: Int) {
        this.startAngle = startAngle
        invalidate()
    }

    fun setAngle(angle: Int) {
        this.angle = angle
        invalidate()
    }
}
