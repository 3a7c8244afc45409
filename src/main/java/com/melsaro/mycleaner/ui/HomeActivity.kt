/*
 * Runs the home screen: a drawer layout holding a main fragment, a drawer fragment and,
 * optionally, a splash fragment shown on top. onCreate sets up the window, gets the view model
 * from the injected factory, preloads a banner ad, adds the fragments, binds observers and then
 * either shows or skips the splash. Either way onEndSplash ends up calling notifyAppLaunch, and
 * handleAppLaunch runs whenever homeLaunchLiveData emits. Launch counters and flags live on
 * App.instance and AppSettings. onDestroy tears down the update flag, ad managers, event
 * subscription and temperature monitor that onCreate set up.
 */
package com.melsaro.mycleaner.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.evbebex.ad.manager.MyToolsAd
import com.evbebex.ad.manager.NativeAdManager
import com.evbebex.cleaner.R
import com.evbebex.commonutil.ScreenUtils
import com.evbebex.rx.RxBus
import com.evbebex.rx.SafeWrapTransformer
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.setUpdateFlag
import com.melsaro.mycleaner.ad.AdmobInterstitialAdManager
import com.melsaro.mycleaner.extension.clickDelay
import com.melsaro.mycleaner.extension.delayRun
import com.melsaro.mycleaner.extension.notNullDispose
import com.melsaro.mycleaner.rx.AppEvent
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.ui.base.BaseActivity
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanActivity
import com.melsaro.mycleaner.util.AnalysisUtils
import com.melsaro.mycleaner.util.Fragments
import com.melsaro.mycleaner.util.LauncherUtil
import com.melsaro.mycleaner.vip.Vip

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_home.*

class HomeActivity : BaseActivity(), SplashCallback {
    // Read in onCreate after super.onCreate, so it must be injected by then; reading an unassigned
    // lateinit throws.
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: HomeViewModel
    // Set by the first back press and cleared again 1999 ms later, so only a second press inside
    // that window exits.
    private var isReadyToExit = false
    // While true, onBackPressed ignores every press.
    private var isShowingSplash = false
    // Mirrors the latest value from vipLiveData.
    private var vip = false
    // Holds the RxBus subscription made in bindLiveData so onDestroy can dispose it.
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AnalysisUtils.logEvent("首页")
        super.onCreate(savedInstanceState)

