/*
 * Shows a scanning screen: an image rotates endlessly, a ripple appears, and icons of running apps
 * pop up every 400 ms at random points around a centre, fading in and out. startScan waits until
 * the view is laid out, while loadApps fetches running apps on IO schedulers and hands the list to
 * startAppsScanning. That method drives a 400 ms interval that uses index to pick the next app for
 * showApp. The images list tracks icon views still on screen. hideScanning, called from outside,
 * clears those icons, stops the interval, shrinks the scanning area and then removes this
 * fragment.
 */
package com.melsaro.mycleaner.ui.battery

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evbebex.cleaner.R
import com.evbebex.commonutil.ScreenUtils
import com.evbebex.commonutil.SizeUtils
import com.evbebex.rx.SchedulersCompat
import com.melsaro.mycleaner.domain.RunnningAppObservable
import com.melsaro.mycleaner.extension.delayRun
import com.melsaro.mycleaner.extension.notNullDispose
import com.melsaro.mycleaner.extension.wrapSafe
import com.melsaro.mycleaner.model.entity.RunningAppEntity
import com.melsaro.mycleaner.rx.Live
import com.melsaro.mycleaner.ui.base.BaseFragment
import com.melsaro.mycleaner.views.rippleView.ShapeRipple
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

class BatteryScanningFragment :BaseFragment(){
    /**
     * Position in the current running-app list, shared by the takeWhile check and the subscriber;
     * reset to 0 for each new list.
     */
    private var index = 0
    /**
     * Kept so hideScanning can stop further icons.
     */
    private var intervalDisposable: Disposable? = null
    override val layoutId =
            R.layout.fragment_battery_scanning

