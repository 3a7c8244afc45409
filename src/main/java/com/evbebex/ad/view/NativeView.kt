/*
 * Shows one native ad slot inside a FrameLayout, drawing the ad from either a Facebook or an AdMob
 * native ad held by a shared NativeAdManager. Construction reads the XML attributes, then lets the
 * manager's slot config override the ad ids and cache time. Ads arrive as RxBus AdLoadedEvent
 * messages filtered by slot id; the matching fill method swaps in a network-specific child view
 * and posts an AdInflateEvent. Attaching, detaching and the host lifecycle start and stop a timer
 * that re-requests the ad once per cache period, but only after fetchAd or requestForce has run
 * once.
 */
package com.evbebex.ad.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.evbebex.ad.R
import com.evbebex.ad.event.AdClickedEvent
import com.evbebex.ad.event.AdInflateEvent
import com.evbebex.ad.event.AdLoadedEvent
import com.evbebex.ad.manager.NativeAdManager
import com.evbebex.ad.model.AdSlotInfo
import com.evbebex.ad.util.Helper
import com.evbebex.ad.util.RateLimiter
import com.evbebex.rx.RxBus
import com.evbebex.rx.SafeWrapTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

public class NativeView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle), LifecycleObserver {

    private var isAutoRequest = false
    private var isAutoRefresh = false
    private var refreshDisposable: Disposable? = null
    private var isFullLayout = false
    /**
     * Turned on by fetchAd and requestForce; startRefresh returns early while it is false, so no
     * refresh timer runs before a first request.
     */
    private var isFetched = false
    private var isCircleIcon = false
    private lateinit var facebookHigId: String
    private lateinit var admobHighId: String
    private lateinit var facebookId: String
    private lateinit var admobId: String
    /**
     * Time of the latest fetch in epoch milliseconds, used by startRefresh to shorten the first
     * timer delay.
     */
    private var lastFetchTime = 0L
    /**
     * Milliseconds between refreshes; -1 means the attribute was absent, and init then replaces it
     * with the manager's value. startRefresh only runs a timer when it is above zero.
     */
    private var cacheTime: Long = 0
    private var isOneShow: Boolean = false
    /**
     * Whether the ad being shown came from a high-priority load event; lets a later high event
     * replace a normal ad.
     */
    private var isLoadedHigh = false

    private lateinit var slotId: String
    private var admobLayout: Int = 0
    private var facebookLayout: Int = 0
    private var isBanner = false

    /**
     * Optional gate checked for every AdLoadedEvent before the slot filter; returning false drops
     * the event.
     */
    var predicate: (() -> Boolean)? = null

    /**
     * Built on first access, which happens in init while cacheTime still holds the attribute
     * value, so a missing cache_time (-1) gives a manager without a RateLimiter and 30 seconds
     * gives a 30000 ms limiter.
     */
    protected val adManager: NativeAdManager by lazy<NativeAdManager> {
        var mRateLimiter: RateLimiter<String>? = null
        if (cacheTime >= 0) {
            mRateLimiter = RateLimiter<String>(cacheTime, TimeUnit.MILLISECONDS)
        }
        NativeAdManager.getInstance(slotId,
                admobId,
                facebookId,
                admobHighId,
                facebookHigId,
                isBanner,
                mRateLimiter)
    }
    /**
     * Uses the manager's slot config, falling back to one built from the attribute ids when the
     * manager has none, in which case init copies the same ids back.
     */
    protected val slodModel: AdSlotInfo by lazy<AdSlotInfo> {
        adManager.adSlotConfig ?: return@lazy AdSlotInfo(slotId, null,
                AdSlotInfo.AdIds(facebookId, admobId, facebookHigId, admobHighId))
    }

    private var adLoadedDisposable: Disposable? = null
    private var adClickedDisposable: Disposable? = null

