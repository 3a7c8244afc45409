/*
 * Application class that builds the Dagger injector and, only in the process whose name matches a
 * fixed string, stores the singleton and starts settings, Firebase, analytics, ads and a delayed
 * notification and push setup. Most other members keep flags and timestamps in one lazily created
 * SPUtils store, several read back as "within the last N ms" windows. The temperature monitor ties
 * these together: startMonitorTemp feeds tempLiveData and a six-item history every 1.2 s from the
 * shared battery reading, scaled by how long ago the "cooler" item was saved, and stopMonitorTemp
 * ends it once nothing observes.
 */
package com.melsaro.mycleaner

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Process
import androidx.lifecycle.MutableLiveData
import androidx.multidex.MultiDex
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.evbebex.ad.manager.Configuration
import com.evbebex.ad.manager.MyToolsAd
import com.evbebex.cleaner.R
import com.evbebex.commonutil.SPUtils
import com.melsaro.mycleaner.ad.AdmobInterstitialAdManager
import com.melsaro.mycleaner.boardcast.AppInstaReceiver
import com.melsaro.mycleaner.di.component.DaggerAppComponent
import com.melsaro.mycleaner.extension.delayRun
import com.melsaro.mycleaner.extension.notNullDispose
import com.melsaro.mycleaner.service.NotificationService
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.util.AnalysisUtils
import com.melsaro.mycleaner.vip.Vip
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class App : DaggerApplication() {

    var notificationPushTime = 0

    var tempDisposable: Disposable? = null

    val tempLiveData = MutableLiveData<Float>()

    companion object {
        // The getter is renamed to instance() on the JVM so the explicit getInstance() below can
        // keep that name without a signature clash; reading it before onCreate sets it, or in a
        // non-main process, throws UninitializedPropertyAccessException.
        @get:JvmName("instance") lateinit var instance: App private set
        private fun setInstance(app: App) {
            instance = app
        }

        @JvmName("getInstance")
        fun getInstance(): App {
            return instance
        }


    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerAppComponent.builder().create(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Everything below runs only in the main process; isMainProcess returns false on any scan
        // failure, in which case nothing is initialized and instance stays unset.
        if (isMainProcess()) {
            setInstance(this)
            AppSettings.settingInit()
            FirebaseApp.initializeApp(this)
            AnalysisUtils.init(this)
            initAd()

            // The install receiver is registered in code only on API 26 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                registerAppInstallReceiver()
            }

            // The service start and LocalPushDelegate.monnitor are handed to delayRun with 3000 ms
            // rather than run inline.
            Runnable {
                if (AppSettings.isNotificationOpen() && AppSettings.isNotificationOpen()) {
                    NotificationService.startService(this)
                }

                LocalPushDelegate.monnitor()
            }.delayRun(3000L)
        }
    }

    fun startMonitorTemp() {
        // Disposing any earlier interval first keeps repeated calls from stacking several tickers
        // that would each append to sTemps.
        tempDisposable.notNullDispose()
        // A first reading at once, so screens deciding on it (the cooler's hot case) need not wait for a tick;
        // before LocalPushService's receiver has reported, it is the sticky battery broadcast's.
        if (sBatteryTemp == 0f) {
            registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))?.let {
                // The battery extra is in tenths of a degree Celsius, so 315 becomes 31.5; a
                // missing sticky intent leaves sBatteryTemp at 0.
                sBatteryTemp = it.getIntExtra("temperature", 0) / 10f
            }
        }
        tempLiveData.value = calculateTemp(sBatteryTemp)
        tempDisposable =
            Observable.interval(1200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    val temp = calculateTemp(sBatteryTemp)
                    tempLiveData.value = temp

                    // sTemps works as a sliding window of the six newest readings: with six held,
                    // the oldest is dropped before the new one is added.
                    if (sTemps.size >= 6) {
                        sTemps.removeAt(0)
                    }
                    sTemps.add(temp)
                }
    }

    fun stopMonitorTemp() {
        // Disposal is skipped while any observer of tempLiveData is still active, so one screen
        // stopping does not freeze another's readings.
        if (!tempLiveData.hasActiveObservers()) tempDisposable.notNullDispose()
    }

    // Adds a little jitter to the battery temperature and scales it down right after a cooling run,
    // easing back to the raw value over the following minutes.
    private fun calculateTemp(temp: Float): Float {
        val currentTime = System.currentTimeMillis()
        // lastCoolingTime is 0 when nothing was ever saved, which makes diffTime huge and falls
        // through to base 2 and rate 1.
        val diffTime = currentTime - getInstance().lastCoolingTime

        // base sets how often the jitter flips sign: Random.nextInt(base) == 1 has odds of 1 in 4
        // within 20 s of cooling, 1 in 3 up to 60 s, otherwise 1 in 2.
        val base = if (diffTime < 20000L) {
            4
        } else if (diffTime < 60000L) {
            3
        } else {
            2
        }

        // subtrahend is one of 0.0 to 0.4 in steps of 0.1, negated when that sign test hits, so
        // the reading moves by at most 0.4 either way before scaling.
        val subtrahend = 0.1F * Random.nextInt(5) * (if (Random.nextInt(base) == 1) -1 else 1)

        // rate falls linearly from 1.0 to 0.93 over the first 20 s, to 0.90 at 60 s, holds at 0.9
        // until 180 s, then climbs back to 1.0 by 240 s; for example 10 s after cooling it is 1 -
        // 0.5 * 0.07 = 0.965, so 35.0 with a subtrahend of 0.2 gives 34.8 * 0.965 = 33.582.
        val rate = if (diffTime <= 20000L) {
            1f - diffTime.toFloat() / 20000L * 0.07f
        } else if (diffTime <= 60000L) {
            0.93F - (diffTime - 20000f) / 40000f * 0.03f
        } else if (diffTime in 60001..180000L) {
            0.9F
        } else if (diffTime in 180001..240000L) {
            0.9F + (diffTime - 180000f) / 60000f * 0.1f
        } else {
            1f
        }

        return (temp - subtrahend) * rate
    }

    override fun onTerminate() {
        super.onTerminate()
        LocalPushDelegate.desstory()
    }

    private fun initAd() {
        MobileAds.initialize(this)
        MobileAds.setAppMuted(true)
        AudienceNetworkAds.initialize(this)
        // VIP status is read here and passed both to the ad configuration and to
        // AdmobInterstitialAdManager.
        MyToolsAd.init(
            Configuration.Builder()
                .context(this)
                .admobAppId(getString(R.string.admob_app_id))
                .isNoAd(Vip.isVip())
                .build()
        )

        AdmobInterstitialAdManager.init(this, Vip.isVip())
    }

    private fun registerAppInstallReceiver() {
        // Any Exception or OutOfMemoryError from creating or registering the receiver is
        // swallowed, leaving the app running without it.
        try {
            val installRevoerInfo = AppInstaReceiver()
            registerReceiver(installRevoerInfo, AppInstaReceiver.getIntentFilter());
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }

    }

    fun isMainProcess(): Boolean {
        val am: ActivityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processInfos = am.runningAppProcesses
        // Only the process whose name equals this fixed string exactly counts as main.
        val mainProcessName = "com.mytoolslab.optimizer.booster.cleaner"
        val myPid: Int = Process.myPid()
        try {
            // A null process list makes this loop throw, which the catch turns into false.
            for (info in processInfos) {
                if (info.pid == myPid && mainProcessName == info.processName) {
                    return true
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return false
        }
        return false
    }


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)

    }

    fun isAppForeground(): Boolean {
        // Returns false when the service is unavailable or the process list is null or empty.
        val activityManager = getSystemService(ACTIVITY_SERVICE) as? ActivityManager ?: return false
        val runningAppProcesses = activityManager.runningAppProcesses
        if (runningAppProcesses == null || runningAppProcesses.size == 0) {
            return false
        }
        for (next in runningAppProcesses) {
            // The first foreground process found decides the result.
            if (next.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return next.processName == getPackageName()
            }
        }
        return false
    }

    /**
     * Created on first access; every persisted property below reads and writes through this one
     * store.
     */
    val spUtils by lazy { SPUtils.getInstance("com.mytoolslab.optimizer.booster.cleaner", 0) }

    var isAddedShortcut
        get() = spUtils.getBoolean("add_boost_shortcut", false)
        set(value) {
            spUtils.put("add_boost_shortcut", value)
        }

    var launchAppNum
        get() = spUtils.getInt("KEY_MAIN_LAUNCHER_COUNT", 0)
        set(value) {
            spUtils.put("KEY_MAIN_LAUNCHER_COUNT", value)
        }

    var isRateMe
        get() = spUtils.getBoolean("KEY_RATE_ME", false)
        set(value) {
            spUtils.put("KEY_RATE_ME", value)
        }
    /**
     * Renamed on the JVM so this function does not clash with the property's generated setRateMe
     * setter; the same applies to markRateMeFive.
     */
    @JvmName("markRateMe") fun setRateMe(value: Boolean) { isRateMe = value }

    var isRateMeFive
        get() = spUtils.getBoolean("KEY_RATE_FIVE_START", false)
        set(value) {
            spUtils.put("KEY_RATE_FIVE_START", value)
        }
    @JvmName("markRateMeFive") fun setRateMeFive(value: Boolean) { isRateMeFive = value }

    val lastestRateTime
        get() = spUtils.getLong("KEY_LASTEST_RATE_TIME", 0L)

    /**
     * Setting false does nothing; true records the current time, and the getter reports true for 2
     * hours (7,200,000 ms) after that.
     */
    var isJustPushNotification: Boolean
        set(value) {
            if (value) {
                spUtils.put("mlast_notification_time", System.currentTimeMillis())
            }
        }
        get() {
            val lastTime = spUtils.getLong("mlast_notification_time", 0L)
            return System.currentTimeMillis() - lastTime < 2 * 60 * 60 * 1000
        }


    fun isOptimized(item: String): Boolean {
        // The optimized_item_ prefix is shared with lastCoolingTime, so saving "cooler" drives
        // isCpuCooling and calculateTemp. The window is 3 minutes.
        val optimizedTime = spUtils.getLong("optimized_item_$item", 0L)
        return System.currentTimeMillis() - optimizedTime < 180000
    }

    /**
     * Uses a 60 s window, the same point where calculateTemp's rate reaches 0.90.
     */
    fun isCpuCooling(): Boolean {
        return System.currentTimeMillis() - lastCoolingTime < 60000
    }

    val lastJunkTime get() = spUtils.getLong("optimized_item_junk", 0L)

    val lastCoolingTime get() = spUtils.getLong("optimized_item_cooler", 0L)

    fun saveLastOptimizedTime(item: String) {
        spUtils.put("optimized_item_$item", System.currentTimeMillis())
    }

    fun recordLastestRateTime() {
        spUtils.put("KEY_LASTEST_RATE_TIME", System.currentTimeMillis())
    }


    /**
     * Assigning null removes the key, so the getter's default of null comes back instead of a
     * stored value.
     */
    var gpuModel: String?
        set(value) {
            if (value == null) {
                spUtils.remove("gpu_model")
            } else {
                spUtils.put("gpu_model", value)
            }
        }
        get() {
            return spUtils.getString("gpu_model", null)
        }


    var gpuVendor: String?
        set(value) {
            if (value == null) {
                spUtils.remove("gpu_vendor")
            } else {
                spUtils.put("gpu_vendor", value)
            }
        }
        get() {
            return spUtils.getString("gpu_vendor", null)
        }

    /**
     * Same pattern as isJustPushNotification with a 6-hour window; assigning false is ignored.
     */
    var isJustActive: Boolean
        set(value) {
            if (value) {
                spUtils.put("mlast_active_time", System.currentTimeMillis())
            }
        }
        get() {
            val lastTime = spUtils.getLong("mlast_active_time", 0L)
            return System.currentTimeMillis() - lastTime < 6 * 60 * 60 * 1000
        }

    fun shouldShowAccessibiltyTip(): Boolean {
        // True when the tip was never recorded (stored 0) or at least 24 hours have passed since
        // recordShowAccessibiltyTip.
        return System.currentTimeMillis() - spUtils.getLong("K_LAST_ACCESSIBILITY", 0L) >= TimeUnit.DAYS.toMillis(
            1
        )
    }

    fun recordShowAccessibiltyTip() {
        spUtils.put("K_LAST_ACCESSIBILITY", System.currentTimeMillis())
    }
}
