/*
 * Shows the boost animation and takes the activity-scoped BoostViewModel. After 3500 ms it calls
 * notifyBoostOptimized on it, while img_start fades in from 3100 ms to 3500 ms. The fade therefore
 * completes as the notification fires. onDestroyView stops the Lottie animation and the fade.
 */
package com.melsaro.mycleaner.ui.boost

import android.os.Bundle
import android.widget.ImageView

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.airbnb.lottie.LottieAnimationView
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.extension.delayRun
import com.melsaro.mycleaner.ui.base.BaseFragment

import javax.inject.Inject

class BoostSpeedFragment: BaseFragment() {

    override val layoutId: Int = R.layout.fragment_boost_speed

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: BoostViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping to the activity gives this fragment the same BoostViewModel instance as the
        // other fragments in that activity.
        viewModel = ViewModelProviders.of(requireActivity(), factory)[BoostViewModel::class.java]

        delayRun(Runnable {
            viewModel.notifyBoostOptimized()
        }, 3500L)

        // A 3100 ms delay plus a 400 ms duration ends the fade at 3500 ms, matching the delayed
        // notification above.
        ViewCompat.animate(view!!.findViewById<ImageView>(R.id.img_start))
                .alpha(1f)
                .setStartDelay(3100)
                .setDuration(400)
                .start()
    }

    override fun onDestroyView() {
        try {
            view!!.findViewById<LottieAnimationView>(R.id.animation_view).cancelAnimation()
            ViewCompat.animate(view!!.findViewById<ImageView>(R.id.img_start)).cancel()
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        return true
    }
}