    /**
     * The ad instance now displayed; compared by identity to tell a refresh of the same ad from a
     * new one.
     */
    private var currentAd: Any? = null
    /**
     * Recorded when an ad is shown; while non-null, handleLoadedEvent ignores new loads except a
     * high-priority upgrade. The refresh timer and clicks clear it.
     */
    private var currentShowId: String? = null

    /**
     * True until the first ad is inflated, so onFirstShowAd and placeholder removal happen once.
     */
    private var isFirstInflateAd = true
    private var placeHolderId = -1

    /**
     * These read through to the manager on every access, so they reflect whatever ad it holds at
     * that moment.
     */
    val fbAd: NativeAd?
        get() {
            return adManager.fbAd
        }
    val fbBannerAd: NativeBannerAd?
        get() {
            return adManager.fbBannerAd
        }
    val admobAd: UnifiedNativeAd?
        get() {
            return adManager.admobAd
        }

    val isHasLoaded: Boolean
        get() {
            return adManager.hasLoadedAd()
        }

    /**
     * Invoked from the main-thread event handlers when the first ad is shown and when an ad in
     * this slot is clicked.
     */
    interface Callback {
        fun onFirstShowAd()
        fun onClickedAd()
    }

    private var callback: Callback? = null
    private var nativeAdmobView: NativeAdmobView? = null
    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /**
     * Prefers the parent's lifecycle over the context's; returns null when neither is a
     * LifecycleOwner, which makes shouldFetch fall back to the screen state.
     */
    private fun getLifecycle(): Lifecycle? {
        if (parent is LifecycleOwner) {
            return (parent as LifecycleOwner?)!!.lifecycle
        } else if (context is LifecycleOwner) {
            return (context as LifecycleOwner).lifecycle
        }
        return null
    }

    private var nativeFbAdView: NativeFbAdView? = null
    private var nativeBannerFbView: NativeBannerFbView? = null
    /**
     * Creates the AdMob child once and reuses it for later ads; returns null when the layout id is
     * 0.
     */
    private fun getAdmobView(): NativeAdmobView? {
        if (nativeAdmobView == null) {

            if (admobLayout != 0) {
                nativeAdmobView = NativeAdmobView(context, admobLayout, slodModel)
            }
        }
        return nativeAdmobView
    }

    /**
     * Same create-once pattern as getAdmobView, for the Facebook native layout.
     */
    private fun getFbView(): NativeFbAdView? {
        if (nativeFbAdView == null) {
            if (facebookLayout != 0) {
                nativeFbAdView = NativeFbAdView(context, facebookLayout, slodModel)
            }
        }
        return nativeFbAdView
    }

    private fun getBannerFbView(): NativeBannerFbView? {
        if (nativeBannerFbView == null) {
            if (facebookLayout != 0) {
                nativeBannerFbView = NativeBannerFbView(context, facebookLayout, slodModel)
            }
        }
        return nativeBannerFbView
    }

    /**
     * initAttrs must run first, because init and the lazy adManager read the slotId, ids and
     * cacheTime it sets.
     */
    init {
        initAttrs(attrs)
        init(context)
    }

    /**
     * Null ids from the slot config become empty strings; events are subscribed before any auto
     * request so the resulting load event is not missed.
     */
    private fun init(context: Context) {
        admobId = slodModel.adIds.admobId ?: ""
        facebookId = slodModel.adIds.fbId ?: ""
        admobHighId = slodModel.adIds.admobHighId ?: ""
        facebookHigId = slodModel.adIds.fbHighId ?: ""
        if (cacheTime == -1L) {
            cacheTime = adManager.cacheTime
        }
        registerEvent()
        if (isAutoRequest) {
            fetchAd()
        }
    }


    private fun initAttrs(attrs: AttributeSet?) {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NativeView)
        // slot_id is required; a layout without it fails at inflation with
        // IllegalArgumentException.
        slotId = typedArray.getString(R.styleable.NativeView_slot_id)
                ?: throw IllegalArgumentException("")
        // -1 marks a missing layout; fetchAd and handleLoadedEvent use it to skip that network.
        admobLayout = typedArray.getResourceId(R.styleable.NativeView_admob_layout, -1)
        facebookLayout = typedArray.getResourceId(R.styleable.NativeView_facebook_layout, -1)

