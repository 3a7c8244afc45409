/*
 * Shows the rocket boost floating view. startExecuteAnim ignores its package list. It starts the
 * flame animation and a downward animation of two layout strips, which restarts from its own end
 * listener with no repeat count. endExecuteAnim flies the rocket off the top of the screen, then
 * hides it and removes the window through FloatWindow. exitAnimationDuration reports
 * TOTAL_DURATION, 2000 ms.
 */
package com.melsaro.mycleaner.ui.window

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import com.evbebex.cleaner.R
import com.evbebex.commonutil.ScreenUtils
import com.melsaro.mycleaner.extension.layoutInflate
import com.melsaro.mycleaner.extension.wrapSafe

class BoostWindowView : AbsWindowView {
    constructor(context: Context) : super(context) {
        init(context)
    }

    override val exitAnimationDuration: Long = TOTAL_DURATION

    private fun init(context: Context) {
        context.layoutInflate.inflate(R.layout.view_boost_speed, this, true)
    }

    override fun startExecuteAnim(pkgs: List<String>) {
        rocketFireAnimation()
        downAnimation()
    }

    override fun endExecuteAnim() {
        rocketSheetAnimation()
    }


    private fun rocketFireAnimation() {
        findViewById<ImageView>(R.id.img_rocket_big_fire).startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.fire)
        )
    }

    private fun rocketSheetAnimation() {
        val height = ScreenUtils.screenHeight
        // Moving by minus the full screen height carries the rocket above the top edge.
        val translate =
            TranslateAnimation(0f, 0f, 0f, (-height).toFloat())
        translate.duration = 800
        // The move begins 1600 ms after start and lasts 800 ms, so removal happens about 2400 ms
        // after endExecuteAnim.
        translate.startOffset = 1600
        translate.setInterpolator(AccelerateInterpolator())

        translate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                try {
                    // Lookups and removal sit in a try block; any exception or OutOfMemoryError
                    // here is dropped without retry.
                    findViewById<ImageView>(R.id.img_rocket).visibility = View.GONE
                    FloatWindow.getInstance().removeView(context)
                } catch (ignored: Exception) {
                } catch (ignored: OutOfMemoryError) {
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        findViewById<RelativeLayout>(R.id.rocket).startAnimation(translate)
    }

    private fun downAnimation() {
        // Scroll is reset to the top before each cycle, then jumped to the bottom just before the
        // strips move.
        findViewById<NestedScrollView>(R.id.ly_container).scrollTo(0, 0)
        // Example: a 1800 px screen gives 1800 * 2400 / 450 = 9600 px of travel.
        val toHeight = (ScreenUtils.screenHeight * 2400f / 450f).toInt()
        val translate =
            TranslateAnimation(0f, 0f, 0f, toHeight.toFloat())
        translate.duration = 1500
        translate.setInterpolator(DecelerateInterpolator())

        // Restart the scroll-down animation each time it finishes
        translate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                downAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        // The 100 ms delay runs the scroll and animation start as a later message on the
        // container.
        findViewById<NestedScrollView>(R.id.ly_container).postDelayed(wrapSafe(Runnable {
            findViewById<NestedScrollView>(R.id.ly_container).fullScroll(View.FOCUS_DOWN)
            findViewById<LinearLayout>(R.id.ly_down1).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ly_down2).visibility = View.VISIBLE

            // Both strips share one TranslateAnimation instance, so they move in step.
            findViewById<LinearLayout>(R.id.ly_down1).startAnimation(translate)
            findViewById<LinearLayout>(R.id.ly_down2).startAnimation(translate)
        }), 100)
    }
}

private const val TOTAL_DURATION: Long = 2000
