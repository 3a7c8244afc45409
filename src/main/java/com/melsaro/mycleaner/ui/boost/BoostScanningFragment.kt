/*
 * Shows a scanning screen in which an image jitters up and down in a self-repeating 100 ms loop,
 * started once the view has been laid out. hideScanning stops that loop and flies the image up. It
 * fades the overlay and sky, then removes the fragment once the fly-up ends. Lifecycle callbacks
 * cancel the running view animations, and every back press is answered with true.
 */
package com.melsaro.mycleaner.ui.boost

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.evbebex.cleaner.R
import com.evbebex.commonutil.SizeUtils
import com.melsaro.mycleaner.extension.wrapSafe
import com.melsaro.mycleaner.ui.base.BaseFragment
import com.melsaro.mycleaner.views.RocketSkyView

import kotlin.random.Random

class BoostScanningFragment: BaseFragment(){
    override val layoutId: Int = R.layout.fragment_boost_scanning

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If layout is already done, the scan starts at once. Otherwise the listener waits for the
        // first layout pass and removes itself, so startScan runs only once.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            startScan()
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    startScan()
                }
            })
        }
    }

    override fun onDestroyView() {
        // This stops the jitter animation on the image before the view is torn down.
        view?.findViewById<ImageView>(R.id.img_scanning)?.let { ViewCompat.animate(it).cancel() }
        super.onDestroyView()
    }

    override fun onDestroy() {
        view?.findViewById<FrameLayout>(R.id.ly_scanning)?.let { ViewCompat.animate(it).cancel() }
        super.onDestroy()
    }

    private fun startScan() {
        scanningAnim()
    }

    // Jitter the scanner image up or down by a few dp, then repeat
    private fun scanningAnim() {
        try {
            // Once the fragment has no context or is detached, the loop ends here instead of
            // scheduling another step.
            if (context == null || isDetached) {
                return
            }
            var flip = if(Random.nextInt(2) == 1) 1 else -1
            // nextInt(5) gives 0 to 4, so the target is -4 to 4 dp in pixels. For example, flip -1
            // with 3 gives -3 dp. translationY is absolute, so steps do not accumulate.
            val toYDelta = SizeUtils.dp2px(flip * Random.nextInt(5)).toFloat()
            // Each step's end action calls scanningAnim again, which chains the jitter
            // indefinitely until it is cancelled or the guard above returns.
            ViewCompat.animate(view!!.findViewById<ImageView>(R.id.img_scanning))
                    .translationY(toYDelta)
                    .setDuration(100)
                    .withEndAction(wrapSafe(Runnable { scanningAnim() })).start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideScanning() {
        try {
            // The jitter must be cancelled first, or its pending step would fight the fly-up over
            // translationY.
            ViewCompat.animate(view!!.findViewById<ImageView>(R.id.img_scanning))
                    .cancel()

            // The image accelerates 268 dp upward over 500 ms. Its end action removes this
            // fragment with no transition, and commitNowAllowingStateLoss applies the removal
            // immediately even after state is saved.
            ViewCompat.animate(view!!.findViewById<ImageView>(R.id.img_scanning))
                    .translationY(-SizeUtils.dp2px(268).toFloat())
                    .setInterpolator(AccelerateInterpolator())
                    .setDuration(500)
                    .withEndAction(wrapSafe(Runnable {
                        activity?.supportFragmentManager?.beginTransaction()?.run {
                            setCustomAnimations(0, 0)
                            remove(this@BoostScanningFragment)
                            commitNowAllowingStateLoss()
                        }
                    })).start()

            // These 400 ms fades finish before the 500 ms fly-up removes the fragment.
            ViewCompat.animate(view!!.findViewById<View>(R.id.ly_overlay)).alpha(0f).setDuration(400).start()
            ViewCompat.animate(view!!.findViewById<RocketSkyView>(R.id.sky_view)).alpha(0f).setDuration(400).start()

            view!!.findViewById<TextView>(R.id.tv_desc).visibility = View.GONE

        } catch (e: Exception) {

        } catch (e: OutOfMemoryError) {

        }
    }

    override fun onBackPressed(): Boolean {
        return true
    }
}
