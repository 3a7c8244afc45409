/*
 * Runs a short "optimizing" animation: the icon of each app from the argument list slides in from
 * the right, shrinking and fading, one after another on a single ImageView. A separate timer tells
 * the activity-scoped BatteryViewModel that optimizing has finished. onCreate reads the list, and
 * onActivityCreated gets the view model and schedules both delayed tasks. animateApps then calls
 * itself from each animation's end action, with currentIndex and startTime deciding when the chain
 * stops. onDestroy cancels whatever animation is still running.
 */
package com.melsaro.mycleaner.ui.battery

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.math.MathUtils
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evbebex.cleaner.R
import com.evbebex.commonutil.ScreenUtils
import com.evbebex.commonutil.SizeUtils
import com.melsaro.mycleaner.extension.delayRun
import com.melsaro.mycleaner.extension.wrapSafe
import com.melsaro.mycleaner.model.BatteryUsageInfo
import com.melsaro.mycleaner.ui.base.BaseFragment
import javax.inject.Inject
import kotlin.random.Random

class BatteryOptimizeFragment : BaseFragment() {

    private lateinit var listApps:List<BatteryUsageInfo>
    private var startTime = 0L
    @Inject lateinit var factory:ViewModelProvider.Factory
    private lateinit var viewModel:BatteryViewModel
    override val layoutId =
            R.layout.fragment_battery_optimize

    override fun onBackPressed() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments give an empty list, and animateApps then returns at once.
        listApps = arguments?.getParcelableArrayList<BatteryUsageInfo>("K_ARGS") ?: emptyList()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
       // Scoped to the activity, so other screens of that activity share the same instance.
       viewModel = ViewModelProviders.of(requireActivity(),factory).get(BatteryViewModel::class.java)
        // The delay is 4300 + 100·n with n in 0..3, so 4300, 4400, 4500 or 4600 ms; the isDetached
        // check skips the notification if the fragment left meanwhile.
        delayRun({ if(!isDetached) viewModel.notifyBatteryOptimized() },(4300+100*Random.nextInt(4)).toLong())
        delayRun({
            // Set right before the first icon, so the 2000 ms budget counts from the first
            // animation.
            startTime = System.currentTimeMillis()
            animateApps()
        },250L)

    }

    /**
     * Index into listApps of the icon being animated; only the end action advances it.
     */
    private var currentIndex = 0

    private fun animateApps(){
        if(listApps.isEmpty()) return

        // Stops when every app was shown or more than 2000 ms have passed; an icon started at 1990
        // ms still runs to its own end.
        if(currentIndex> listApps.size-1||System.currentTimeMillis()-startTime>2000 ) {
            return
        }

        try {
            requireView().findViewById<ImageView>(R.id.img_icon).translationX
            val packageManager = context!!.packageManager
            val icon = packageManager.getApplicationInfo(listApps[currentIndex].packageName,
                    PackageManager.GET_META_DATA)
            requireView().findViewById<ImageView>(R.id.img_icon).visibility = View.VISIBLE
            Glide.with(this)
                    .load(icon)
                    .apply(RequestOptions.noAnimation())
                    .into(requireView().findViewById<ImageView>(R.id.img_icon))
            requireView().findViewById<ImageView>(R.id.img_icon).alpha = 1f
            requireView().findViewById<ImageView>(R.id.img_icon).scaleX = 1f
            requireView().findViewById<ImageView>(R.id.img_icon).scaleY = 1f
            // Places the icon half a screen width plus 25 dp to the right of its laid-out
            // position, from which it animates back to 0.
            requireView().findViewById<ImageView>(R.id.img_icon).translationX = (ScreenUtils.getScreenWidth()/2+SizeUtils.dp2px(25)).toFloat()

            // Per-icon time is split from 2000 ms and clamped: 5 apps gives 400, 3 apps gives 666
            // → 500, 10 apps gives 200 → 250, and then only about 8 icons fit before the time
            // limit ends the chain.
            val duration = 2000 / listApps.size
            ViewCompat.animate(requireView().findViewById(R.id.img_icon))
                    .alpha(0.5f)
                    .scaleX(0.4f)
                    .scaleY(0.4f)
                    .translationX(0f)
                    .setDuration(MathUtils.clamp(duration, 250, 500).toLong())
                    .setInterpolator(DecelerateInterpolator())
                    .withEndAction(wrapSafe {
                        // Hiding, advancing and recursing here keeps the icons strictly sequential
                        // on the one ImageView.
                        requireView().findViewById<ImageView>(R.id.img_icon).visibility = View.GONE
                        currentIndex++
                        animateApps()
                    })
                    .start()
        }catch (e:Exception){

        }catch (oom:OutOfMemoryError){

        }

    }

    override fun onDestroy() {
        // The fragment's view is usually already gone at this point
        view?.let {
            // ViewPropertyAnimator does not run the end action after cancel, so this also stops
            // the recursion.
            ViewCompat.animate(it.findViewById<ImageView>(R.id.img_icon)).cancel()
            it.findViewById<LottieAnimationView>(R.id.animation_view)?.removeAllAnimatorListeners()
        }
        super.onDestroy()
    }


}
