/*
 * Shows the cooling floating view. startExecuteAnim ignores its package list and plays a fan-leaf
 * animation. When that ends, the fan container shrinks to zero over 800 ms, then a Lottie view
 * fades in over 300 ms and plays. endExecuteAnim stops the leaf animation and the shrink, then
 * removes the window at once. exitAnimationDuration stays at the base value of 0.
 */
package com.melsaro.mycleaner.ui.window

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.airbnb.lottie.LottieAnimationView
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.extension.layoutInflate
import com.melsaro.mycleaner.extension.wrapSafe
import com.melsaro.mycleaner.util.AnimationListenerAdapter

class CoolingWindowView(context: Context) : AbsWindowView(context) {
    init {
        init(context)
    }

    private fun init(context: Context) {
        context.layoutInflate.inflate(R.layout.view_cooling_optimize, this, true)
    }

    override fun startExecuteAnim(pkgs: List<String>) {
        showFanAnimation()
    }

    override fun updateProgressStart(pkg: String) {

    }

    override fun endExecuteAnim() {
        findViewById<ImageView>(R.id.img_fan_leaf).clearAnimation()
        // Cancelling the property animator also skips its end action. If the shrink is still
        // running, the Lottie fade-in never starts.
        ViewCompat.animate(findViewById<FrameLayout>(R.id.ly_fan)).cancel()
        FloatWindow.getInstance().removeView(context)
    }

    private fun showFanAnimation() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.fan_cool)
        animation.setAnimationListener(object : AnimationListenerAdapter() {
            override fun onAnimationEnd(animation: Animation) {
                showCooling()
            }
        })
        findViewById<ImageView>(R.id.img_fan_leaf).startAnimation(animation)
    }

    private fun showCooling() {
        ViewCompat.animate(findViewById<FrameLayout>(R.id.ly_fan))
            .scaleX(0f)
            .scaleY(0f)
            .setDuration(800)
            .withEndAction(wrapSafe(Runnable {
                findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.VISIBLE
                // Alpha is set to 0 first, so the fade starts from invisible and the view does not
                // flash fully opaque.
                findViewById<LottieAnimationView>(R.id.animation_view).alpha = 0f
                ViewCompat.animate(findViewById<LottieAnimationView>(R.id.animation_view))
                    .setDuration(300)
                    .alpha(1f)
                    .withEndAction(wrapSafe(Runnable { findViewById<LottieAnimationView>(R.id.animation_view).playAnimation() }))
                    .start()
            }))
            .start()
    }
}