    /**
     * Icon views added to ly_root; showApp adds each one, and its fade-out or hideScanning removes
     * it.
     */
    val images = mutableListOf<ImageView>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_desc).setText(R.string.scaning_power)
        requireView().findViewById<ImageView>(R.id.img_sandian).startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in_reserve))
        // If layout is already done the scan starts now; otherwise the listener waits for the
        // first layout and removes itself so startScan runs once.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            startScan()
        } else {
            view.addOnLayoutChangeListener(object :View.OnLayoutChangeListener{
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    view.removeOnLayoutChangeListener(this)
                    startScan()
                }
            })
        }
    }

    override fun onBackPressed()=true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadApps()
    }


    private fun loadApps() {
        // Both the loading and the delivery are bound to this fragment's lifecycle through
        // Live.bindLifecycle.
        RunnningAppObservable(context!!)
                .compose(SchedulersCompat.applyIoSchedulers())
                .compose(Live.bindLifecycle(this))
                .subscribe {
                    startAppsScanning(it)
                }
    }

    private fun startAppsScanning(runningAppEntities: List<RunningAppEntity>?) {
        // A null list schedules nothing.
        runningAppEntities?.let {
            index = 0
            val packageManager = context!!.packageManager
           // Ticks on the main thread; with 5 apps, icons appear at 400, 800, … 2000 ms, and at
           // the 2400 ms tick index equals 5 and takeWhile ends the stream.
           intervalDisposable= Observable.interval(400, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .takeWhile { index < runningAppEntities.size }
                    .compose(Live.bindLifecycle(this))
                    .subscribe ({
                        val item = runningAppEntities[index]
                        // From API 24 the newer flag name is used, otherwise the older one; either
                        // way lookups also match packages uninstalled with data kept.
                        val flags = if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                            PackageManager.MATCH_UNINSTALLED_PACKAGES
                        }else{
                            PackageManager.GET_UNINSTALLED_PACKAGES
                        }
                        // If the package is not found this throws; the empty error handler
                        // receives it and the interval ends, so later apps are not shown.
                        val applicationInfo = packageManager.getApplicationInfo(item.packageName, flags)
                        if (applicationInfo != null) {
                            item.applicationInfo = applicationInfo
                            showApp(applicationInfo)
                        }
                        // Advanced after each tick, whether or not an icon was added.
                        index++
                    },{

                    })

        }
    }


    private fun showApp(applicationInfo: ApplicationInfo) {
       val imageView =  ImageView(activity)
        images.add(imageView)
        val width = SizeUtils.dp2px(24)
        // A random whole-degree angle from 0 to 359 converted to radians, with a distance of 48 to
        // 111 dp.
        val randomAngle = Random.nextInt(360) * (Math.PI / 180)
        val offset = SizeUtils.dp2px(Random.nextInt(64) + 48)
        val dx = offset*sin(randomAngle)
        val dy = offset*cos(randomAngle)
        val root = requireView().findViewById<RelativeLayout>(R.id.ly_root)
        val layoutParams = RelativeLayout.LayoutParams(width, width)
        // The centre is the horizontal middle of the screen and 248 dp down in ly_root. At 90° and
        // 48 dp, dx is 48 dp and dy is 0, so the start margin is 48 dp + screenWidth/2 − 12 dp.
        MarginLayoutParamsCompat.setMarginStart(layoutParams, dx.toInt()+ScreenUtils.getScreenWidth()/2-width/2)
        layoutParams.topMargin =SizeUtils.dp2px(248)+dy.toInt()
        root.addView(imageView,layoutParams)

        Glide.with(this)
                .load(applicationInfo)
                .apply(RequestOptions.noAnimation())
                .into(imageView)
            // Fades 0.25→1 in 569 ms, then back to 0.25 in 450 ms, then is removed. At about 1019
            // ms per icon and one new icon per 400 ms, up to three are visible at once.
            imageView.alpha = 0.25f
            ViewCompat.animate(imageView)
                    .alpha(1f)
                    .setDuration(569L)
                    .withEndAction(wrapSafe { ViewCompat.animate(imageView).alpha(0.25f).setDuration(450L).withEndAction(wrapSafe {
                        requireView().findViewById<RelativeLayout>(R.id.ly_root).removeView(imageView)
                        images.remove(imageView)
                    }).start()})
                    .start()

    }

    override fun onDestroyView() {
        try {
            // Cancelling the rotation skips its end action, so scanningAnim stops starting new
            // turns.
            ViewCompat.animate(requireView().findViewById<ImageView>(R.id.img_anim)).cancel()
        }catch (e:Exception){

        }catch (oom:OutOfMemoryError){
        }
        super.onDestroyView()
    }

    private fun startScan() {
        // The ripple is made visible 36 ms after the rotation starts.
        delayRun ({
            requireView().findViewById<ShapeRipple>(R.id.ripple).visibility = View.VISIBLE
        },36L)
        scanningAnim()
    }

    /**
     * One full linear turn per 1500 ms; the end action starts the next turn, so the rotation
     * continues until cancelled.
     */
    private fun scanningAnim(){
        try {
            ViewCompat.animate(requireView().findViewById<ImageView>(R.id.img_anim))
                    .setDuration(1500)
                    .setInterpolator(LinearInterpolator())
                    .rotationBy(360f)
                    .withEndAction{ scanningAnim() }
                    .start()
        } catch (e: Exception) {
        }catch (oom:OutOfMemoryError){
        }
    }

    fun hideScanning(){
        try {
            images.forEach {
                requireView().findViewById<RelativeLayout>(R.id.ly_root).removeView(it)
            }
        }catch (e:Exception){
        }catch (oom:OutOfMemoryError){

        }
        try {
            // Stops the interval so no new icons appear while the scanning area shrinks.
            intervalDisposable.notNullDispose()
            requireView().findViewById<TextView>(R.id.tv_desc).visibility = View.GONE
            ViewCompat.animate(requireView().findViewById<FrameLayout>(R.id.ly_scanning))
                    .scaleX(0.2f)
                    .scaleY(0.2f)
                    .alpha(0.2f)
                    .setDuration(500)
                    .withEndAction(wrapSafe {
                        // After the shrink, the fragment is removed at once with no transition
                        // animation; allowing state loss lets this run even after the activity
                        // saved its state.
                        getAppCompatActivity()?.supportFragmentManager?.let {
                            val ft = it.beginTransaction()
                            ft.setCustomAnimations(0, 0)
                            ft.remove(this)
                            ft.commitNowAllowingStateLoss()
                        }
                    })
                    .start()

        }catch (e:Exception){

        }catch (oom:OutOfMemoryError){

        }
   }

}
