/*
 * Shows a full-screen splash that fades in its title, then notifies the host activity and removes
 * itself. onCreate sets the fullscreen window flag. onActivityCreated runs a one-second fade after
 * a 300 ms delay, and its end action calls onEndSplash and removes the fragment with an exit
 * animation. onDestroyView cancels the fade and clears the flag.
 */
package com.melsaro.mycleaner.ui

import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.extension.wrapSafe
import com.melsaro.mycleaner.ui.base.BaseFragment

class SplashFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_splash

    private fun getSplashCallback(): SplashCallback? {
        // This is null when the activity does not implement SplashCallback, so the end
        // notification is skipped.
        return appCompatActivity as? SplashCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().window.apply {
            this.addFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_title).let { titleView ->
            ViewCompat.animate(titleView)
                .alpha(1f)
                .setDuration(1000L)
                .setStartDelay(300L)
                .withEndAction(wrapSafe(Runnable {
                    getSplashCallback()?.onEndSplash()
                    activity?.supportFragmentManager?.also {
                        it.beginTransaction().apply {
                            setCustomAnimations(
                                0,
                                R.anim.trans_splash_out
                            )
                            // commitNowAllowingStateLoss applies the removal at once, even after
                            // the activity state has been saved.
                            remove(this@SplashFragment)
                        }.commitNowAllowingStateLoss()
                    }
                }))
        }
    }

    override fun onDestroyView() {
        try {
            // Cancelling keeps the end action from running once the view is gone. Any Exception or
            // OutOfMemoryError here is swallowed so that super.onDestroyView still runs.
            requireView().findViewById<TextView>(R.id.tv_title).let { titleView ->
                ViewCompat.animate(titleView).cancel()
            }
            requireActivity().window.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        } catch (e: Exception) {

        } catch (o : OutOfMemoryError) {

        }
        super.onDestroyView()
    }
}
