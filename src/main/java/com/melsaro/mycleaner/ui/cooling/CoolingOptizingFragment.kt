/*
 * Shows a cooling-in-progress screen: it sets up the toolbar, spins a snowflake image without end,
 * fades in the content and counts down the 60-second window since App's lastCoolingTime.
 * onViewCreated shows the first countdown text, and onActivityCreated starts a once-per-second
 * main-thread interval that refreshes it. updateCoolingTime disposes that interval once the window
 * has passed. The ad view fades in when its callback reports the first shown ad, and onDestroyView
 * stops the ad, the animations and the interval.
 */
package com.melsaro.mycleaner.ui.cooling

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat

import com.evbebex.ad.view.NativeView
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.extension.notNullDispose
import com.melsaro.mycleaner.extension.wrapSafe
import com.melsaro.mycleaner.ui.base.BaseFragment

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class CoolingOptizingFragment:BaseFragment(){
    override val layoutId=R.layout.fragment_cpu_optimzing
    /**
     * Taken when the fragment object is built, not when its view is created, so the ad fade delay
     * counts from construction.
     */
    private val startTime=System.currentTimeMillis()

    private var disposable:Disposable?=null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * activity設置
         */
        val activityTemp=getAppCompatActivity()
        activityTemp?.let{
            it.findViewById<Toolbar>(R.id.tool_bar).title=it.getString(R.string.icon_cpu_cooler)
            it.setSupportActionBar(it.findViewById(R.id.tool_bar))
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        val snow= requireView().findViewById<ImageView>(R.id.img_snowflake)
        // Turns once about the view's centre, since both pivots are at half of the view's own
        // size.
        val animation=RotateAnimation(0f,359.9f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f)
        // One turn every 3000 ms, restarting from 0 with a linear interpolator so the speed stays
        // even and never stops.
        animation.duration=3000
        animation.repeatMode= Animation.RESTART
        animation.repeatCount= Animation.INFINITE
        animation.interpolator=LinearInterpolator()
        snow.startAnimation(animation)

        val ad=requireView().findViewById<NativeView>(R.id.ad_view)
        ad.setCallback(object:NativeView.Callback{
            override fun onFirstShowAd() {
                animShowAd()
            }

            override fun onClickedAd() {

            }
        })

        // After a 400 ms delay, animates the content group to full opacity and to scale 1.
        ViewCompat.animate(requireView().findViewById(R.id.ly_views)).alpha(1f).scaleX(1f).scaleY(1f).setStartDelay(400).start()
        updateCoolingTime()
    }

    private fun animShowAd(){
        // The ad starts transparent and GONE; the start action makes it VISIBLE only when the 300
        // ms fade actually begins.
        requireView().findViewById<NativeView>(R.id.ad_view).alpha=0f;
        requireView().findViewById<NativeView>(R.id.ad_view).visibility=View.GONE

       ViewCompat.animate(requireView().findViewById<NativeView>(R.id.ad_view)).alpha(1f)
           .setDuration(300).withStartAction(Runnable {requireView().findViewById<NativeView>(R.id.ad_view).visibility=View.VISIBLE}.wrapSafe())
            .setStartDelay(clamp(System.currentTimeMillis() - startTime,0,400)).start()
    }

    /**
     * 更新冷卻時間
     */
    private fun updateCoolingTime(){
        // Example: 20,500 ms since the last cooling leaves 39,500 ms, shown as "39s" because the
        // division truncates.
        val remainTime=60000-(System.currentTimeMillis()- App.getInstance().lastCoolingTime)
        if(remainTime>=0){
            requireView().findViewById<TextView>(R.id.tv_desc).text="${remainTime/1000}s ${getString(R.string.reach_better_cooling)}"
        }else{
            // On the first call from onViewCreated the interval does not exist yet, so nothing is
            // disposed; the first tick after onActivityCreated then disposes it.
            disposable?.notNullDispose()
            requireView().findViewById<TextView>(R.id.tv_desc).text=getText(R.string.cooling_completed)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        disposable= Observable.interval(1,TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe { updateCoolingTime() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the ad and cancels its fade before the view is gone.
        requireView().findViewById<NativeView>(R.id.ad_view)?.destory()
        ViewCompat.animate(requireView().findViewById(R.id.ad_view)).cancel()

        requireView().findViewById<ImageView>(R.id.img_snowflake)?.clearAnimation()

        disposable?.notNullDispose()
    }

    /**
     * Returns value limited to the range min..max, so min must not be greater than max.
     */
    fun clamp(value: Long, min: Long, max: Long): Long {
        if (value < min) {
            return min
        }
        if (value > max) {
            return max
        }
        return value
    }
}
