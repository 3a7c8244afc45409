/*
 * Hosts the app manager screen, which has a toolbar with up navigation above tabs whose pages come
 * from AppManagerPagerAdapter. On creation it starts requesting an interstitial ad and a native ad
 * and logs an entry event. On destroy it tears down the native ad view before the activity itself
 * is destroyed.
 */
package com.melsaro.mycleaner.ui.appmanager

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.evbebex.ad.manager.NativeAdManager
import com.evbebex.ad.view.NativeView
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.ad.AdmobInterstitialAdManager
import com.melsaro.mycleaner.ui.base.BaseActivity
import com.melsaro.mycleaner.util.AnalysisUtils

class AppManagerActivity : BaseActivity() {

    companion object {
        /**
         * A null context returns without starting anything.
         */
        fun start(context: Context?, guide: Boolean = false) {
            if (context == null) return
            val intent = Intent(context, AppManagerActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_manager)
        preloadAd()
        AnalysisUtils.logEvent("进入appManager")
        setSupportActionBar(findViewById(R.id.tool_bar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<ViewPager>(R.id.view_pager).adapter = AppManagerPagerAdapter(this, supportFragmentManager)
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter has to be
        // set first.
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById(R.id.view_pager))
    }

    private fun preloadAd() {
        AdmobInterstitialAdManager.requestInterstitialAd()
        NativeAdManager.getInstance(getString(R.string.slot_result_wall), getString(R.string.admob_result_wall), getString(R.string.fb_result_wall)).preloadAd()
    }

    override fun onDestroy() {
        // Any exception or OutOfMemoryError thrown while destroying the ad view is swallowed, so
        // super.onDestroy still runs.
        try{
            findViewById<NativeView>(R.id.ad_view).destory()
        }catch (e: Exception){
            // ad view teardown failures are ignored
        }catch (e: OutOfMemoryError){
            // ad view teardown failures are ignored
        }
        super.onDestroy()
    }
}