        initWindow()
        setUpdateFlag(true)
        setContentView(R.layout.activity_home)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ScreenUtils.setAndroidNativeLightStatusBar(this, true)
        }
        viewModel = ViewModelProviders.of(this, factory).get(HomeViewModel::class.java)
        btn_menu.clickDelay {
            drawer_layout.openDrawer(Gravity.START)
        }

        NativeAdManager.getInstance(
            getString(R.string.slot_banner),
            getString(R.string.admob_banner),
            getString(R.string.fb_banner),
            isBanner = true
        ).preloadAd()
        // The order matters. The fragments are committed synchronously first. The observers are
        // bound before showSplash, because skipping the splash calls onEndSplash at once and the
        // launch observer must already be registered.
        loadFragment()
        bindLiveData()
        showSplash()
        AdmobInterstitialAdManager.initLoad()
        App.instance.startMonitorTemp()
    }

    private fun bindLiveData() {
        // The VIP flag goes to both ad managers, so turning VIP on blocks ad loading.
        viewModel.vipLiveData.observe(this, Observer {
            vip = it
            AdmobInterstitialAdManager.setNotLoadedAd(it)
            MyToolsAd.setBlockAds(it)
        })
        viewModel.buyVipLiveData.observe(this, Observer {
            billing()
        })
        viewModel.homeLaunchLiveData.observe(this, Observer {
            handleAppLaunch()
        })

        // Only EV_START_APP_DETAIL events pass the filter. Each one opens the system app-details
        // screen for its package, e.g. pkg "com.example" becomes the URI "package:com.example".
        disposable = RxBus.toObservable(AppEvent::class.java)
            .filter { it.event == AppEvent.EV_START_APP_DETAIL }
            .compose(SafeWrapTransformer.safeWrap())
            .subscribe {
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:" + it.pkg)
                // NO_HISTORY keeps the settings screen out of the back stack once the user leaves
                // it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                startActivity(intent)
                // Passing zero for both animations disables the transition.
                overridePendingTransition(0, 0)
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both the platform home id and the library's home id open the drawer.
            android.R.id.home,
            com.fiverate.R.id.home -> {
                drawer_layout.openDrawer(Gravity.START)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun loadFragment() {
        val fm = supportFragmentManager
        var transaction = fm.beginTransaction()

        transaction.replace(R.id.container, Fragments.newInstance(MainFragment::class.java))
        transaction.replace(R.id.drawer, Fragments.newInstance(DrawerFragment::class.java))
        // Runs synchronously and does not throw if the state is already saved.
        transaction.commitNowAllowingStateLoss()
    }

    private fun showSplash() {
        // When the extra is missing, the splash is shown.
        if (intent.getBooleanExtra(KEY_SPLASH, true)) {
            isShowingSplash = true
            val fm = supportFragmentManager
            var transaction = fm.beginTransaction()
            transaction.replace(R.id.splash_container, Fragments.newInstance(SplashFragment::class.java))
            transaction.commitNowAllowingStateLoss()

        } else {
            onEndSplash()
        }
        window.setBackgroundDrawable(null)
    }

    // Called by SplashFragment through SplashCallback, or directly when the splash is skipped. The
    // isAddedShortcut flag makes sure the shortcut is created at most once.
    override fun onEndSplash() {
        isShowingSplash = false
        viewModel.notifyAppLaunch()

        if (!App.instance.isAddedShortcut) {
            App.instance.isAddedShortcut = true
            LauncherUtil.createOneTapBoostShorcut(this)
        }
    }

    override fun onBackPressed() {
        if (isShowingSplash) {
            return
        }
        // The back press first closes an open drawer, then arms the exit, and only a second armed
        // press finishes the activity.
        if (drawer_layout.isDrawerOpen(Gravity.START)) {
            drawer_layout.closeDrawer(Gravity.START)
        } else if (!isReadyToExit) {
            isReadyToExit = true
            Toast.makeText(this, getText(R.string.press_2_exit), Toast.LENGTH_SHORT).show()
            // A second back press within the delay exits
            Runnable {
                isReadyToExit = false
            }.delayRun(1999)
        } else {
            super.onBackPressed()
        }
    }

    // Only the first matching branch runs per launch. Count 1 without a shortcut creates one.
    // Count 6, not rated and not VIP, shows the rate dialog and sets isRateMeFive, so count 7 can
    // reach the notification-clean guide if that feature is off and the guide has not been shown.
    // Exceptions and OutOfMemoryError are swallowed.
    private fun handleAppLaunch() {
        App.instance.launchAppNum++
        val launchAppCount = App.instance.launchAppNum
        try {
            if (launchAppCount == 1 && !App.instance.isAddedShortcut) {
                App.instance.isAddedShortcut = true
                LauncherUtil.createOneTapBoostShorcut(this)
            } else if (launchAppCount > 5 && !App.instance.isRateMeFive && !Vip.isVip) {
                App.instance.isRateMeFive = true
                FiveRateTipDialogFragment.showDialog(supportFragmentManager)
            } else if (launchAppCount > 5 && !AppSettings.isOpenNotificationClean && !AppSettings.isShownGuideNotificationClean) {
                AppSettings.isShownGuideNotificationClean = true
                Runnable {
                    NotificationCleanActivity.start(this@HomeActivity, false)
                }.delayRun(300)
            }
        } catch (err: Exception) {
        } catch (err: OutOfMemoryError) {
        }
    }

    override fun onStart() {
        super.onStart()

        // Requested on every onStart, so returning to the screen asks for a new interstitial.
        AdmobInterstitialAdManager.requestInterstitialAd()
    }

    companion object {
        private const val KEY_SPLASH = "KEY_SPLASH"

        fun start(context: Context?, showSplash: Boolean = true) {
            // A null context makes this a no-op.
            if (context == null) return
            context.startActivity(Intent(context, HomeActivity::class.java).putExtra(KEY_SPLASH, showSplash))
        }
    }

    private fun initWindow() {
        // From API 21, the translucent flags are cleared and the status bar drawn transparent so
        // content can extend beneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

            // Lay the content out behind a transparent status bar
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    fun billing() {
        viewModel.makePurchase(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Reverses the setUpdateFlag(true) call from onCreate.
        setUpdateFlag(false)
        Glide.get(application).clearMemory()
        AdmobInterstitialAdManager.relase()
        NativeAdManager.destoryAll()
        // Ends the app-details subscription so it no longer holds this activity.
        disposable?.notNullDispose()
        App.instance.stopMonitorTemp()
    }
}
