/*
 * Gives empty defaults for all three Animation.AnimationListener callbacks, so subclasses override
 * only those they need.
 */
package com.melsaro.mycleaner.util

import android.view.animation.Animation

open class AnimationListenerAdapter : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
}