        admobId = typedArray.getString(R.styleable.NativeView_admob_id) ?: ""
        facebookId = typedArray.getString(R.styleable.NativeView_facebook_id) ?: ""

        admobHighId = typedArray.getString(R.styleable.NativeView_admob_high_id) ?: ""
        facebookHigId = typedArray.getString(R.styleable.NativeView_facebook_high_id) ?: ""

        isBanner = typedArray.getBoolean(R.styleable.NativeView_is_banner, false)
        // The attribute is in seconds and -1 is kept as the marker for the manager value, e.g. 30
        // becomes 30000 ms.
        cacheTime = typedArray.getInt(R.styleable.NativeView_cache_time, -1).toLong()
        if (cacheTime != -1L)
            cacheTime = cacheTime * 1000

        isAutoRequest = typedArray.getBoolean(R.styleable.NativeView_auto_request, false)
        isAutoRefresh = typedArray.getBoolean(R.styleable.NativeView_auto_refresh, true)
        isCircleIcon = typedArray.getBoolean(R.styleable.NativeView_circle_icon, false)
        isFullLayout = typedArray.getBoolean(R.styleable.NativeView_full_layout, false)
        placeHolderId = typedArray.getResourceId(R.styleable.NativeView_holder_id, -1)
        isOneShow = typedArray.getBoolean(R.styleable.NativeView_one_show, false)
        typedArray.recycle()
    }

    /**
     * The observer is registered only while attached, so refresh follows the host's start and stop
     * during that window.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    fun onLifecycleStart() {
        startRefresh()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun onLifecycleStop() {
        stopRefresh()
    }

    /**
     * registerEvent and startRefresh do nothing when already active, so repeated attaches do not
     * stack subscriptions or timers.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerEvent()
        startRefresh()
        registerLifecycler()
    }

    override fun onDetachedFromWindow() {
        stopRefresh()
        unregisterEvent()
        unregisterLifecycler()

        super.onDetachedFromWindow()
    }

    /**
     * Failures while adding or removing the observer are printed and otherwise ignored.
     */
    private fun registerLifecycler() {
        try {
            var lifecycle = getLifecycle()
            lifecycle?.addObserver(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun unregisterLifecycler() {
        try {
            var lifecycle = getLifecycle()
            lifecycle?.removeObserver(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns early while a timer is live, before the first fetch, with auto refresh off, or with
     * a cache time of zero or less.
     */
    private fun startRefresh() {
        if (refreshDisposable != null) {
            if (!refreshDisposable!!.isDisposed) return
        }

        if (!isFetched) return
        if (isAutoRefresh) {
            // With cacheTime 30000 and a fetch 10000 ms ago, the first tick comes after 21000 ms,
            // then every 30000 ms; a fetch 31000 ms or more ago fires at once.
            if (cacheTime > 0) {

                // first tick waits until one second past the cache time since the last fetch
                refreshDisposable = Observable.interval(
                        Math.max(cacheTime + 1000 - (System.currentTimeMillis() - lastFetchTime), 0L),
                        cacheTime, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .filter {
                            shouldFetch()
                        }.subscribe({
                            // Clearing the shown id lets the next AdLoadedEvent replace the
                            // current ad.
                            currentShowId = null
                            requestForce()
                        }) { }
            }
        }
    }

    /**
     * Forces a new request through the manager; also updates isFetched and lastFetchTime so the
     * timer delay follows this request.
     */
    fun requestForce() {
        isFetched = true
        lastFetchTime = System.currentTimeMillis()
        adManager.requestForce()
    }

    /**
     * Ticks count only while attached; with a lifecycle the host must be at least RESUMED,
     * otherwise the screen must be on. Any exception counts as false.
     */
    private fun shouldFetch(): Boolean {

        try {
            if (!ViewCompat.isAttachedToWindow(this@NativeView)) return false
            if (context == null) return false
            val lifecycle = getLifecycle()
            if (lifecycle!=null){
                lifecycle.currentState?.run {
                    return this.isAtLeast(Lifecycle.State.RESUMED)
                }
            }
            return Helper.isScreenOn(context)
        } catch (e: Exception) {
        }
        return false
    }

    private fun stopRefresh() {
        if (refreshDisposable != null && !refreshDisposable!!.isDisposed)
            refreshDisposable!!.dispose()
    }

    fun fetchAd() {
        isFetched = true
        lastFetchTime = System.currentTimeMillis()
        // The booleans tell the manager which networks have a layout.
        adManager.fetchAd(facebookLayout != -1, admobLayout != -1)
        // When detached, the timer is started later by onAttachedToWindow instead.
        if (ViewCompat.isAttachedToWindow(this)) startRefresh()
    }

    fun preloadAd(isForce:Boolean = false) {
        adManager.preloadAd(isForce)
    }

    /**
     * Guarded so calls from both init and onAttachedToWindow keep one subscription of each kind.
     */
    private fun registerEvent() {
        if (adLoadedDisposable == null || adLoadedDisposable!!.isDisposed) {
            adLoadedDisposable = RxBus.toObservable(AdLoadedEvent::class.java)

                    .filter {
                        if (predicate != null){
                            return@filter predicate!!()
                        }
                        true
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { it.slotId == slotId }
                    .subscribe({ adLoadedEvent ->
                        handleLoadedEvent(adLoadedEvent)
                    }) { }
        }
        if (adClickedDisposable == null || adClickedDisposable!!.isDisposed) {
            adClickedDisposable = RxBus.toObservable(AdClickedEvent::class.java)
                    .compose<AdClickedEvent>(SafeWrapTransformer.safeWrap())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { it.slotId == slotId }
                    .subscribe({ adClickedEvent ->
                        handleClickedEvent(adClickedEvent)


                    }) { }
        }
    }

    /**
     * Accepts an event when nothing is shown, or when a normal ad is shown and a high one arrives,
     * unless one_show is set; e.g. normal shown plus high event fills, high shown plus any event
     * is dropped.
     */
    private fun handleLoadedEvent(adLoadedEvent: AdLoadedEvent) {

        if (currentShowId != null) {
            if (isOneShow) return
            if (!isLoadedHigh && adLoadedEvent.isHigh) {
            } else {
                return
            }
        }
        try {
            // Set before the fill, even if the fill then returns without showing anything.
            isLoadedHigh = adLoadedEvent.isHigh
            // The event id picks the network; ids matching neither are ignored, and exceptions
            // from the fill are swallowed.
            if (adLoadedEvent.adId == facebookId || adLoadedEvent.adId == facebookHigId) {
                if (facebookLayout == -1) return
                if (isBanner) {
                    fillFbNativeBanner()
                } else fillFbNative()
            } else if (adLoadedEvent.adId == admobId || adLoadedEvent.adId == admobHighId) {
                if (admobLayout == -1) return
                fillAdmobNative()
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Called only for a new ad instance, after currentShowId is set, so the non-null assertion
     * holds.
     */
    protected fun onPostInflateAdView(view: View, ad: Any) {
        if (isFirstInflateAd) {
            callback?.onFirstShowAd()
            if (placeHolderId != -1) replaceHolderView()
        }
        RxBus.post(AdInflateEvent(slotId, currentShowId!!, isFirstInflateAd))
        isFirstInflateAd = false
    }

    /**
     * Removes the sibling with the holder id from the parent, so a placeholder shown before the
     * first ad disappears.
     */
    private fun replaceHolderView() {
        try {
            if (parent is ViewGroup) {
                val group = parent as ViewGroup
                var holderView = group.findViewById<View>(placeHolderId)
                holderView?.run {
                    group.removeView(this)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun fillFbNative() {
        val ad = ad@ fbAd
        // Skips Facebook ads that are missing, invalidated or not yet loaded.
        if (ad == null || ad.isAdInvalidated || !ad.isAdLoaded) return
        var view = ad@ getFbView() ?: return


        // The same instance only refreshes the existing view's content and posts no event; a new
        // ad replaces all children.
        if (currentAd === ad) {
            view.fillAd(ad)
        } else {
            removeAllViews()
            desotryAd()
            // full_layout stretches the child to match this view; otherwise it wraps its content.
            if (isFullLayout) {
                addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                addView(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            view.fillAd(ad)
            currentAd = ad

            // facebookId is recorded even when the high id loaded; handleLoadedEvent only checks
            // this field against null.
            currentShowId = facebookId
            onPostInflateAdView(view, currentAd!!)
        }
    }

    /**
     * Same steps as fillFbNative, using the banner ad and the banner view.
     */
    private fun fillFbNativeBanner() {

        val ad = ad@ fbBannerAd
        if (ad == null || ad.isAdInvalidated || !ad.isAdLoaded) return
        var view = ad@ getBannerFbView() ?: return


        if (currentAd === ad) {
            view.fillAd(ad)
        } else {
            removeAllViews()
            desotryAd()
            if (isFullLayout) {
                addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                addView(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            view.fillAd(ad)
            currentAd = ad
            currentShowId = facebookId
            onPostInflateAdView(view, currentAd!!)
        }

    }


    private fun fillAdmobNative() {

        // No loaded or invalidated check is made on the AdMob path, and isCircleIcon is passed to
        // the view.
        val ad = admobAd ?: return
        var view = ad@ getAdmobView() ?: return
        if (currentAd === ad) {
            view.fillAd(ad, isCircleIcon)
        } else {
            removeAllViews()
            desotryAd()
            if (isFullLayout) {
                addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                addView(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            view.fillAd(ad, isCircleIcon)
            currentAd = ad
            currentShowId = admobId
            onPostInflateAdView(view, currentAd!!)
        }

    }

    /**
     * A click clears the shown id so the next load in this slot replaces the clicked ad.
     */
    private fun handleClickedEvent(adClickedEvent: AdClickedEvent) {
        currentShowId = null
        if (callback != null) {
            callback!!.onClickedAd()
        }
    }

    /**
     * Swaps in a caller-supplied banner view; when the old one is attached it is replaced at once
     * and filled with the current banner ad, otherwise the new view is only stored for
     * getBannerFbView to return.
     */
    @Deprecated("")
    fun setFbBannerView(nativeBannerFbView: NativeBannerFbView) {
        try {
            nativeBannerFbView.setSlodModel(slodModel)
            if (this.nativeBannerFbView?.parent != null) {
                removeAllViews()
                this.nativeBannerFbView = nativeBannerFbView
                fbBannerAd?.run {
                    addView(nativeBannerFbView as View)
                    nativeBannerFbView.fillAd(this)
                }
            } else {
                this.nativeBannerFbView = nativeBannerFbView
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Disposes both RxBus subscriptions so registerEvent can create new ones on the next attach.
     */
    private fun unregisterEvent() {
        if (adLoadedDisposable != null && !adLoadedDisposable!!.isDisposed) {
            adLoadedDisposable!!.dispose()
        }
        if (adClickedDisposable != null && !adClickedDisposable!!.isDisposed) {
            adClickedDisposable!!.dispose()
        }
    }

    private fun destoryCurrentAd() {
        currentAd.run {
            when (this) {
                is NativeAdBase -> {
                    this.destroy()
                }
                is UnifiedNativeAd -> {
                    this.destroy()
                }
            }

        }
    }

    /**
     * Drops the callback, the predicate and the AdMob child view; event subscriptions and the
     * timer are left to onDetachedFromWindow.
     */
    fun destory() {
        callback = null
        predicate = null

        nativeAdmobView?.destory()
        nativeAdmobView = null
        removeAllViews()

    }

    private fun desotryAd() {
    }
}
