/*
 * Plays a two-part boost sequence on the activity-scoped BoostViewModel. Two layouts slide down
 * and the scroll container is then hidden, while a rocket with an animated flame launches off the
 * top of the screen. The rocket's end handler hides it and calls notifyBoostOptimized. That
 * happens 2400 ms after start: a 1600 ms offset plus 800 ms of flight. Every back press is
 * answered with true.
 */
package com.melsaro.mycleaner.ui.boost

import android.os.Bundle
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.evbebex.cleaner.R
import com.evbebex.commonutil.ScreenUtils
import com.melsaro.mycleaner.extension.delayRun
import com.melsaro.mycleaner.ui.base.BaseFragment

import javax.inject.Inject

class BoostSpeedFragmentImplN: BaseFragment() {

    override val layoutId: Int = R.layout.fragment_boost_speed_dn

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: BoostViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This instance is the activity-scoped one shared with the other boost fragments, so the
        // optimized notification reaches them too.
        viewModel = ViewModelProviders.of(requireActivity(), factory)[BoostViewModel::class.java]

        downAnimation()
        rocketAnimation()
    }

    private fun rocketAnimation() {
        // The flame animation runs during the launch and is cancelled when the flight ends.
        val fireAnimation = AnimationUtils.loadAnimation(context, R.anim.fire)
        view!!.findViewById<ImageView>(R.id.img_rocket_big_fire).startAnimation(fireAnimation)
        val screenHeight = ScreenUtils.getScreenHeight()
        // Moving up by the full screen height takes the rocket layout completely out of view.
        val translateAnimation = TranslateAnimation(0f, 0f, 0f, -screenHeight.toFloat())
        translateAnimation.duration = 800
        // The launch waits 1600 ms and ends 800 ms later, at 2400 ms.
        translateAnimation.startOffset = 1600
        translateAnimation.interpolator = AccelerateInterpolator()
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            // Hiding ly_rocket keeps it from reappearing, because a TranslateAnimation without
            // fillAfter returns the view to its place when it ends.
            override fun onAnimationEnd(animation: Animation) {
                try {
                    fireAnimation.cancel()
                    view!!.findViewById<RelativeLayout>(R.id.ly_rocket).visibility = View.GONE
                    viewModel.notifyBoostOptimized()
                } catch (e: Exception) {
                } catch (e: OutOfMemoryError) {
                }
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
        view!!.findViewById<RelativeLayout>(R.id.ly_rocket).startAnimation(translateAnimation)
    }

    private fun downAnimation() {
        // The distance is 2400/450 screen heights, about 5.33. For example, an 1800 px screen
        // gives 9600 px.
        val height = (2400f * ScreenUtils.getScreenHeight() / 450).toInt()
        val animationDown = TranslateAnimation(0f, 0f, 0f, height.toFloat())
        animationDown.duration = 2500
        animationDown.interpolator = DecelerateInterpolator()
        animationDown.setAnimationListener(object : Animation.AnimationListener {
            // After the slide, the whole scroll container is hidden.
            override fun onAnimationEnd(animation: Animation) {
                try {
                    view!!.findViewById<NestedScrollView>(R.id.ly_container).visibility = View.GONE

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationStart(animation: Animation) {
            }

        })
        // This runs 100 ms after setup. It first scrolls the container to the bottom, then shows
        // both layouts and starts the same Animation instance on each, so they move together.
        delayRun(Runnable {
            view!!.findViewById<NestedScrollView>(R.id.ly_container).fullScroll(View.FOCUS_DOWN)
            view!!.findViewById<LinearLayout>(R.id.ly_down1).visibility = View.VISIBLE
            view!!.findViewById<LinearLayout>(R.id.ly_down1).startAnimation(animationDown)
            view!!.findViewById<LinearLayout>(R.id.ly_down2).visibility = View.VISIBLE
            view!!.findViewById<LinearLayout>(R.id.ly_down2).startAnimation(animationDown)
        }, 100L)
    }

    /**
     * Returning true applies to every back press, so this screen answers true until the sequence
     * moves on.
     */
    override fun onBackPressed(): Boolean {
        return true
    }
}
