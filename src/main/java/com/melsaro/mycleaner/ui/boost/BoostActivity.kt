/*
 * Runs the phone-boost flow inside one container view. onCreate gets BoostViewModel from the
 * injected factory, preloads ads and attaches observers before initView, which may call
 * timerScanFinish at once. A scanning fragment sits on top until the scan-finish event hides it,
 * and a 500 ms later check may jump straight to the result screen. A boost-start event swaps in a
 * speed fragment, and a boost-done event records the optimize time and shows
 * OptimizeFinishFragment.
 */
package com.melsaro.mycleaner.ui.boost

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.evbebex.ad.manager.NativeAdManager
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.ad.AdmobInterstitialAdManager
import com.melsaro.mycleaner.extension.delayRun
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.ui.base.NeedBackActivity
import com.melsaro.mycleaner.ui.result.OptimizeFinishFragment
import com.melsaro.mycleaner.util.Fragments
import com.melsaro.mycleaner.util.MyPermissionUtils

import javax.inject.Inject

class BoostActivity : NeedBackActivity() {

    companion object {
        /**
         * A null context returns silently. backHome is stored under the extra "date", and when
         * true the new activity starts with a fresh, cleared task.
         */
        fun start(context: Context?, backHome: Boolean = false) {
            context ?: return
            Intent(context, BoostActivity::class.java).putExtra("date", backHome).apply {
                if (backHome)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }.also { context.startActivity(it) }
        }
    }

    /**
     * Set to null once hidden, so hideScaningFragment acts on a given fragment only once.
     */
    private var scaningFragment: BoostScanningFragment? = null
    private lateinit var viewModel: BoostViewModel

    /**
     * Must be injected before onCreate reaches ViewModelProviders.of, or reading the lateinit
     * property throws.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        viewModel = ViewModelProviders.of(this, factory).get(BoostViewModel::class.java)
        preloadAd()
        bindLiveData()
        initView()
    }

    private fun preloadAd() {
        AdmobInterstitialAdManager.requestInterstitialAd()

        NativeAdManager.getInstance(
                getString(R.string.slot_result_wall),
                getString(R.string.admob_result_wall),
                getString(R.string.fb_result_wall)
        ).preloadAd()
    }

    private fun initView() {

        // On API 26+ without usage access, or once "booster" counts as optimized, no main fragment
        // is placed and the view model is told to end the scan on its timer.
        if ((Build.VERSION.SDK_INT >= 26 && !MyPermissionUtils.checkUsageStatus(this)) || App.getInstance().isOptimized("booster")) {
            viewModel.timerScanFinish()
        } else {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, Fragments.newInstance(BoostMainFragment::class.java))
                    .commitNowAllowingStateLoss()
        }

        // In both branches the scanning fragment is added on top of any existing content, then
        // kept so the scan-finish observer can hide it.
        scaningFragment = Fragments.newInstance(BoostScanningFragment::class.java).run {
            supportFragmentManager.beginTransaction()
                    .add(R.id.container, this)
                    .commitNowAllowingStateLoss()
            this
        }
    }

    private fun bindLiveData() {
        //冲冲激活
        viewModel.boostOptimizeStartLiveData.observe(this, Observer {
            startBoostOptimized()
        })

        //扫描结束
        viewModel.scaningFinishLiveData.observe(this, Observer {
            hideScaningFragment()
            // The decision runs 500 ms after hiding the scan. A false value, an already-optimized
            // booster, no data, or missing usage access on API 26+ all go to the result screen
            // without animation. Otherwise the main fragment stays for the user to start boosting.
            Runnable {
                if (!it || App.getInstance().isOptimized("booster") || !viewModel.hasData || (Build.VERSION.SDK_INT >= 26 && !MyPermissionUtils.checkUsageStatus(this))) {
                    //通知一下已优化
                    if (it)
                        App.getInstance().saveLastOptimizedTime("booster")
                    boostOptimizedFinish(false)
                }
            }.delayRun(500)

        })

        //优化完成
        viewModel.boostOptimizeLiveData.observe(this, Observer {
            // A completed boost always stores the time first and then shows the result with the
            // default fade animation.
            App.getInstance().saveLastOptimizedTime("booster")
            boostOptimizedFinish()
        })
    }

    private fun hideScaningFragment() {
        scaningFragment?.hideScanning()
        scaningFragment = null
    }

    private fun startBoostOptimized() {
        try {
            supportFragmentManager.beginTransaction().apply {
                // Only API level 24 gets BoostSpeedFragmentImplN; every other level uses
                // BoostSpeedFragment.
                if (Build.VERSION.SDK_INT == 24) {
                    replace(R.id.container, Fragments.newInstance(BoostSpeedFragmentImplN::class.java))
                } else {
                    replace(R.id.container, Fragments.newInstance(BoostSpeedFragment::class.java))
                }
            }.commitNowAllowingStateLoss()
        } catch (ex: Exception) {
        } catch (error: OutOfMemoryError) {
        }
    }

    private fun boostOptimizedFinish(anim: Boolean = true) {
        // Uses the view model's title and description when they are non-null, otherwise falls back
        // to string resources.
        val resultTitle = viewModel.resultTitle ?: getString(R.string.boost_optimized_title)
        val resultDesc = viewModel.resultDesc ?: getString(R.string.boost_optimized_desc)

        // Called before the transaction, so it runs even if the fragment swap below fails.
        AppSettings.notificationBoostedPhone()

        try {
            supportFragmentManager.beginTransaction().apply {
                if (anim) {
                    setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                }
                val bundle = Bundle().apply {
                    putString("toolbar_title", getString(R.string.icon_phone_boost))
                    putString("title", resultTitle)
                    putString("desc", resultDesc)
                }
                replace(R.id.container, Fragments.newInstance(OptimizeFinishFragment::class.java, bundle))
            }.commitNowAllowingStateLoss()
        } catch (ex: Exception) {
        } catch (error: OutOfMemoryError) {
        }
    }


}
