/*
 * Keeps one manager per ad slot that loads native ads from two networks, Facebook Audience Network
 * and Google AdMob, each with a high and a normal placement id, and hands out a loaded ad,
 * preferring the high one. Callers get a manager from getInstance and then call fetchAd, preloadAd
 * or requestForce. These route to four request methods, which start loads and set a requesting
 * flag for each source. Load and click callbacks clear those flags, store or drop the ad, record
 * the placement id in the rate limiter, and post AdLoadedEvent or AdClickedEvent on RxBus when
 * isNeedSendEvent allows. destory or destoryAll release everything.
 */
package com.evbebex.ad.manager

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.evbebex.ad.event.AdClickedEvent
import com.evbebex.ad.event.AdLoadedEvent
import com.evbebex.ad.model.AdSlotInfo
import com.evbebex.ad.util.Helper
import com.evbebex.ad.util.RateLimiter
import com.evbebex.rx.RxBus
import java.util.HashMap

/**
 * The constructor is private, so instances come only from getInstance, which registers them in
 * sManagers. An empty placement id disables that source, because each request method returns early
 * when its id is empty.
 */
class NativeAdManager
/**
 * constructor
 *
 * @param slotId         default slot id
 * @param admobId        admob id
 * @param facebookId     facebook id
 * @param admobHighId    high admob id
 * @param facebookHighId high facebook id
 * @param keyLimiter     limiter
 */
