/*
 * Runs the one-tap boost screen: a scan of running apps starts when the activity is created while
 * clean_view grows in. clean_fan then spins in one-second turns until at least four turns are done
 * and scan data has arrived. After that, doWork reports the freed memory and asks the view model
 * to kill background processes, and the result layout replaces the spinner. Stopping the fragment
 * finishes its activity, so the screen closes once it leaves the foreground.
 */
package com.melsaro.mycleaner.ui.onetap

import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator

import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.evbebex.cleaner.R
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.extension.wrapSafe
import com.melsaro.mycleaner.model.RunningAppInfo
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.ui.base.BaseFragment

import kotlinx.android.synthetic.main.fragment_one_tap_boost.*

import javax.inject.Inject

class OneTapFragment: BaseFragment() {


    private val listApps = arrayListOf<RunningAppInfo>()
    /**
     * Set when App.isOptimized("booster") is true. doWork then does nothing, so the result text
     * keeps its layout default.
     */
    private var isJustOptimized = false
    /**
     * Gates the end of the fan loop. The scan observer sets it, or it is set up front in the
     * optimized case so the loop need not wait for the scan.
     */
    private var hasGotData = false
    private var showenResult = false
    override val layoutId: Int = R.layout.fragment_one_tap_boost
    private lateinit var viewModel: OneTapViewModel

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        clean_view.isEnabled = false
        btn_close.setOnClickListener { finishActivity() }
        clean_view.setOnClickListener { finishActivity() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this, factory).get(OneTapViewModel::class.java)
        if (App.instance.isOptimized("booster")) {
            isJustOptimized = true
            hasGotData = true
        } else {
            isJustOptimized = false
        }
        // Each emission replaces listApps wholesale and records the "booster" time through
        // saveLastOptimizedTime.
        viewModel.startScan().observe(this, Observer{
            listApps.clear(); listApps.addAll(it)
            hasGotData = true
            App.instance.saveLastOptimizedTime("booster")
        })

        // Starts after the observer is registered. The fan loop checks hasGotData at the end of
        // each turn rather than waiting on the scan.
        startAnimation()
    }

    override fun onStop() {
        super.onStop()
        try {
            activity?.finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels and releases animations. Errors, including OutOfMemoryError, are ignored because
        // the view is being torn down.
        try {
            clean_view.clearAnimation()
            clean_fan.clearAnimation()
            main_layout.clearAnimation()
            fanAnimation?.cancel()
            fanAnimation = null
            reduceOut?.cancel()
            reduceOut = null
            zoomIn?.cancel()
            zoomIn = null
        } catch (ignore: Exception) {
        } catch (ignore: OutOfMemoryError) {
        }
    }

    private var zoomIn : Animation? = null
    private var fanAnimation : Animation? = null
    /**
     * Counts completed fan turns and is never reset within the fragment's life.
     */
    private var rotateTime = 0

    private fun startAnimation() {
        clean_view.scaleX = 0f
        clean_view.scaleY = 0f
        clean_view.alpha = 0f
        ViewCompat.animate(clean_view).setDuration(500)
            .scaleX(1f).scaleY(1f).alpha(1f)
            .withEndAction(wrapSafe(Runnable {
                showFanAnimation()
            })).start()

    }


    private fun showFanAnimation() {
        ViewCompat.animate(clean_fan).rotationBy(360f).setDuration(1000)
            .setInterpolator(LinearInterpolator())
            .withEndAction(wrapSafe(Runnable {
                rotateTime++
                if (rotateTime < 4 || !hasGotData) {
                    showFanAnimation()
                } else {
                    ViewCompat.animate(clean_fan).cancel()
                    this.doWork()
                    AppSettings.notificationBoostedPhone()
                    showResultAnimation()
                }
            })).start()
    }

    private fun doWork() {
        if (!isJustOptimized) {
            val summaryBytes = this.listApps.map { it.memorySize }.sum()
            // Integer division truncates, so 12,000,000 bytes gives 11, while 5,500,000 bytes
            // gives 5 and leaves the default text.
            val mb = (summaryBytes/1024/1024).toInt()
            if (mb > 5) {
                result_text.text = Html.fromHtml(String.format(resources.getString(R.string.shortcut_result), this.listApps.size, mb))
            }
            // Kills processes whatever the mb figure, whenever the screen was not already
            // optimized.
            viewModel.killAllBackgroundProcess()
        }
    }

    private var reduceOut: Animation? = null
    private fun showResultAnimation() {
        showenResult = true
        ViewCompat.animate(clean_view).scaleX(0f).scaleY(0f).alpha(0f)
            .setDuration(500).setInterpolator(LinearInterpolator())
            .withEndAction(wrapSafe(Runnable {
                // Once clean_view has shrunk out it is removed from layout, and main_layout grows
                // in from zero scale and alpha.
                clean_view.visibility = View.GONE
                main_layout.visibility = View.VISIBLE
                main_layout.scaleX = 0f
                main_layout.scaleY = 0f
                main_layout.alpha = 0f
                ViewCompat.animate(main_layout).scaleX(1f).scaleY(1f).alpha(1f)
                    .setDuration(500).setInterpolator(LinearInterpolator()).start()
            })).start()
    }
}
