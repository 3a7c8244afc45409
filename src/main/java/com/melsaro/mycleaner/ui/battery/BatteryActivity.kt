/*
 * Battery screen that shows a scanning overlay, then either a main page, an optimize page with the
 * usage data, or a result page. The choice comes from BatteryViewModel LiveData events, the last
 * optimize time recorded under the "battery" key, and on API 26+ the usage-status permission. A
 * bus event closes the screen, and ads are preloaded for the result page.
 */
package com.melsaro.mycleaner.ui.battery

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.evbebex.ad.manager.NativeAdManager
import com.evbebex.cleaner.R
import com.evbebex.rx.RxBus
import com.evbebex.rx.SafeWrapTransformer
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.ad.AdmobInterstitialAdManager
import com.melsaro.mycleaner.extension.delayRun
import com.melsaro.mycleaner.model.BatteryUsageInfo
import com.melsaro.mycleaner.rx.AppEvent
import com.melsaro.mycleaner.rx.Live
import com.melsaro.mycleaner.ui.base.NeedBackActivity
import com.melsaro.mycleaner.ui.result.OptimizeFinishFragment
import com.melsaro.mycleaner.util.Fragments
import com.melsaro.mycleaner.util.MyPermissionUtils
import javax.inject.Inject

class BatteryActivity : NeedBackActivity() {

    companion object {
        fun start(context: Context?, backHome: Boolean = false) {
            context?.let {
                // Example: start(ctx, true) clears the task and puts this activity in a new one,
                // and the extra makes a later back press open HomeActivity.
                val intent = Intent(context, BatteryActivity::class.java).putExtra("date", backHome)
                if (backHome) {
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                it.startActivity(intent)
            }
        }
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: BatteryViewModel

    private var scanningFragment: BatteryScanningFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The container must exist before initView adds fragments to R.id.container.
        setContentView(R.layout.activity_container)
        viewModel = ViewModelProviders.of(this, factory).get(BatteryViewModel::class.java)
        initView()
        bindLiveData()
        preloadAd()
    }

    private fun preloadAd() {
        // Requests the interstitial and preloads the result-wall native ad so both can be ready
        // when the result page opens.
        AdmobInterstitialAdManager.requestInterstitialAd()
        NativeAdManager.getInstance(
            getString(R.string.slot_result_wall),
            getString(R.string.admob_result_wall),
            getString(R.string.fb_result_wall)
        )
            .preloadAd()
    }

    private fun initView() {
        var hasPermission = true
        // Below API 26 the permission is taken as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            hasPermission = MyPermissionUtils.checkUsageStatus(this)
        }
        if (!App.getInstance().isOptimized("battery") && hasPermission) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.container, Fragments.newInstance(BatteryMainFragment::class.java))
                commitNowAllowingStateLoss()
            }
        } else {
            // Without a main page, the view model's scan-finish timer decides what appears next.
            viewModel.timerScanFinish()
        }
        scanningFragment = Fragments.newInstance(BatteryScanningFragment::class.java)
        supportFragmentManager.beginTransaction().apply {
            // Added after the main page in both branches so the scanning overlay sits on top; it
            // is kept so hideScaningFragment can reach it.
            add(R.id.container, scanningFragment!!, "scanning")
            commitAllowingStateLoss()
        }
    }

    @SuppressLint("CheckResult")
    private fun bindLiveData() {
        viewModel.batteryOptimizeLiveData.observe(this, Observer {
            // The time is saved first so isOptimized("battery") sees this run.
            App.getInstance().saveLastOptimizedTime("battery")
            showOptimizeResult()
        })

        viewModel.batteryOptimizeStartLiveData.observe(this, Observer {
            startBatteryOptimize(it)

        })
        viewModel.scaningFinishLiveData.observe(this, Observer { timeout ->
            hideScaningFragment()
            Runnable {
                // A timed-out scan that still has data to optimize keeps the current page
                if (timeout && !App.getInstance().isOptimized("battery") && viewModel.hasData
                    && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || MyPermissionUtils.checkUsageStatus(this@BatteryActivity))) {
                    return@Runnable
                }
                if (timeout)
                    App.getInstance().saveLastOptimizedTime("battery")
                showOptimizeResult(false)
            }
        .delayRun(501)
        })

        // The subscription is tied to this activity through Live.bindLifecycle, and a matching
        // AppEvent finishes the screen.
        RxBus.toObservable(AppEvent::class.java)
            .compose(Live.bindLifecycle(this))
            .filter { it.event == AppEvent.EV_ACCEEIBILTY_STOP_APP_END }
            .compose(SafeWrapTransformer.safeWrap())
            .subscribe {
                finish()
            }
    }


    internal fun hideScaningFragment() {
        scanningFragment?.hideScanning()
    }

    /**
     * 启动电池优化逻辑，跳转到电池优化页面
     */
    private fun startBatteryOptimize(data: List<BatteryUsageInfo>?) {
        // With no usage data there is nothing to optimize, so the result page opens without
        // animation.
        if (data == null || data.isEmpty()) {
            showOptimizeResult(false)

        } else {
            // A failed transaction, including OutOfMemoryError, is swallowed and leaves the
            // current page as it is.
            try {
                supportFragmentManager.beginTransaction().apply {
                    replace(
                        R.id.container,
                        Fragments.newInstance(BatteryOptimizeFragment::class.java, data)
                    )
                    commitNowAllowingStateLoss()
                }
            } catch (ex: java.lang.Exception) {
            } catch (er: OutOfMemoryError) {
            }
        }
    }

    /**
     * 展示优化结果逻辑
     */
    internal fun showOptimizeResult(anim: Boolean = true) {

        // Null texts from the view model fall back to the generic battery and optimized strings.
        val resultTitle = viewModel.resultTitle ?: getString(R.string.battery)
        val resultDesc = viewModel.resultDesc ?: getString(R.string.optimized)
        try {
            supportFragmentManager.beginTransaction().apply {
                if (anim) {
                    setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                }
                // The toolbar title, title and desc are passed to OptimizeFinishFragment in its
                // arguments bundle.
                val bundle = Bundle()
                bundle.putString("toolbar_title", getString(R.string.icon_battery_saver))
                bundle.putString("title", resultTitle)
                bundle.putString("desc", resultDesc)
                replace(
                    R.id.container,
                    Fragments.newInstance(
                        OptimizeFinishFragment::class.java,
                        bundle
                    )
                )
                commitNowAllowingStateLoss()
            }

        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }
    }

}