private constructor(
    /**
     * @return ad slot id
     */
    private val slotId: String, var admobId: String = "",
    var facebookId: String = "", var admobHighId: String = "",
    var facebookHighId: String = "", private var isBannerAd: Boolean,
    private var keyLimiter: RateLimiter<String>
) {
    //////////////////////////
    // == start Ad Config ==//
    //////////////////////////

    /**
     * ad config
     */
    val adSlotConfig: AdSlotInfo?
        get() {
            // Returns null for an empty slot id; otherwise it looks the slot up in
            // MyToolsAd.slotConfig, which may itself be null.
            return if (TextUtils.isEmpty(slotId)) null else MyToolsAd.slotConfig?.get(slotId)
        }
    ////////////////////////////
    // == end Ad Config ==//
    ////////////////////////////

    //////////////////////////////
    // == start get Ad Method ==//
    //////////////////////////////

    val fbBannerAd: NativeBannerAd?
        get() = when {
            // Returns a Facebook ad only in banner mode, preferring the high placement. The is
            // checks also yield null if the stored object is a NativeAd, as after getInstance
            // switches isBannerAd. isAdLoaded is not checked, so the object may still be loading.
            !isBannerAd -> null
            _fbHighAd is NativeBannerAd -> _fbHighAd as NativeBannerAd
            _fbAd is NativeBannerAd -> _fbAd as NativeBannerAd
            else -> null
        }

    /**
     * Facebook ad
     */
    private var _fbAd: NativeAdBase? = null

    /**
     * Facebook high ad
     */
    private var _fbHighAd: NativeAdBase? = null

    // High AdMob ad. Only the high loader's load callback sets it; a click, destoryAdmobAd or
    // destory clears it.
    private var admobHighNativeAd: UnifiedNativeAd? = null

    /**
     * Admob ad instance
     */
    private var admobNativeAd: UnifiedNativeAd? = null

    /**
     * Facebook ad
     */

    val fbAd: NativeAd?
        get() = when {
            // Mirror of fbBannerAd for non-banner mode: the high placement wins, a type mismatch
            // falls through to null, and load state is not checked.
            isBannerAd -> null
            _fbHighAd is NativeAd -> _fbHighAd as NativeAd
            _fbAd is NativeAd -> _fbAd as NativeAd
            else -> null
        }

    /**
     * Admob ad instance
     */

    val admobAd: UnifiedNativeAd?
        get() {
            // The high ad is returned unless its loader is loading again; in that case the normal
            // ad is served meanwhile. The !! assumes a loader exists whenever its ad does, which
            // holds because only that loader's callback stores the ad.
            if (admobHighNativeAd != null && !amHighAdLoader!!.isLoading()) {
                return admobHighNativeAd!!
            }
            return if (admobNativeAd != null && !amAdLoader!!.isLoading()) {
                admobNativeAd!!
            } else null
        }
    ////////////////////////////
    // == end get Ad Method ==//
    ////////////////////////////

    ////////////////////////////////////////
    // == start create & request ad ==//
    ////////////////////////////////////////

    /**
     * Admob normal Ad Loader
     */
    private var amAdLoader: AdLoader? = null

    /**
     * Admob High Ad Loader
     */
    private var amHighAdLoader: AdLoader? = null

    // Each flag is set after a load starts and cleared in that source's load, error or blocked
    // callback. While a flag is true, non-forced requests for that source start no second load.
    private var isAmRequesting = false
    private var isAmHighRequesting = false

    private var isFbRequesting = false
    private var isFbHighRequesting = false

    // Gates postEvent. fetchAd, requestForce and click callbacks set it to true, while preloadAd
    // sets it to false so preloads load silently. It is read when postEvent runs, including from
    // load callbacks that fire later.
    private var isNeedSendEvent = true
    // Bound to the main looper, so RxBus events go out on the UI thread whatever thread called
    // postEvent.
    private val handler = Handler(Looper.getMainLooper())

    var lastRequestTime: Long = 0

    // Only the AdMob loaders are built up front; Facebook ad objects are created anew on each
    // request.
    init {
        initAmAd()
    }

    private fun initAmAd() {
        //Admob Normal
        if (admobId.isNotEmpty()) {
            // Any exception while building is swallowed and leaves amAdLoader null, which makes
            // requestAdmob return early.
            try {
                val adLoaderBuilder = AdLoader.Builder(MyToolsAd.applicationContext, admobId)
                adLoaderBuilder.forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener { unifiedNativeAd ->
                    try {
                        // An ad that arrives while ads are blocked is dropped here, and the
                        // requesting flag is cleared with it.
                        if (MyToolsAd.isBlockAds) {
                            isAmRequesting = false
                            unifiedNativeAd.destroy()
                            return@OnUnifiedNativeAdLoadedListener
                        }
                        // An ad that loads for a manager no longer in sManagers, for example after
                        // destoryAll cleared the map, is destroyed instead of stored.
                        val key = generateManagerKey(slotId)
                        if (!key.isEmpty() && sManagers[key] == null) {
                            unifiedNativeAd.destroy()
                            return@OnUnifiedNativeAdLoadedListener
                        }
                    } catch (e: Exception) {
                    }


                    // Success path: clear the flag, keep the ad, and record admobId with the
                    // limiter, which later shouldFetch checks consult, then notify.
                    isAmRequesting = false
                    admobNativeAd = unifiedNativeAd
                    keyLimiter.record(admobId)
                    postEvent(AdLoadedEvent(slotId, admobId, false))
                })
                adLoaderBuilder.withAdListener(object : AdListener() {

                    override fun onAdFailedToLoad(errorCode: Int) {
                        isAmRequesting = false
                    }

                    override fun onAdClicked() {}

                    override fun onAdImpression() {}
                    // onAdOpened is handled as the click. The ad is dropped so it is not shown
                    // again, and all four sources are re-requested, with only normal AdMob forced
                    // so it reloads even while a request is running.
                    override fun onAdOpened() {
                        admobNativeAd = null
                        isNeedSendEvent = true
                        postEvent(AdClickedEvent(slotId, admobId))
                        requestFbHighAd(false)
                        requestHighAdmob(false)
                        requestFbAd(false)
                        requestAdmob(true)
                    }

                    override fun onAdLoaded() {}

                    override fun onAdClosed() {}
                })
                // 创建Native配置
                val adOptions = NativeAdOptions.Builder()
                    .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build()
                    ).build()
                // The muted-start video option applies to every ad from this loader.
                adLoaderBuilder.withNativeAdOptions(adOptions)
                amAdLoader = adLoaderBuilder.build()
            } catch (e: Exception) {
            }
        }

        //Admob High
        if (admobHighId.isNotEmpty()) {
            try {
                val adLoaderBuilder = AdLoader.Builder(MyToolsAd.applicationContext, admobHighId)
                // Same flow as the normal loader, but for admobHighId; the true argument of
                // AdLoadedEvent marks the high placement.
                adLoaderBuilder.forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener { unifiedNativeAd ->
                    try {
                        if (MyToolsAd.isBlockAds) {
                            isAmHighRequesting = false
                            unifiedNativeAd.destroy()
                            return@OnUnifiedNativeAdLoadedListener
                        }
                        val key = generateManagerKey(slotId)
                        if (!key.isEmpty() && sManagers[key] == null) {
                            unifiedNativeAd.destroy()
                            return@OnUnifiedNativeAdLoadedListener
                        }
                    } catch (e: Exception) {
                    }

                    isAmHighRequesting = false
                    admobHighNativeAd = unifiedNativeAd
                    keyLimiter.record(admobHighId)
                    postEvent(AdLoadedEvent(slotId, admobHighId, true))
                })
                adLoaderBuilder.withAdListener(object : AdListener() {

                    override fun onAdFailedToLoad(errorCode: Int) {
                        isAmHighRequesting = false
                    }

                    override fun onAdClicked() {}
                    override fun onAdImpression() {}
                    override fun onAdOpened() {
                        admobHighNativeAd = null
                        isNeedSendEvent = true
                        postEvent(AdClickedEvent(slotId, admobHighId))
                        requestFbHighAd(false)
                        // Here only the high AdMob request is forced after its own ad was opened.
                        requestHighAdmob(true)
                        requestFbAd(false)
                        requestAdmob(false)
                    }

                    override fun onAdLoaded() {}

                    override fun onAdClosed() {}
                })
                // 创建Native配置
                val adOptions = NativeAdOptions.Builder()
                    .setVideoOptions(
                        VideoOptions.Builder().setStartMuted(true).build()
                    ).build()
                adLoaderBuilder.withNativeAdOptions(adOptions)
                amHighAdLoader = adLoaderBuilder.build()
            } catch (e: Exception) {
            }
        }
    }

    // Destroys the ad only if it equals one of the stored ads, then clears that field so admobAd
    // stops returning it; any other ad is left untouched.
    fun destoryAdmobAd(ad: UnifiedNativeAd) {
        if (ad == admobNativeAd) {
            ad.destroy()
            admobNativeAd = null
        } else if (ad == admobHighNativeAd) {
            ad.destroy()
            admobHighNativeAd = null
        }
    }

    /**
     * Fetch available ad
     * return void
     */
    fun fetchAd(isRequestFacebook: Boolean = true, isRequestAdmob: Boolean = true) {
        // front ad
        isNeedSendEvent = true

        // A blocked or offline fetch sends nothing, but isNeedSendEvent stays true, so later load
        // callbacks still post.
        if (!shouldRequestAd()) {
            return
        }

        // High Facebook Ad
        if (isRequestFacebook) {
            if (facebookHighId.isNotEmpty()) {
                // The sources are tried in the order high Facebook, high AdMob, Facebook, AdMob.
                // The first one holding a loaded, valid ad that the limiter does not ask to
                // refetch posts an event and ends the call. For example, a fresh high Facebook ad
                // returns at once and leaves the other three untouched.
                if (_fbHighAd != null && _fbHighAd!!.isAdLoaded && !_fbHighAd!!.isAdInvalidated
                    && !keyLimiter.shouldFetch(facebookHighId)
                ) {
                    postEvent(AdLoadedEvent(slotId, facebookHighId, true))
                    return
                }
            }

            // Force equals "no request in flight". When idle, true skips the cache check, which
            // has already failed here, and starts a new load. While loading, false makes the
            // request method return without a second load.
            requestFbHighAd(!isFbHighRequesting)
        }

        // High Admob Ad
        if (isRequestAdmob) {
            // AdMob ads are checked only for null, because the load callback stores them only once
            // they have loaded.
            if (!TextUtils.isEmpty(admobHighId) && admobHighNativeAd != null
                && !keyLimiter.shouldFetch(admobHighId)
            ) {
                postEvent(AdLoadedEvent(slotId, admobHighId, true))
                return
            }

            requestHighAdmob(!isAmHighRequesting)
        }

        // back ad
        if (isRequestFacebook) {

            // Facebook Ad
            if (!TextUtils.isEmpty(facebookId)) {
                if (_fbAd != null && _fbAd!!.isAdLoaded && !_fbAd!!.isAdInvalidated
                    && !keyLimiter.shouldFetch(facebookId)
                ) {
                    postEvent(AdLoadedEvent(slotId, facebookId, false))
                    return
                }
            }

            requestFbAd(!isFbRequesting)

        }

        // Admob Ad
        if (isRequestAdmob) {
            if (!TextUtils.isEmpty(admobId) && admobNativeAd != null && !keyLimiter.shouldFetch(
                    admobId
                )
            ) {
                postEvent(AdLoadedEvent(slotId, admobId, false))
                return
            }

            requestAdmob(!isAmRequesting)
        }
    }

    // Requests are skipped while ads are blocked or the device has no network connection.
    private fun shouldRequestAd(): Boolean {
        if (MyToolsAd.isBlockAds()) {
            return false
        }
        return if (!Helper.isNetWorkConnected(MyToolsAd.applicationContext)) {
            false
        } else true
    }

    /**
     * preload ad
     *
     * @param isForce force to load
     */
    fun preloadAd(isForce: Boolean = false) {
        // Set before the shouldRequestAd check, so even a blocked preload silences later events
        // until fetchAd, requestForce or a click sets the flag back.
        isNeedSendEvent = false
        if (!shouldRequestAd()) {
            return
        }
        // With isForce false, each source reuses a fresh cached ad, whose event is suppressed
        // here, or is skipped while its load is in flight.
        requestFbHighAd(isForce)
        requestHighAdmob(isForce)
        requestFbAd(isForce)
        requestAdmob(isForce)
    }

    /**
     * force to request ad
     */
    fun requestForce() {
        // Unlike preloadAd, the flag changes only after the check passes, so a blocked call leaves
        // it as it was.
        if (!shouldRequestAd()) {
            return
        }
        isNeedSendEvent = true
        requestFbHighAd(true)
        requestFbAd(true)
        requestAdmob(true)
        requestHighAdmob(true)
    }

    /**
     * request Facebook back ad
     *
     * @param isForce is force refresh
     */
    private fun requestFbAd(isForce: Boolean) {
        try {
            // Guards run in this order: Facebook loading enabled, not blocked, id present, then
            // the cache reuse, then the in-flight check.
            if (!MyToolsAd.loaderFb) {
                return
            }
            if (MyToolsAd.isBlockAds()) {
                return
            }
            if (TextUtils.isEmpty(facebookId))
                return

            if (!isForce && (_fbAd) != null && !keyLimiter.shouldFetch(facebookId)
                && _fbAd!!.isAdLoaded && !_fbAd!!.isAdInvalidated
            ) {
                postEvent(AdLoadedEvent(slotId, facebookId, false))
                return
            }

            if (isFbRequesting && !isForce) {
                return
            }
            // Each request replaces _fbAd with a new object whose type follows isBannerAd at that
            // moment, which is what the fbBannerAd and fbAd getters test for.
            if (isBannerAd) {
                _fbAd = NativeBannerAd(MyToolsAd.applicationContext, facebookId)
            } else {
                _fbAd = NativeAd(MyToolsAd.applicationContext, facebookId)
            }
            _fbAd!!.setAdListener(object : NativeAdListener {

                override fun onError(ad: Ad, adError: AdError) {
                    isFbRequesting = false
                }

                override fun onAdLoaded(ad: Ad) {

                    if (MyToolsAd.isBlockAds) {
                        isFbRequesting = false
                        // The field is cleared only if it still holds this ad, since a later
                        // forced request may have replaced it.
                        if (_fbAd == ad) _fbAd = null
                        ad.destroy()
                        return
                    }
                    try {
                        val key = generateManagerKey(slotId)
                        if (!key.isEmpty() && sManagers[key] == null) {
                            ad.destroy()
                            return
                        }
                    } catch (e: Exception) {
                    }


                    // Nothing is assigned here: the ad object was stored when it was created and
                    // loads in place.
                    isFbRequesting = false
                    keyLimiter.record(facebookId)
                    postEvent(AdLoadedEvent(slotId, facebookId, false))
                }

                override fun onAdClicked(ad: Ad) {

                    // After a click the ad is dropped, and only normal Facebook is forced to
                    // reload; the other sources follow their non-forced rules.
                    _fbAd = null
                    isNeedSendEvent = true
                    postEvent(AdClickedEvent(slotId, facebookId))

                    requestFbHighAd(false)
                    requestHighAdmob(false)
                    requestFbAd(true)
                    requestAdmob(false)
                }

                override fun onLoggingImpression(ad: Ad) {}

                override fun onMediaDownloaded(ad: Ad) {}
            })
            // MediaCacheFlag.ALL requests caching of all ad media as part of the load.
            _fbAd!!.loadAd(NativeAdBase.MediaCacheFlag.ALL)

            // The flag is set only after loadAd returns; if creating or loading throws, the empty
            // catch leaves the flag unchanged.
            isFbRequesting = true
        } catch (e: Exception) {
        }

    }

    /**
     * request facebook high ad
     *
     * @param isForce is force refresh
     */
    private fun requestFbHighAd(isForce: Boolean) {
        try {
            if (!MyToolsAd.loaderFb) {
                return
            }
            if (MyToolsAd.isBlockAds()) {
                return
            }
            if (TextUtils.isEmpty(facebookHighId))
                return

            if (!isForce && (_fbHighAd) != null && !keyLimiter.shouldFetch(facebookHighId)
                && _fbHighAd!!.isAdLoaded && !_fbHighAd!!.isAdInvalidated
            ) {
                postEvent(AdLoadedEvent(slotId, facebookHighId, true))
                return
            }

            if (isFbHighRequesting && !isForce) {
                return
            }
            if (isBannerAd) {
                _fbHighAd = NativeBannerAd(MyToolsAd.applicationContext, facebookHighId)
            } else {
                _fbHighAd = NativeAd(MyToolsAd.applicationContext, facebookHighId)
            }
            _fbHighAd!!.setAdListener(object : NativeAdListener {

                override fun onError(ad: Ad, adError: AdError) {
                    isFbHighRequesting = false
                }

                override fun onAdLoaded(ad: Ad) {
                    if (MyToolsAd.isBlockAds) {
                        isFbHighRequesting = false
                        if (_fbHighAd == ad) _fbHighAd = null
                        ad.destroy()
                        return
                    }
                    try {
                        val key = generateManagerKey(slotId)
                        if (!TextUtils.isEmpty(key) && sManagers[key] == null) {
                            ad.destroy()
                            return
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                    isFbHighRequesting = false
                    keyLimiter.record(facebookHighId)
                    postEvent(AdLoadedEvent(slotId, facebookHighId, true))
                }

                override fun onAdClicked(ad: Ad) {

                    _fbHighAd = null
                    isNeedSendEvent = true
                    postEvent(AdClickedEvent(slotId, facebookHighId))

                    // After a click on the high Facebook ad, only that source is forced.
                    requestFbHighAd(true)
                    requestHighAdmob(false)
                    requestFbAd(false)
                    requestAdmob(false)
                }

                override fun onLoggingImpression(ad: Ad) {}
                override fun onMediaDownloaded(ad: Ad) {}
            })
            _fbHighAd!!.loadAd(NativeAdBase.MediaCacheFlag.ALL)

            isFbHighRequesting = true
        } catch (e: Exception) {
        }

    }

    /**
     * request admob ad
     *
     * @param isForce is force refresh
     */
    fun requestAdmob(isForce: Boolean) {
        if (!MyToolsAd.loaderAdmob) {
            return
        }
        if (TextUtils.isEmpty(admobId))
            return

        // Returns when no loader exists: an empty id, a build failure in initAmAd, or a call after
        // destory.
        if (amAdLoader == null || (!isForce && isAmRequesting)) {
            return
        }
        // Unlike the Facebook methods, the in-flight check comes before the cache check, so a
        // non-forced call during a load returns without an event.
        if (!isForce && !keyLimiter.shouldFetch(admobId) && admobNativeAd != null) {
            postEvent(AdLoadedEvent(slotId, admobId, false))
            return
        }

        // Results arrive through the listeners attached in initAmAd.
        amAdLoader!!.loadAd(AdRequest.Builder().build())
        isAmRequesting = true
    }

    /**
     * request admob high ad
     *
     * @param isForce is force refresh
     */
    fun requestHighAdmob(isForce: Boolean) {
        if (!MyToolsAd.loaderAdmob) {
            return
        }
        if (MyToolsAd.isBlockAds()) {
            return
        }
        if (TextUtils.isEmpty(admobHighId))
            return

        if (amHighAdLoader == null || (!isForce && isAmHighRequesting)) {
            return
        }
        if (!isForce && !keyLimiter.shouldFetch(admobHighId) && admobHighNativeAd != null) {
            postEvent(AdLoadedEvent(slotId, admobHighId, true))
            return
        }

        amHighAdLoader!!.loadAd(AdRequest.Builder().build())
        isAmHighRequesting = true
    }

    // Facebook ads are unregistered from their views and detached from their listeners before
    // being destroyed, so their callbacks no longer reach this manager. Nulling the loaders makes
    // later AdMob requests return early. The manager stays in sManagers unless destoryAll removes
    // it.
    fun destory() {
        try {
            if (_fbAd != null) {
                _fbAd!!.unregisterView()
                _fbAd!!.setAdListener(null)
                _fbAd!!.destroy()
                _fbAd = null
            }

            if (_fbHighAd != null) {
                _fbHighAd!!.unregisterView()
                _fbHighAd!!.setAdListener(null)
                _fbHighAd!!.destroy()
                _fbHighAd = null
            }
        } catch (e: Exception) {
        }

        // A separate try ensures that a failure during Facebook cleanup does not skip the AdMob
        // cleanup.
        try {
            // admob
            if (admobNativeAd != null) {
                admobNativeAd!!.destroy()
                admobNativeAd = null
            }

            if (admobHighNativeAd != null) {
                admobHighNativeAd!!.destroy()
                admobHighNativeAd = null
            }
        } catch (e: Exception) {
        }

        amAdLoader = null
        amHighAdLoader = null
    }

    // Exposes the limiter's timeout value.
    val cacheTime: Long
        get() {
            return keyLimiter.timeout
        }

    // 当前Ad是否有加载的
    fun hasLoadedAd(): Boolean {
        // True if any of the four sources holds an ad that passes the same freshness test fetchAd
        // uses for reuse.
        return _fbHighAd != null && _fbHighAd!!.isAdLoaded && !_fbHighAd!!.isAdInvalidated && !keyLimiter.shouldFetch(
            facebookHighId
        ) ||
                _fbAd != null && _fbAd!!.isAdLoaded && !_fbAd!!.isAdInvalidated && !keyLimiter.shouldFetch(
            facebookId
        ) ||
                admobHighNativeAd != null && !keyLimiter.shouldFetch(admobHighId) ||
                admobNativeAd != null && !keyLimiter.shouldFetch(admobId)
    }

    // Posts 100 ms later on the main thread; nothing is sent when isNeedSendEvent is false at call
    // time.
    fun postEvent(envet: Any) {
        if (isNeedSendEvent) {
            handler.postDelayed({ RxBus.post(envet) }, 100)
        }
    }

    fun updateAdconfig(info: AdSlotInfo) {}

    companion object {

        /**
         * Keyed by generateManagerKey(slotId). Load callbacks check it to find managers removed by
         * destoryAll. Only creation runs inside the synchronized block.
         */
        private val sManagers = HashMap<String, NativeAdManager>()

        fun getManager(slotId: String): NativeAdManager? {
            // Looks up the raw slotId, which matches the map key because generateManagerKey
            // returns it unchanged.
            return sManagers[slotId]
        }

        /**
         * create ad manager
         */
        @JvmOverloads
        fun getInstance(
            slotId: String,
            admobId: String = "",
            facebookId: String = "",
            admobHighId: String = "",
            facebookHighId: String = "",
            isBanner: Boolean = false,
            keyLimiter: RateLimiter<String>? = null
        ): NativeAdManager {
            // Double-checked creation: the second lookup inside the lock keeps two callers from
            // creating two managers for one slot.
            val key = generateManagerKey(slotId)
            if (sManagers[key] == null) {
                synchronized(NativeAdManager::class.java) {
                    if (sManagers[key] == null) {
                        // Without a caller-supplied limiter, the manager gets the clone of
                        // MyToolsAd.sRateLimiter; the !! throws if that clone is null.
                        val limiter = keyLimiter ?: MyToolsAd.sRateLimiter.clone()
                        val manager = NativeAdManager(
                            slotId, admobId, facebookId, admobHighId, facebookHighId, isBanner,
                            limiter!!
                        )
                        sManagers[slotId] = manager
                        return manager
                    }
                }
            }

            // For an existing manager, the placement ids passed in are ignored and stay as they
            // were at creation; only banner mode and the limiter change.
            val manager = sManagers[key]

            if (!TextUtils.isEmpty(slotId)) {
                val slotInfo = MyToolsAd.slotConfig!![slotId]
                slotInfo?.let { manager!!.updateAdconfig(it) }
            }
            manager!!.isBannerAd = isBanner
            // The merged limiter replaces the current one; the merge is used only when the caller
            // passes a limiter.
            keyLimiter?.let { manager.keyLimiter = manager.keyLimiter.merge(it) }
            return manager
        }

        /**
         * destory all ad
         */
        fun destoryAll() {
            // Destroys every manager and then empties the map, so loads that finish afterwards
            // find no entry and destroy their ads.
            for ((_, value) in sManagers)
                value.destory()
            sManagers.clear()
        }

        /**
         * Maps a slot id to its registry key; it returns the id unchanged.
         */
        private fun generateManagerKey(slotId: String): String {
            return slotId
        }
    }


}
