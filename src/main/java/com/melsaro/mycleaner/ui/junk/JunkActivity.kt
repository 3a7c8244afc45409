/*
 * Drives the junk-cleaning screen by swapping fragments in R.id.container as JunkViewModel's
 * LiveData fires. onCreate gets the view model, preloads ads, registers observers and then adds
 * the first fragments. JunkMainFragment is added only while cleaning is due and usage access is
 * granted, and JunkScaningFragment always goes on top. Later signals hide the scanner and may jump
 * to the result, show JunkOptimizeFragment, or show OptimizeFinishFragment. An RxBus
 * cache-clean-end event closes the activity.
 */
package com.melsaro.mycleaner.ui.junk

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
import com.melsaro.mycleaner.rx.AppEvent
import com.melsaro.mycleaner.rx.Live
import com.melsaro.mycleaner.ui.base.NeedBackActivity
import com.melsaro.mycleaner.ui.result.OptimizeFinishFragment
import com.melsaro.mycleaner.util.Fragments
import com.melsaro.mycleaner.util.MyPermissionUtils

import javax.inject.Inject

class JunkActivity : NeedBackActivity() {

    companion object {
        /**
         * A null context does nothing. With backHome true, NEW_TASK plus CLEAR_TASK clear the
         * existing task so this screen becomes its root. The flag is also sent under the "date"
         * extra.
         */
        fun start(context: Context?, backHome: Boolean = false) {
            context?.run {
                val intent = Intent(this, JunkActivity::class.java).putExtra("date", backHome)
                if (backHome) {
                    intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                startActivity(intent)
            }
        }
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        // Must be set before bindLiveData and initView, which both read the lateinit viewModel and
        // would throw if it were unset.
        viewModel =
            ViewModelProviders.of(this, factory).get(JunkViewModel::class.java)
        preloadAd()
        bindLiveData()
        initView()
    }

    private fun preloadAd() {
        AdmobInterstitialAdManager.requestInterstitialAd()
        val slot = getString(R.string.slot_result_wall)
        val admo_unit_id = getString(R.string.admob_result_wall)
        val fb_unit_id = getString(R.string.fb_result_wall)
        NativeAdManager.getInstance(slot, admo_unit_id, fb_unit_id).preloadAd()
    }

    private var scaningFragment: JunkScaningFragment? = null
    private fun initView() {
        // Usage-stats access is checked only from Android O onward; older versions count as
        // granted.
        val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MyPermissionUtils.checkUsageStatus(this)
        } else {
            true
        }

        val isJunkMainFragment = !App.instance.isOptimized("junk") && hasPermission
        if (isJunkMainFragment) {
            supportFragmentManager.beginTransaction().run {
                add(R.id.container, Fragments.newInstance(JunkMainFragment::class.java))
                commitNowAllowingStateLoss()
            }
        } else {
            // If the junk task is already optimized or access is missing, no main fragment is
            // added and the view model's timerScanFinish runs instead.
            viewModel.timerScanFinish()
        }

        // Added after any main fragment in the same container, so it sits above it. The reference
        // stays in scaningFragment until hideScaningFragment clears it.
        scaningFragment = Fragments.newInstance(JunkScaningFragment::class.java)
        supportFragmentManager.beginTransaction().run {
            add(R.id.container, scaningFragment!!, "scanning")
            commitNowAllowingStateLoss()
        }
    }


    private fun bindLiveData() {
        viewModel.startOptimizeLiveData.observe(this, Observer {
            startCleanOptimized()
        })

        viewModel.junkOptimizeLiveData.observe(this, Observer {
            App.instance.saveLastOptimizedTime("junk")
            optimizedFinish()
        })

        viewModel.appScanFinishLiveData.observe(this, Observer { hasClean ->
            hideScaningFragment()
            // After 500 ms the result screen opens without animation when the scan found nothing,
            // the task counts as optimized, or access is missing. For example, hasClean true, not
            // optimized and access granted shows nothing new here. The time is saved only when
            // hasClean is true.
            Runnable {
                val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    MyPermissionUtils.checkUsageStatus(this)
                } else {
                    true
                }
                if (!hasClean || App.instance.isOptimized("junk") || !hasPermission) {
                    if (hasClean) {
                        App.instance.saveLastOptimizedTime("junk")
                    }
                    optimizedFinish(false)
                }
            }.delayRun(500L)
        })

        // The stream is composed with Live.bindLifecycle(this) and SafeWrapTransformer.safeWrap(),
        // and only the clean-cache-end code passes the filter.
        RxBus.toObservable(
            AppEvent::class.java
        )
            .compose(Live.bindLifecycle(this))
            .filter {
                it.event == AppEvent.EV_ACCEEIBILTY_CLEAN_CACHE_END
            }
            .compose(SafeWrapTransformer.safeWrap())
            .subscribe {
                finish()
            }
    }

    private lateinit var viewModel: JunkViewModel

    internal fun hideScaningFragment() {
        // Calls hideScanning once for the stored fragment, then drops the reference so repeat
        // calls do nothing.
        scaningFragment?.apply {
            hideScanning()
            scaningFragment = null
        }
    }

    private fun startCleanOptimized() {
        // Replace removes every fragment in the container, including a scanner still shown. An
        // Exception or OutOfMemoryError here is swallowed, and the current screen stays.
        try {
            supportFragmentManager.beginTransaction().run {
                setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                replace(
                    R.id.container, Fragments.newInstance(
                        JunkOptimizeFragment::class.java
                    )
                )
                commitNowAllowingStateLoss()
            }
        } catch (e: Exception) {

        } catch (e: OutOfMemoryError) {

        }
    }

    internal fun optimizedFinish(anim: Boolean = true) {
        // Texts from the view model are used first, and null falls back to string resources. The
        // bundle passes them under title, desc and toolbar_title.
        val resultTitle = viewModel.resultTitle ?: getString(R.string.clean_optimized_title)
        val resultDesc = viewModel.resultDesc ?: getString(R.string.clean_result_title)
        try {
            supportFragmentManager.beginTransaction().run {
                if (anim) {
                    setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                }
                val bundle = Bundle()
                bundle.putString("title", resultTitle)
                bundle.putString("desc", resultDesc)
                bundle.putString("toolbar_title", getString(R.string.icon_junk_files))
                replace(
                    R.id.container, Fragments.newInstance(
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
