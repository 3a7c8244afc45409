/*
 * Animates snow with a self-posting runnable. startFall resets lastTime and posts tick. Each tick
 * moves the flakes by the real seconds elapsed and posts itself again FRAME ms later, and onDraw
 * paints the current list. The list is filled on the first step after the view has a width.
 * stopFall and detaching only remove the pending tick; destory also empties the list.
 */
package com.melsaro.mycleaner.views.snowingview.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import java.util.Random

/**
 * White flakes falling from the top and drifting sideways; startFall() starts them, stopFall()
 * stops the motion and destory() also clears the flakes.
 */
class SnowingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private class Flake(var x: Float, var y: Float, val radius: Float, val speed: Float, val drift: Float)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val random = Random()
    private val flakes = mutableListOf<Flake>()
    private val density = resources.displayMetrics.density
    private var lastTime = 0L

    // one step per FRAME ms until stopped
    private val tick = object : Runnable {
        override fun run() {
            val now = SystemClock.uptimeMillis()
            // Movement uses the measured gap rather than FRAME, so a late frame moves flakes
            // further: 32 ms at 120 dp/s is about 3.8 dp.
            step((now - lastTime) / 1000f)
            lastTime = now
            postDelayed(this, FRAME)
        }
    }

    fun startFall() {
        // Removing first means a second startFall call does not start a second tick chain.
        removeCallbacks(tick)
        lastTime = SystemClock.uptimeMillis()
        post(tick)
    }

    fun stopFall() {
        removeCallbacks(tick)
    }

    fun destory() {
        removeCallbacks(tick)
        flakes.clear()
        invalidate()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    /**
     * Each flake gets a random x across the width, a radius of 1..4 dp, a fall speed of 40..120
     * dp/s and a sideways drift of -15..15 dp/s.
     */
    private fun newFlake(y: Float) = Flake(
        random.nextFloat() * width, y,
        (1 + random.nextFloat() * 3) * density,
        (40 + random.nextFloat() * 80) * density,
        (random.nextFloat() - 0.5f) * 30 * density
    )

    private fun step(seconds: Float) {
        // spread over the view once it has a size
        if (flakes.isEmpty() && width > 0) repeat(FLAKES) { flakes.add(newFlake(random.nextFloat() * height)) }
        for (i in flakes.indices) {
            val flake = flakes[i]
            flake.y += flake.speed * seconds
            flake.x += flake.drift * seconds
            // A flake wholly below the bottom is replaced in place by one just above the top, so
            // the list keeps its size.
            if (flake.y - flake.radius > height) flakes[i] = newFlake(-flake.radius)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (flake in flakes) canvas.drawCircle(flake.x, flake.y, flake.radius, paint)
    }

    companion object {
        private const val FLAKES = 60
        private const val FRAME = 16L
    }
}
