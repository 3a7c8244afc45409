/*
 * Hosts photo cleaning as two tabs, similar photos and screenshots, each a fragment in a ViewPager
 * linked to a TabLayout. It creates the shared PhotoCleanViewModel and preloads ads. Only after
 * storage write permission is granted does it ask the view model to start loading through the
 * activity's LoaderManager. A declined request shows a snackbar that either opens the app settings
 * or asks again.
 */
package com.melsaro.mycleaner.ui.photoclean

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.loader.app.LoaderManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.github.florent37.runtimepermission.kotlin.askPermission
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.evbebex.ad.manager.NativeAdManager
import com.evbebex.ad.view.NativeView
import com.evbebex.cleaner.R
import com.evbebex.commonutil.IntentUtils
import com.melsaro.mycleaner.ad.AdmobInterstitialAdManager
import com.melsaro.mycleaner.ui.base.BaseActivity
import com.melsaro.mycleaner.util.Fragments

import javax.inject.Inject

class PhotosCleanActivity : BaseActivity() {

    companion object {
        /**
         * A null context makes this a no-op instead of throwing.
         */
        fun start(context: Context?) {
            context?.let {
                val intent = Intent(context, PhotosCleanActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: PhotoCleanViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photos_clean)
        // This must be set before checkPermissionScanning runs, because its grant callback uses
        // it. Fragments that request the view model from this activity receive this same instance.
        viewModel = ViewModelProviders.of(this, factory)[PhotoCleanViewModel::class.java]

        preloadAd()


        setSupportActionBar(findViewById(R.id.tool_bar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        viewPager.adapter = PagerAdapter(this, supportFragmentManager)
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById(R.id.view_pager))


        checkPermissionScanning()
    }

    private fun preloadAd() {
        AdmobInterstitialAdManager.requestInterstitialAd()
        NativeAdManager.getInstance(
            getString(R.string.slot_result_wall),
            getString(R.string.admob_result_wall),
            getString(R.string.fb_result_wall)
        ).preloadAd()
    }

    override fun onDestroy() {
        try {
            // Errors from tearing down the ad view, including OutOfMemoryError, are swallowed so
            // that super.onDestroy still runs.
            findViewById<NativeView>(R.id.ad_view)?.destory()
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {

        }
        super.onDestroy()
    }

    private class PagerAdapter(private val context: Context, fm: FragmentManager
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            return when (position) {
                // Position 0 is the similar-photo tab. Since getCount returns 2, the else branch
                // only ever handles position 1, the screenshot tab.
                0 -> Fragments.newInstance(SimilarPhotoFragment::class.java)
                else -> Fragments.newInstance(ScreenshotPhotoFragment::class.java)
            }
        }

        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                0 -> context.getString(R.string.similar_manager)
                else -> context.getString(R.string.shots_manager)
            }
        }

        override fun getCount(): Int = 2
    }

    fun checkPermissionScanning() {
        askPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            if (it.isAccepted) {
                // The scan starts only once the permission is accepted; without it, nothing is
                // loaded.
                viewModel.initLoader(LoaderManager.getInstance(this@PhotosCleanActivity))
            }
        }.onDeclined {
            if (it.hasForeverDenied()) {
                // 'Never ask again' was checked, so the permission can only be granted in the app settings

                Snackbar.make(findViewById<LinearLayout>(R.id.ly_root), R.string.please_open_permission, Snackbar.LENGTH_SHORT)
                    .setAction(android.R.string.ok) {
                        // Opens this app's details screen, where a permanently denied permission
                        // can still be granted by hand.
                        IntentUtils.startInstalledAppDetailsActivity(this@PhotosCleanActivity)
                    }.show()
            } else {
                Snackbar.make(findViewById<LinearLayout>(R.id.ly_root), R.string.please_open_permission, Snackbar.LENGTH_SHORT)
                    .setAction(android.R.string.ok) {
                        // Asks again by re-entering this method, so each ordinary decline offers
                        // another retry through the same snackbar.
                        checkPermissionScanning()
                    }.show()
            }
        }
    }
}
