/*
 * Builds and starts a one-shot AnimatorSet on a View from the settings stored by the fluent
 * setters. Those setters take effect only if they are called before start.
 */
package com.melsaro.mycleaner.util.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;

/**
 * A jelly stretch of the target: its scale goes 1 → 1.25/0.75 → 0.75/1.25 → 1.15/0.85 → 1 (x/y).
 * Java with fluent setters and getters, so Kotlin can chain it or set `duration =` and
 * `interpolator =`.
 */
public class RubberBandAnimator {

    private View target;
    private TimeInterpolator interpolator;
    /**
     * Milliseconds for the whole stretch; 1000 unless setDuration changes it.
     */
    private long duration = 1000;
    private long startDelay;

    public RubberBandAnimator setTarget(View target) {
        this.target = target;
        return this;
    }

    public TimeInterpolator getInterpolator() {
        return interpolator;
    }

    public RubberBandAnimator setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public long getDuration() {
        return duration;
    }

    public RubberBandAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public long getStartDelay() {
        return startDelay;
    }

    public RubberBandAnimator setStartDelay(long startDelay) {
        this.startDelay = startDelay;
        return this;
    }

    public void start() {
        // With no target set, start does nothing.
        if (target == null) return;
        AnimatorSet set = new AnimatorSet();
        // Both axes play together over the same five keyframes, so each stretch on one axis
        // matches a squeeze on the other. A new set is built on every call, so settings changed
        // after start do not affect an animation that is already running.
        set.playTogether(
                ObjectAnimator.ofFloat(target, "scaleX", 1f, 1.25f, 0.75f, 1.15f, 1f),
                ObjectAnimator.ofFloat(target, "scaleY", 1f, 0.75f, 1.25f, 0.85f, 1f));
        // When no interpolator is set, the child animators keep their own default one.
        if (interpolator != null) set.setInterpolator(interpolator);
        // AnimatorSet.setDuration applies to each child, so both axes take the full duration.
        set.setDuration(duration);
        set.setStartDelay(startDelay);
        set.start();
    }
}
