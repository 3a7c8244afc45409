/*
 * Shows the cooling result text, then leaves through the shared CoolingViewModel by one of two
 * paths. The description reads either the optimized string or the temperature drop in the user's
 * unit. After delayRun with 1500, either an interstitial is shown and hasShowAd makes the next
 * onResume play the exit, or the exit plays at once. Both exits run the same 500 ms shrink before
 * calling notifyCoolingOptimized. The high-temperature background blend works as in
 * CoolingFragment but runs faster.
 */
package com.melsaro.mycleaner.ui.cooling

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.evbebex.cleaner.R
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.setOptimzed
import com.melsaro.mycleaner.ad.AdmobInterstitialAdManager
import com.melsaro.mycleaner.extension.delayRun
import com.melsaro.mycleaner.extension.wrapSafe
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.ui.base.BaseFragment
import com.melsaro.mycleaner.util.Units

import java.math.BigDecimal

import javax.inject.Inject

class CoolingFragment2 : BaseFragment() {

    companion object {

        /**
         * 显示字样为降温或优化完成
         * */
        const val KEY_IS_OPTIMIZE = "key_optimized"
    }

    @Inject lateinit var factory: ViewModelProvider.Factory

    override val layoutId: Int = R.layout.fragment_cooling_optimize2
    /**
     * Set only when the interstitial is shown and cleared by the first onResume that sees it, so
     * the exit animation runs once after the ad.
     */
    private var hasShowAd = false
    private lateinit var viewModel: CoolingViewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: android.os.Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        viewModel = ViewModelProviders.of(
            requireActivity(),
            factory
        )[CoolingViewModel::class.java]

        // Null arguments default to true. A bundle without the key makes Bundle.getBoolean return
        // false, which saves the time and shows the temperature drop.
        val isOptimized: Boolean = arguments?.getBoolean(KEY_IS_OPTIMIZE) ?: true
        setOptimzed(true)
        delayRun(
            Runnable {
                if (!isOptimized) {
                    // Stores the last optimized time for "cooler" only on a fresh run, not when
                    // the screen reports an already optimized state.
                    App.instance.saveLastOptimizedTime("cooler")
                }
                if (AdmobInterstitialAdManager.canShow()) {
                    hasShowAd = true
                    AdmobInterstitialAdManager.showInterstitialAd()
                } else {
                    // Shrinks to 20% scale and 10% alpha over 500 ms, so the view model is
                    // notified only after the content has gone.
                    ViewCompat.animate(requireView().findViewById<LinearLayout>(R.id.ly_container)).alpha(0.1f)
                        .scaleX(0.2f).scaleY(0.2f).setDuration(500)
                        .withEndAction(
                            wrapSafe(
                                Runnable {
                                    viewModel.notifyCoolingOptimized()
                                }
                            )
                        ).start()
                }
            },
            1500
        )
        if (viewModel.isHighTemp) {
            backgroundAnim()
        } else {
            requireView().findViewById<RelativeLayout>(R.id.ly_root).setBackgroundResource(R.drawable.background_main)
        }

        // The drop amount is read under the key "date"; null arguments or a missing key both give
        // 0.
        val temp: Float = arguments?.getFloat("date") ?: 0f

        if (isOptimized) {
            requireView().findViewById<TextView>(R.id.tv_desc).text = getString(R.string.optimized)
        } else {
            // tempUnit 0 shows the value as passed, and any other setting converts it first.
            // setScale(1, 4) rounds to one decimal with BigDecimal's half-up mode, so 2.25 becomes
            // "2.3°".
            requireView().findViewById<TextView>(R.id.tv_desc).text =
                getString(R.string.cpu_result_droped, "${BigDecimal((if (AppSettings.tempUnit == 0) temp else Units.celsiusToFahrenheitUnit(temp))
                    .toDouble()).setScale(1, 4).toFloat()}°")
        }
    }

    override fun onResume() {
        super.onResume()
        if (hasShowAd) {
            hasShowAd = false
            // Repeats the no-ad exit from onViewCreated. The flag is cleared first so a later
            // resume does not run it again.
            ViewCompat.animate(requireView().findViewById<LinearLayout>(R.id.ly_container)).alpha(0.1f)
                .scaleX(0.2f).scaleY(0.2f).setDuration(500)
                .withEndAction(
                    wrapSafe(
                        Runnable {
                            viewModel.notifyCoolingOptimized()
                        }
                    )
                ).start()
        }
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

        // Takes 700 ms after a 100 ms delay, against 1600 ms and 200 ms in CoolingFragment. With
        // the squared-time interpolator, the fraction is 0.25 at 350 ms in.
        val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 700
        animator.interpolator = AccelerateInterpolator()
        animator.startDelay = 100
        animator.addUpdateListener { value ->
            try {
                val fraction: Float = value.animatedValue as Float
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
        if (isDetached || activity == null || Build.VERSION.SDK_INT < 21) {
            return
        }
        val window: Window = requireActivity().window
        // statusBarColor only shows when the window draws system bar backgrounds, so the flag is
        // added before each colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }
}
