/*
 * Shows the junk-clean overlay: a spinning fan and a DashSpinner that fills while packages are
 * processed, then a success mark before the view removes itself through FloatWindow.
 * startExecuteAnim starts both animations. endExecuteAnim completes the progress and calls
 * onEndClean, and detaching from the window clears the fan animation.
 */
package com.melsaro.mycleaner.ui.window

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.views.DashSpinner
import kotlin.math.min

class JunkWindowView: AbsWindowView {

	@JvmOverloads
	constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr) {
		LayoutInflater.from(context).inflate(R.layout.view_junk_optimize, this, true)
	}

	/**
	 * Drives the spinner's progress. endExecuteAnim replaces it with the short completion
	 * animator.
	 */
	private var progressAnimator: ObjectAnimator? = null

	/**
	 * Reported to callers through FloatWindow.getViewExitAnimDuration.
	 */
	override val exitAnimationDuration: Long
		get() = 1800L

	override fun updateProgressStart(pkg: String) {
		
	}

	override fun startExecuteAnim(pkgs: List<String>) {
		// Allows 1600 ms per package, capped at ten packages: 3 packages give 4800 ms, 15 give
		// 16000 ms, and an empty list gives 0.
		val duration = (min(pkgs.size, 10) * 1600).toLong()

		val fanAnimation = AnimationUtils.loadAnimation(context, R.anim.fan_clean_pro)
		findViewById<ImageView>(R.id.fan).startAnimation(fanAnimation)

		// Stops at 0.99 so the final step to 1 is left to endExecuteAnim. The "Progress" name is
		// resolved to the spinner's progress setter.
		progressAnimator = ObjectAnimator.ofFloat(findViewById<DashSpinner>(R.id.dash_spinner), "Progress", 0f, 0.99f).apply {
			startDelay = 200L
			this.duration = duration
			start()
		}
	}

	override fun endExecuteAnim() {
		try {
			// With no started animator, the spinner jumps straight to full and the success step
			// runs at once.
			if (progressAnimator == null || !progressAnimator!!.isStarted) {
				findViewById<DashSpinner>(R.id.dash_spinner).progress = 1f
				onEndClean()
			} else {
				progressAnimator!!.cancel()
				// Given only an end value, the animator starts from the spinner's current
				// progress, for example 0.6, and reaches 1 in 200 ms.
				progressAnimator = ObjectAnimator.ofFloat(findViewById<DashSpinner>(R.id.dash_spinner), "Progress", 1f).apply {
					duration = 200L
					addListener(object : AnimatorListenerAdapter() {
						override fun onAnimationEnd(animation: Animator) {
							// Skips the success step if the view was removed during those 200 ms.
							if (ViewCompat.isAttachedToWindow(this@JunkWindowView)) {
								onEndClean()
							}
						}
					})
					start()
				}
			}
		} catch (e: Exception) {
		} catch (e: OutOfMemoryError) {
		}
	}

	private fun onEndClean() {
		findViewById<ImageView>(R.id.fan).clearAnimation()
		findViewById<DashSpinner>(R.id.dash_spinner).showSuccess()
		// Removes the overlay 2 seconds after showing success, unless it has already been
		// detached.
		postDelayed({
			if (ViewCompat.isAttachedToWindow(this@JunkWindowView)) {
				FloatWindow.getInstance().removeView(context)
			}
		}, 2000L)
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		try {
			// Stops the fan whenever the view leaves the window, including removal before the run
			// ends.
			findViewById<ImageView>(R.id.fan).clearAnimation()
		} catch (e: Exception) {
		} catch (e: OutOfMemoryError) {
		}
	}
}
