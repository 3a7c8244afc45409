/*
 * Shows the battery floating view. The given apps are cycled one at a time: each icon slides in,
 * shrinks, turns gray and slides out, while a circular bar fills from 0 to 100 in 500 ms per icon.
 * startExecuteAnim copies the list and builds the shared animator before calling animateOne, which
 * the !! on both fields requires. animateOne chains three view animations through nested
 * listeners. The last listener advances currentIndex and calls animateOne again, so the cycle
 * wraps around the list instead of stopping. endExecuteAnim removes the window through FloatWindow
 * one second after it is called.
 */
package com.melsaro.mycleaner.ui.window

import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.extension.layoutInflate
import com.melsaro.mycleaner.util.glide.GrayscaleTransformation
import com.melsaro.mycleaner.views.progressbar.CircleProgressBar

class BatteryWindowView(context: Context) : AbsWindowView(context) {
    private var listApps: List<String>? = null
    /**
     * Reported exit time in milliseconds, overriding the base value of 0.
     */
    override val exitAnimationDuration: Long = 600
    /**
     * Position in listApps of the icon being shown; animateOne resets it to 0 once it passes the
     * end.
     */
    internal var currentIndex: Int = 0
    internal var animator: ValueAnimator? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        context.layoutInflate.inflate(R.layout.view_battery_optimize, this, true)
    }

    override fun startExecuteAnim(pkgs: List<String>) {
        // Copies the input, so later changes to the caller's list do not affect the cycle.
        listApps = ArrayList(pkgs)
        // One animator serves every icon. It is restarted when each slide-in begins, so the bar
        // refills from 0 for each app.
        animator = ValueAnimator.ofInt(0, 100).apply {
            addUpdateListener { animation ->
                try {
                    findViewById<CircleProgressBar>(R.id.circle_progress_bar)?.apply {
                        progress = (animation.animatedValue as Int)
                    }
                } catch (ignored: Exception) {
                } catch (ignored: OutOfMemoryError) {
                }
            }
            duration = 500
        }
        animateOne()
    }

    override fun updateProgressStart(pkg: String) {

    }

    override fun endExecuteAnim() {
        postDelayed({
            FloatWindow.getInstance().removeView(context)
        }, 1000)
    }

    internal fun animateOne() {
        // With an empty list nothing is animated and the cycle never starts.
        if (listApps!!.isEmpty())
            return

        // Example: with 3 packages, finishing index 2 makes currentIndex 3, which resets here to
        // 0, so the first app is shown again.
        if (currentIndex >= listApps!!.size)
            currentIndex = 0

        try {
            var mAppInfo: ApplicationInfo
            // An uninstalled package makes this throw. The outer catch then ends animateOne
            // without scheduling more, which stops the cycle.
            context.packageManager.getApplicationInfo(
                listApps!![currentIndex],
                PackageManager.GET_META_DATA
            )
                .also { mAppInfo = it }

            // The colored icon is shown first; the grayscale version is loaded only before the
            // slide-out.
            Glide.with(this)
                .load(mAppInfo)
                .apply(RequestOptions.noAnimation())
                .into(findViewById<ImageView>(R.id.img_icon))
            val anim = AnimationUtils.loadAnimation(context, R.anim.trans_in)
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    animator!!.start()
                }

                override fun onAnimationEnd(animation: Animation) {
                    val reduce = AnimationUtils.loadAnimation(context, R.anim.reduce)
                    // The shrink waits 150 ms after the slide-in ends.
                    reduce.startOffset = 150

                    reduce.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}

                        override fun onAnimationEnd(animation: Animation) {
                            try {
                                val trans_out = AnimationUtils.loadAnimation(context, R.anim.trans_out)
                                trans_out.setAnimationListener(object : Animation.AnimationListener {
                                    override fun onAnimationStart(animation: Animation) {}

                                    override fun onAnimationEnd(animation: Animation) {
                                        try {
                                            findViewById<ImageView>(R.id.img_icon)?.apply {
                                                visibility = View.GONE
                                                // Recursion runs through animation callbacks, so
                                                // each call returns before the next icon starts and
                                                // the stack does not grow.
                                                currentIndex++
                                                animateOne()
                                            }
                                        } catch (ignored: Exception) {
                                        } catch (ignored: OutOfMemoryError) {
                                        }
                                    }

                                    override fun onAnimationRepeat(animation: Animation) {}
                                })
                                // The current drawable is the placeholder, so the icon stays
                                // visible while the gray version loads.
                                Glide.with(this@BatteryWindowView)
                                    .load(mAppInfo)
                                    .apply(
                                        RequestOptions.placeholderOf(
                                            findViewById<ImageView>(
                                                R.id.img_icon
                                            ).drawable
                                        )
                                    )
                                    .apply(RequestOptions.bitmapTransform(GrayscaleTransformation()))
                                    .into(findViewById<ImageView>(R.id.img_icon))

                                findViewById<ImageView>(R.id.img_icon).startAnimation(trans_out)
                            } catch (ignored: Exception) {
                            } catch (ignored: OutOfMemoryError) {
                            }

                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                    })
                    findViewById<ImageView>(R.id.img_icon).startAnimation(reduce)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            findViewById<ImageView>(R.id.img_icon)?.apply {
                // The icon must be made visible again because the previous cycle set it to GONE.
                visibility = View.VISIBLE
            }?.startAnimation(anim)
        } catch (ignored: Exception) {
        }
    }
}
