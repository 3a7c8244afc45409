/*
 * Shows the scanning overlay of the cooling flow and reads isHighTemp from a CoolingViewModel
 * scoped to the host activity. For high temperature, the root gradient and the status bar blend
 * from the normal colours to the high colours over 1600 ms; otherwise a fixed background is set.
 * Once the root has been laid out, img_anim turns without end by chaining one-second rotations.
 * hideScanning shrinks and fades the scanning group and then removes this fragment. onDestroyView
 * leaves the status bar in the start colour of the matching palette, and onBackPressed returns
 * true for every back press.
 */
package com.melsaro.mycleaner.ui.cooling

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.evbebex.cleaner.R
import com.melsaro.mycleaner.ui.base.BaseFragment

import javax.inject.Inject

class CoolingScaningFragment:BaseFragment(){
    override val layoutId=R.layout.fragment_cooling_scanning
    /**
     * Must be injected before onViewCreated, which uses it to get the view model.
     */
    @Inject lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel:CoolingViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this is the same instance that any other user in that
        // activity gets.
        viewModel=ViewModelProviders.of(requireActivity(),factory).get(CoolingViewModel::class.java)
        if(viewModel.isHighTemp){
            backgroundAnim()
        }else{
            requireView().findViewById<RelativeLayout>(R.id.ly_root).setBackgroundResource(R.drawable.background_main)
        }
    }

    /**
     * 開始動畫
     */
    private fun backgroundAnim(){
        val startColor1:Int=resources.getColor(R.color.temp_noral_start)
        val startColor2:Int=resources.getColor(R.color.temp_noral_end)
        val endColor1:Int=resources.getColor(R.color.temp_high_start)
        val endColor2:Int=resources.getColor(R.color.temp_high_end)

        // The gradient is kept so each animation frame can change its colours in place instead of
        // making a new drawable.
        val gradient=GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor1,startColor2))
        val rootLayout=requireView().findViewById<RelativeLayout>(R.id.ly_root)
        rootLayout.background=gradient

        val animator=ValueAnimator.ofFloat(0f,1f)
        animator.duration=1600
        animator.interpolator=LinearInterpolator()
        // Each frame blends both gradient stops by the animated fraction, so at 0.5 every ARGB
        // channel lies halfway between its normal and high value. The top colour also goes to the
        // status bar. Errors in a frame are swallowed.
        animator.addUpdateListener {
            try {
                val color1=ColorUtils.blendARGB(startColor1, endColor1, it.animatedValue as Float)
                val color2=ColorUtils.blendARGB(startColor2, endColor2, it.animatedValue as Float)
                setToolbarColor(color1)
                gradient.colors= intArrayOf(color1, color2)
            } catch (ingore: Exception) {

            } catch (ignore: OutOfMemoryError) {

            }
        }
        animator.start()
    }

    /**
     * 設置狀態欄顏色
     */
    private fun setToolbarColor(color: Int) {
        // statusBarColor exists from API 21, and it only takes effect when the window draws its
        // system bar backgrounds.
        if (!isDetached && null != activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = requireActivity().window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = color
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val parent = requireView().findViewById<RelativeLayout>(R.id.ly_root)
        // If the root already has a completed layout, scanning starts now. Otherwise it starts on
        // the next layout change, and the listener removes itself so scanning starts only once.
        if (ViewCompat.isLaidOut(parent) && !parent.isLayoutRequested) {
            startScan()
        } else {
            parent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    startScan()
                }
            })
        }
    }

    override fun onDestroyView() {
        try {
            // For high temperature this sets the last colour of the blend; otherwise it sets the
            // normal start colour. Any failure here is ignored so that super.onDestroyView still
            // runs.
            if(viewModel.isHighTemp){
                setToolbarColor(resources.getColor(R.color.temp_high_start))
            }else{
                setToolbarColor(resources.getColor(R.color.temp_noral_start))
            }
            ViewCompat.animate(requireView().findViewById(R.id.img_anim)).cancel()
        } catch (ignore: Exception) {

        } catch (ignore: OutOfMemoryError) {

        }
        super.onDestroyView()
    }


    /**
     * 開始掃描
     */
    private fun startScan(){
        scanningAnim()
    }

    /**
     * 掃描中動畫
     */
    private fun scanningAnim() {
        try {
            // Each step turns the image 360° linearly in 1000 ms, and its end action schedules the
            // next step, so the turning repeats until the animation is cancelled in onDestroyView.
            ViewCompat.animate(requireView().findViewById(R.id.img_anim)).setDuration(1000)
                    .setInterpolator(LinearInterpolator())
                    .rotationBy(360f).withEndAction { scanningAnim() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 隱藏調掃描畫面
     */
    fun hideScanning() {
        try {
            // The description is hidden at once, while the scanning group shrinks to zero and
            // fades to 0.3 over 600 ms.
            requireView().findViewById<TextView>(R.id.tv_desc).visibility=View.GONE
            ViewCompat.animate(requireView().findViewById(R.id.ly_scanning))
                    .scaleX(0f).scaleY(0f).alpha(0.3f).setDuration(600).withEndAction {
                        try {
                            // After the shrink ends, the fragment removes itself with no
                            // transition animation. It commits synchronously and allows state
                            // loss, so the commit also goes through after the activity has saved
                            // its state.
                            val fragment = activity?.supportFragmentManager?.beginTransaction()
                            if (null != fragment) {
                                fragment.setCustomAnimations(0, 0)
                                fragment.remove(this@CoolingScaningFragment).commitNowAllowingStateLoss()
                            }
                        } catch (ignore: Exception) {

                        } catch (ignore: OutOfMemoryError) {

                        }

                    }
        } catch (ignore: Exception) {

        } catch (ignore: OutOfMemoryError) {

        }
    }

    override fun onBackPressed(): Boolean {
        return true
    }
}
