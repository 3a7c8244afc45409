/*
 * Runs the CPU cooling flow inside one container view. On create, it starts temperature
 * monitoring, gets the view model, preloads ads, observes the view model's events, and then picks
 * the first screen. Each event swaps the container's fragment. Starting optimization, or a
 * finished scan while cooling, shows CoolingFragment2 with a scaled temperature. The optimize
 * event shows CoolingOptizingFragment. Other finished scans may show the result screen. The view
 * model must be assigned before bindLiveData and initView, because both read it.
 */
package com.melsaro.mycleaner.ui.cooling

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.evbebex.ad.manager.NativeAdManager
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.ad.AdmobInterstitialAdManager
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.extension.delayRun
import com.melsaro.mycleaner.ui.base.NeedBackActivity
import com.melsaro.mycleaner.ui.result.OptimizeFinishFragment
import com.melsaro.mycleaner.util.Fragments
import com.melsaro.mycleaner.util.MyPermissionUtils
import javax.inject.Inject
import kotlin.random.Random

class CoolingActivity : NeedBackActivity() {

    /**
     * Must be injected before onCreate reaches the view model lookup; otherwise the lateinit
     * access throws.
     */
    @Inject lateinit var factory: ViewModelProvider.Factory

    /**
     * Kept only until the scan finishes; hideScaningFragment nulls it, so a second call does
     * nothing.
     */
    private var scaningFragment: CoolingScaningFragment? = null

    private lateinit var viewModel: CoolingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        App.instance.startMonitorTemp()
        viewModel = ViewModelProviders.of(this, factory).get(CoolingViewModel::class.java)
        preloadAd()
        // Observers are attached before initView, which may call timerScanFinish.
        bindLiveData()
        initView()
    }

    private fun preloadAd() {
        AdmobInterstitialAdManager.requestInterstitialAd()
        NativeAdManager.getInstance(getString(R.string.slot_result_wall),
            getString(R.string.admob_result_wall), getString(R.string.fb_result_wall)).preloadAd()
    }

    private fun bindLiveData() {
        viewModel.apply {
            coolerOptimizeStartLiveData.observe(this@CoolingActivity, Observer {
                startCpuOptimze(false)
            })

            scaningFinishLiveData.observe(this@CoolingActivity, Observer {
                hideScaningFragment()
                // Let the scanning view fade out before switching to the next screen
                Runnable {
                    // If a cooling run is in progress, its screen wins. Otherwise the result
                    // screen appears only when the scan failed, found no data, was already
                    // optimized, or lacks usage access on Android O and later. For example, a
                    // successful scan with data, not yet optimized and with permission granted,
                    // changes nothing here.
                    if (viewModel.isCpuCooling)
                        startCpuOptimze(true)
                    else if (!it || !viewModel.hasData || viewModel.isOptimized || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !MyPermissionUtils.checkUsageStatus(this@CoolingActivity))) {
                        if (it) {
                            // Only a successful scan records the "cooler" optimization time.
                            App.getInstance().saveLastOptimizedTime("cooler")
                        }
                        cpuOptimizedResult(it, false)
                    }
                }.delayRun(500)
            })

            coolingOptimizeLiveData.observe(this@CoolingActivity, Observer {
                cpuOptimizedJustResult()
            })
        }
    }


    private fun initView() {
        // Usage access is checked only from Android O; older versions count as granted.
        val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MyPermissionUtils.checkUsageStatus(this)
        } else {
            true
        }

        if (!viewModel.isOptimized && hasPermission) {
            supportFragmentManager.beginTransaction().replace(R.id.container, Fragments.newInstance(CoolingMainFragment::class.java)).commitNowAllowingStateLoss()
        } else {
            // When already optimized or without permission, the main screen is skipped, and the
            // scan-finish observer chooses what follows.
            viewModel.timerScanFinish()
        }

        // Added rather than replaced, so the scanning view overlays whatever is already in the
        // container.
        scaningFragment = Fragments.newInstance(CoolingScaningFragment::class.java)
        supportFragmentManager.beginTransaction().add(R.id.container, scaningFragment!!).commitNowAllowingStateLoss()


    }


    fun hideScaningFragment() {
        scaningFragment?.hideScanning()
        scaningFragment = null
    }


    /**
     * Any exception or OutOfMemoryError during the transaction is swallowed, leaving the current
     * fragment in place. The scan-finish path passes anim false.
     */
    fun cpuOptimizedResult(showOptizedValue: Boolean, anim: Boolean = true) {

        val title = getString(R.string.cpu)

        val desc = getString(R.string.optimized)

        try {
            supportFragmentManager.beginTransaction().run {
                if (anim) {
                    setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                }
                replace(R.id.container, Fragments.newInstance(OptimizeFinishFragment::class.java, Bundle().apply {
                    putString("toolbar_title", getString(R.string.icon_cpu_cooler))
                    putString("title", title)
                    putString("desc", desc)
                }))
                commitNowAllowingStateLoss()
            }
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }
    }


    private fun cpuOptimizedJustResult() {
        supportFragmentManager.beginTransaction().replace(R.id.container, Fragments.newInstance(CoolingOptizingFragment::class.java)).commitNowAllowingStateLoss()
    }


    fun startCpuOptimze(isOptimzed: Boolean) {
        try {
            // Without a reading, the value falls back to a random number in [1, 3). It is then
            // scaled by 0.1, so a reading of 40 becomes 4.0 and a fallback of 2.5 becomes 0.25.
            var date = viewModel.getCpuTemp() ?: (1f + Random.nextFloat() * 2f)
            date = 0.1f * date
            supportFragmentManager.beginTransaction().run {
                setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                replace(R.id.container, Fragments.newInstance(CoolingFragment2::class.java, Bundle().apply {
                    putFloat("date", date)
                    putBoolean("key_optimized", isOptimzed)
                }))
                commitNowAllowingStateLoss()
            }
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }
    }

    companion object {
        /**
         * A null context returns without starting anything. With backHome set, the flag is also
         * put as the boolean "date" extra, and the activity becomes the root of a fresh task.
         */
        fun start(context: Context?, backHome: Boolean = false) {
            context ?: return
            val intent = Intent(context, CoolingActivity::class.java).putExtra("date", backHome)
            if (backHome)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

    }
}
