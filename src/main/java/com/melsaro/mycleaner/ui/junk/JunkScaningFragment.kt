/*
 * Shows a looping scanning animation and, when hideScanning is called, shrinks it and removes the
 * fragment. The loop starts just before the view's first draw. Each 1.5 s linear full turn of
 * img_anim queues the next turn from its end action. hideScanning is public so other code can end
 * the scan, and its removal commits at once, even after state has been saved.
 */
package com.melsaro.mycleaner.ui.junk

import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat

import com.evbebex.cleaner.R
import com.melsaro.mycleaner.ui.base.BaseFragment

import kotlinx.android.synthetic.main.fragment_junk_scanning.view.*

class JunkScaningFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_junk_scanning

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Waiting for the pre-draw pass means the view is laid out before the first rotation; the
        // listener removes itself after one call.
        OneShotPreDrawListener.add(view, Runnable { scanningAnim() })

    }

    override fun onBackPressed(): Boolean {
        return true
    }

    // Rotates the scanning image one turn and restarts itself when the turn ends
    internal fun scanningAnim() {
        try {
            val viewPropertyAnimatorCompat = ViewCompat.animate(requireView().img_anim).setDuration(1500)
            viewPropertyAnimatorCompat.interpolator = LinearInterpolator()
            // rotationBy is relative, so each pass adds 360° to the current angle; the loop stops
            // when requireView throws once the view is gone, which the catches absorb.
            viewPropertyAnimatorCompat.rotationBy(360f).withEndAction(Runnable { scanningAnim() })
        }catch(e: Exception){
        }
        catch (e: OutOfMemoryError){
        }
    }

    // Shrinks the scanning view and removes this fragment once it has faded
    fun hideScanning(){
        try {
            val tvWarning = requireView().tv_desc
            // The description text disappears at once, before the shrink begins.
            tvWarning.visibility = View.GONE
            // Scales to 20% and fades to 0.2 alpha over 500 ms.
            val viewPropertyAnimatorCompat = ViewCompat.animate(requireView().ly_scanning).scaleX(0.2f).scaleY(0.2f).alpha(0.2f).setDuration(500)
            viewPropertyAnimatorCompat.withEndAction {
                activity?.let { activity ->
                    activity.supportFragmentManager?.let { fm ->
                        val transaction = fm.beginTransaction()
                        // Zero animation resources mean no transition, since the view has already
                        // faded.
                        transaction.setCustomAnimations(0, 0)
                        transaction.remove(this@JunkScaningFragment)
                        // Runs synchronously and is allowed after onSaveInstanceState, but then
                        // the removal may not survive a state restore.
                        transaction.commitNowAllowingStateLoss()
                    }
                }
            }
        } catch (e:Exception ){
        } catch (e: OutOfMemoryError){
        }
    }
}
