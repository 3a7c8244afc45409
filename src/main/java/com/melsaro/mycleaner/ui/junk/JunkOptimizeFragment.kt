/*
 * Plays the optimizing animation, then tells the shared JunkViewModel that optimization is done.
 * The view model comes from the activity's provider through the injected factory. showAnimation
 * runs from onActivityCreated, rotating the fan and driving a 0–100 animator that fills the dash
 * spinner. When the animator ends, the spinner shows success and optimizeComplete is called 1.2 s
 * later. onDestroyView strips and cancels the animator before the view goes away.
 */
package com.melsaro.mycleaner.ui.junk

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.evbebex.cleaner.R
import com.melsaro.mycleaner.ui.base.BaseFragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_junk_optimize.view.*

class JunkOptimizeFragment : BaseFragment() {
    // Filled by member injection; onViewCreated reads it, so injection has to happen before the
    // view is created.
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: JunkViewModel
    private var progressAnimator: ValueAnimator? = null

    override val layoutId: Int = R.layout.fragment_junk_optimize

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so any fragment asking the activity's provider for JunkViewModel
        // gets this same instance.
        viewModel =
            ViewModelProviders.of(requireActivity(), factory).get(JunkViewModel::class.java)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated follows onViewCreated, so viewModel is already set when the
        // animation's end callback uses it.
        showAnimation()
    }

    // Spins the fan and fills the spinner, then reports completion after a short delay
    private fun showAnimation(){
        val animation = AnimationUtils.loadAnimation(context, R.anim.fan_clean)
        requireView().fan.startAnimation(animation)
        val spinnerAnimator = ValueAnimator.ofInt(0, 100)
        // Kept in a field only so onDestroyView can reach and cancel it.
        progressAnimator = spinnerAnimator
        spinnerAnimator.addUpdateListener(object: ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                if (requireView().dashSpinner != null) {
                    val value = valueAnimator.animatedValue as Int
                    // The animated value is scaled to a fraction, e.g. 50 becomes 0.5f.
                    requireView().dashSpinner.setProgress(value.toFloat() / 100)
                }
            }
        })
        spinnerAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                try {
                    requireView().dashSpinner.showSuccess()
                    // The 1200 ms delay leaves the success state visible before completion is
                    // reported.
                    requireView().dashSpinner.postDelayed(object : Runnable {
                        override fun run() {
                            viewModel.optimizeComplete()
                        }
                    }, 1200)
                } catch (e: Exception){
                } catch (e: OutOfMemoryError){
                }
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
        // With the 200 ms start delay and 4000 ms run, success appears about 4.2 s after start and
        // optimizeComplete follows at about 5.4 s.
        spinnerAnimator.startDelay = 200
        spinnerAnimator.duration = 4000
        spinnerAnimator.start()
    }

    override fun onDestroyView() {
        // Listeners are removed before cancel() because cancelling would otherwise deliver
        // onAnimationEnd and start the success-and-complete sequence.
        progressAnimator?.removeAllListeners()
        progressAnimator?.removeAllUpdateListeners()
        progressAnimator?.cancel()
        progressAnimator = null
        super.onDestroyView()
    }

}
