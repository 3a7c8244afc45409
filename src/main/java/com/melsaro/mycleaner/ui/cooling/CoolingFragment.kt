/*
 * Runs a two-stage cooling animation, then reports completion to a CoolingViewModel shared at
 * activity scope. onViewCreated spins the fan, starts the snow, picks the background and hands
 * showCooling to delayRun with 1200. showCooling swaps the snow and fan for the Lottie view and
 * plays it. The Lottie end listener is the only caller of notifyCoolingOptimized, so completion
 * waits for that clip to finish.
 */
package com.melsaro.mycleaner.ui.cooling

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.airbnb.lottie.LottieAnimationView
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.extension.delayRun
import com.melsaro.mycleaner.extension.wrapSafe
import com.melsaro.mycleaner.ui.base.BaseFragment
import com.melsaro.mycleaner.views.snowingview.widgets.SnowingView

import javax.inject.Inject

class CoolingFragment : BaseFragment() {
    @Inject lateinit var factory: ViewModelProvider.Factory

    override val layoutId: Int = R.layout.fragment_cooling_optimize
    private lateinit var viewModel: CoolingViewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: android.os.Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // Scoped to the activity rather than this fragment, so any other fragment of that activity
        // that asks for CoolingViewModel gets this same instance and its isHighTemp value.
        viewModel = ViewModelProviders.of(
            requireActivity(),
            factory
        )[CoolingViewModel::class.java]

        // Fires when the clip started at the end of showCooling completes; any exception or
        // OutOfMemoryError from the notification is caught and dropped.
        requireView().findViewById<LottieAnimationView>(R.id.animation_view).addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                try {
                    viewModel.notifyCoolingOptimized()
                } catch (e: Exception) {
                } catch (e: OutOfMemoryError) {
                }
            }
        })

        val anim: Animation = AnimationUtils.loadAnimation(
            context,
            R.anim.fan_cool
        )
        requireView().findViewById<ImageView>(R.id.img_fan_leaf).startAnimation(anim)

        delayRun(
            Runnable {
                showCooling()
            },
            1200
        )
        // Both branches set ly_root's background: an animated gradient when hot, otherwise the
        // static background_main.
        if (viewModel.isHighTemp) {
            backgroundAnim()
        } else {
            requireView().findViewById<RelativeLayout>(R.id.ly_root).setBackgroundResource(R.drawable.background_main)
        }
        requireView().findViewById<SnowingView>(R.id.snowing_view).startFall()
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    private fun backgroundAnim() {
        val startColorTop = resources.getColor(R.color.temp_high_start)
        val startColorBottom = resources.getColor(R.color.temp_high_end)
        val endColorTop = resources.getColor(R.color.temp_noral_start)
        val endColorBottom = resources.getColor(R.color.temp_noral_end)
        val drawable: GradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                startColorTop,
                startColorBottom
            )
        )
        val layout: RelativeLayout = requireView().findViewById(R.id.ly_root)
        layout.background = drawable

        // Fraction runs from 0 to 1 over 1600 ms after a 200 ms delay, finishing 1800 ms after
        // start. AccelerateInterpolator's default squares elapsed time, so at 800 ms in the
        // fraction is 0.25 and the colours are still mostly hot.
        val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 1600
        animator.interpolator = AccelerateInterpolator()
        animator.startDelay = 200
        animator.addUpdateListener { value ->
            try {
                val fraction: Float = value.animatedValue as Float
                // At fraction 0 blendARGB returns startColorTop, and at 1 it returns endColorTop;
                // the status bar takes the same top colour as the gradient.
                val top = ColorUtils.blendARGB(startColorTop, endColorTop, fraction)
                val bottom = ColorUtils.blendARGB(startColorBottom, endColorBottom, fraction)
                setToolbarColor(top)
                drawable.colors = intArrayOf(top, bottom)
            } catch (e: Exception) {
            } catch (e: OutOfMemoryError) {
            }
        }
        animator.start()
    }

    private fun setToolbarColor(color: Int) {
        // Update frames can arrive once the activity is gone, so this returns early then;
        // statusBarColor needs API 21.
        if (isDetached || activity == null || Build.VERSION.SDK_INT < 21)
            return
        val window: Window = requireActivity().window
        // statusBarColor only shows when the window draws system bar backgrounds, so the flag is
        // added before each colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    override fun onDestroyView() {
        try {
            requireView().findViewById<SnowingView>(R.id.snowing_view).destory()
            // Dropping the listeners stops the Lottie end callback from notifying the view model
            // once the view is being torn down.
            requireView().findViewById<LottieAnimationView>(R.id.animation_view).removeAllAnimatorListeners()
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }
        super.onDestroyView()
    }

    private fun showCooling() {
        // Snow fades out over 600 ms and stops falling only after it is invisible.
        ViewCompat.animate(requireView().findViewById<SnowingView>(R.id.snowing_view)).alpha(0f).setInterpolator(AccelerateInterpolator())
            .setDuration(600)
            .withEndAction(
                wrapSafe(
                    Runnable {
                        requireView().findViewById<SnowingView>(R.id.snowing_view).stopFall()
                    }
                )
            ).start()
        // The fan container shrinks to 30% and fades out in the same 600 ms, in parallel with the
        // snow.
        ViewCompat.animate(requireView().findViewById<FrameLayout>(R.id.ly_fan)).scaleX(0.3f).scaleY(0.3f).alpha(0f)
            .setInterpolator(DecelerateInterpolator()).setDuration(600).start()
        requireView().findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.VISIBLE
        // Shown at alpha 0 so it can fade in; the 500 ms delay overlaps the last 100 ms of the fan
        // fade, and the fade-in ends at 1100 ms.
        requireView().findViewById<LottieAnimationView>(R.id.animation_view).alpha = 0f
        ViewCompat.animate(requireView().findViewById<LottieAnimationView>(R.id.animation_view)).setDuration(600).scaleY(1f).scaleX(1f).alpha(1f)
            .setStartDelay(500)
            .withEndAction(
                wrapSafe(
                    Runnable {
                        requireView().findViewById<LottieAnimationView>(R.id.animation_view).playAnimation()
                    }
                )
            ).start()
    }
}
