package com.melsaro.mycleaner.ui.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evbebex.ad.manager.NativeAdManager
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.ad.AdmobInterstitialAdManager
import com.melsaro.mycleaner.ui.base.BaseActivity
import com.melsaro.mycleaner.util.Fragments

/**
 * Result screen for the flows that have no screen of their own (notification, APK and photo
 * clean, the accessibility boost and clean). Shows OptimizeFinishFragment with the given texts.
 */
class OptimisizeResultActivity : BaseActivity() {

    companion object {
        fun start(context: Context, title: String?, desc: String?, actionBarTitle: String?) {
            val intent = Intent(context, OptimisizeResultActivity::class.java)
                    .putExtra("title", title)
                    .putExtra("desc", desc)
                    .putExtra("toolbar_title", actionBarTitle)
            // A service or the application context has no task to start in
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        preloadAd()
        // The fragment manager restores the fragment itself after a configuration change
        if (savedInstanceState == null) {
            val bundle = Bundle().apply {
                putString("title", intent.getStringExtra("title"))
                putString("desc", intent.getStringExtra("desc"))
                putString("toolbar_title", intent.getStringExtra("toolbar_title"))
            }
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, Fragments.newInstance(OptimizeFinishFragment::class.java, bundle))
                    .commitNowAllowingStateLoss()
        }
    }

    private fun preloadAd() {
        AdmobInterstitialAdManager.requestInterstitialAd()
        NativeAdManager.getInstance(getString(R.string.slot_result_wall),
                getString(R.string.admob_result_wall), getString(R.string.fb_result_wall)).preloadAd()
    }
}
