/*
 * Runs the finish step of the result flow. The arguments fill the toolbar and texts, and the check
 * mark scales in over 500 ms. After 1.5 s a posted task either shows the interstitial or switches
 * to the result at once. hasShowAd links that task to onResume: after an ad, the next resume
 * performs the switch. showResult replaces this fragment in R.id.container with
 * OptimizeResultFragment, which gets a copy of the arguments.
 */
package com.melsaro.mycleaner.ui.result

import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat

import com.evbebex.cleaner.R
import com.melsaro.mycleaner.ad.AdmobInterstitialAdManager
import com.melsaro.mycleaner.extension.delayRun
import com.melsaro.mycleaner.extension.wrapSafe
import com.melsaro.mycleaner.ui.base.BaseFragment
import com.melsaro.mycleaner.util.Fragments

import kotlinx.android.synthetic.main.fragment_optimize_finish.view.*

/**
 * The "done" screen: arguments "toolbar_title", "title" and "desc". After a short pause it shows
 * the interstitial when one is loaded, then hands over to OptimizeResultFragment with the same
 * arguments.
 */
class OptimizeFinishFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_optimize_finish

    // Set only when the interstitial is shown, and cleared in onResume, so the result switch
    // happens once per ad.
    private var hasShowAd = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appCompatActivity?.apply {
            view.tool_bar.title = arguments?.getString("toolbar_title")
            setSupportActionBar(view.tool_bar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        view.tv_title.text = arguments?.getString("title")
        view.tv_desc.text = arguments?.getString("desc")

        // The image starts at zero scale, so the animation below grows it to full size.
        view.img_done.scaleX = 0f
        view.img_done.scaleY = 0f
        ViewCompat.animate(view.img_done).scaleX(1f).scaleY(1f).setDuration(500).start()

        Runnable {
            // The delayed task may run after the fragment is detached; in that case it does
            // nothing.
            if (!isAdded) return@Runnable
            if (AdmobInterstitialAdManager.canShow()) {
                // The result follows when the ad is closed and this screen resumes
                hasShowAd = true
                AdmobInterstitialAdManager.showInterstitialAd()
            } else {
                showResult()
            }
        }.wrapSafe().delayRun(1500L)
    }

    override fun onResume() {
        super.onResume()
        if (hasShowAd) {
            hasShowAd = false
            showResult()
        }
    }

    private fun showResult() {
        // Skips the switch when the fragment is no longer added or is already on its way out.
        if (!isAdded || isRemoving) return
        parentFragmentManager.beginTransaction().run {
            setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            // The arguments are copied into a new Bundle, or an empty one when there are none, so
            // the next fragment does not share this fragment's Bundle.
            replace(R.id.container, Fragments.newInstance(OptimizeResultFragment::class.java, Bundle(arguments ?: Bundle())))
            commitNowAllowingStateLoss()
        }
    }
}
