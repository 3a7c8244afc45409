/*
 * Keeps one Google Mobile Ads interstitial and one Facebook Audience Network interstitial in a
 * process-wide singleton and decides which one to show. init stores the application context and
 * flags, then builds both ad objects with their listeners; requestInterstitialAd starts loads,
 * canShow checks readiness, and showInterstitialAd displays the Facebook ad first, falling back to
 * the Google one. isNotLoadedAd turns off every entry point, and isHighAd gates loading and
 * showing. init must run before canShow or showInterstitialAd, and after relase only initLoad
 * rebuilds the ads.
 */
package com.melsaro.mycleaner.ad

import android.content.Context
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.melsaro.mycleaner.util.NetworkUtils
import com.melsaro.mycleaner.util.RateLimiter
import java.util.concurrent.TimeUnit

object AdmobInterstitialAdManager {
    private var highInterstitialAd: com.google.android.gms.ads.InterstitialAd? = null
    private var fbHighInterstitialAd: com.facebook.ads.InterstitialAd? = null
    var isNotLoadedAd = false
    /**
     * The JvmName is needed because the setter generated for isNotLoadedAd already has the JVM
     * name setNotLoadedAd(boolean), so this method would otherwise clash with it.
     */
    @JvmName("putNotLoadedAd") fun setNotLoadedAd(notLoad: Boolean) { isNotLoadedAd = notLoad }
    /**
     * canShow reads this, so calling it before init throws UninitializedPropertyAccessException
     * unless isNotLoadedAd is already true.
     */
    private lateinit var context: Context
    /**
     * Per-key limiter with a ten minute window until setAdTimeLimit replaces it.
     */
    private var rateLimiter = RateLimiter<String>(10, TimeUnit.MINUTES)
    private val highID: String by lazy { "ca-app-pub-0000000000000000/0000000000" }

    private val fbHighId: String by lazy { "YOUR_FB_PLACEMENT_ID" }
    val INTERSTITIAL_KEY = "INTERSTITIAL_KEY"
    var isHighAd = true
        private set
    var isManutalSwitch = false
   /**
    * Marks a Facebook reload started from onInterstitialDismissed; requestInterstitialAd skips
    * loading while it is true.
    */
   var fbHighLoading=false
   var fbNormalLoading=false
    fun init(context: Context, notLoad: Boolean, isHighAd: Boolean=true) {
        this.isNotLoadedAd = notLoad
        this.isHighAd=isHighAd
        // Only the application context is kept, so the singleton holds no Activity.
        this.context = context.applicationContext
        initInterstitialAd()

    }

    private fun initInterstitialAd() {
        if (isNotLoadedAd) return
        var listener = object : AdListener() {
            override fun onAdOpened() {
                // Preload the next ad as soon as the current one is shown
                try {
                    // Reloads as soon as the ad opens, so another Google ad can be ready for the
                    // next call.
                    highInterstitialAd?.loadAd(AdRequest.Builder().build())
                } catch (e: Exception) {
                } catch (e: OutOfMemoryError) {
                }

            }

            override fun onAdFailedToLoad(p0: Int) {
                // Code to be executed when an ad request fails.
            }

            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.

            }

            override fun onAdClosed() {
                // Code to be executed when the ad is closed.
            }
        }
        var listenerFbHigh = object : InterstitialAdListener {
            override fun onInterstitialDismissed(p0: Ad?) {

                try {
                    if( !fbHighLoading) {
                        fbHighLoading=true
                        fbHighInterstitialAd?.loadAd()
                    }
                } catch (e: Exception) {
                } catch (e: OutOfMemoryError) {
                }
            }

            override fun onError(p0: Ad?, p1: AdError?) {
                // Clearing the flag on failure lets a later requestInterstitialAd try again.
                fbHighLoading=false
            }

            override fun onAdLoaded(p0: Ad?) {
                // Interstitial ad is loaded and ready to be displayed
                fbHighLoading=false
            }

            override fun onAdClicked(p0: Ad?) {
                // Interstitial ad clicked callback
            }

            override fun onLoggingImpression(p0: Ad?) {
                // Interstitial ad impression logged callback
            }

            override fun onInterstitialDisplayed(ad: Ad?) {
            }

        }

        try {
            // The Google ad is built only when isHighAd is true.
            if (isHighAd) {
                highInterstitialAd = com.google.android.gms.ads.InterstitialAd(context)
                highInterstitialAd!!.adUnitId = highID
                highInterstitialAd!!.adListener = listener
            }

        } catch (e: Exception) {


        } catch (e: OutOfMemoryError) {
        }



        try {
            // The Facebook ad is built whatever isHighAd is; if construction throws, the field
            // stays null, which initLoad detects.
            val ad = com.facebook.ads.InterstitialAd(context, fbHighId)
            ad.setAdListener(listenerFbHigh)
            fbHighInterstitialAd = ad
        } catch (e: Exception) {

        } catch (e: OutOfMemoryError) {
        }

    }

    fun initLoad(){
        if (isNotLoadedAd) return
        // If either ad is missing, both are rebuilt, replacing the one that still exists.
        if(highInterstitialAd==null|| fbHighInterstitialAd==null){
            initInterstitialAd()
        }
    }


    fun relase() {
        // Detaching the listener stops callbacks to a released ad; both fields end up null until
        // initLoad or init runs.
        highInterstitialAd?.adListener = null
        highInterstitialAd = null
        fbHighInterstitialAd?.destroy()
        fbHighInterstitialAd = null
        fbNormalLoading = false
        fbHighLoading = false
    }

    fun canShow(key: String = INTERSTITIAL_KEY, withoutLimit: Boolean = true):Boolean{
        if(isNotLoadedAd) return false
        if (!NetworkUtils.isNetworkAvailable(context)) return false
        // A loaded, non-invalidated Facebook ad wins. With the default withoutLimit true this
        // returns true without touching the limiter; with false the answer comes from
        // rateLimiter.shouldFetch(key).
        if (isHighAd && (fbHighInterstitialAd?.isAdLoaded == true&& fbHighInterstitialAd?.isAdInvalidated!=true) )
            return withoutLimit ||  rateLimiter.shouldFetch(key)
        return isHighAd && highInterstitialAd?.isLoaded == true &&
            (withoutLimit || rateLimiter.shouldFetch(key ))
    }

    fun requestInterstitialAd() {
        if (isNotLoadedAd) return
        try {
            if( isHighAd) {
                // Loads only when there is no usable ad and no reload from the dismiss callback is
                // pending.
                if (fbHighInterstitialAd != null && (!fbHighInterstitialAd!!.isAdLoaded || fbHighInterstitialAd!!.isAdInvalidated) && !fbHighLoading) {
                    fbHighInterstitialAd!!.loadAd()
                }
            }
        }catch (e:Exception){}
        catch (e:OutOfMemoryError){}
        try {
            if( isHighAd) {
                // The Google ad's own isLoading prevents a duplicate request.
                if (highInterstitialAd != null && !highInterstitialAd!!.isLoaded && !highInterstitialAd!!.isLoading)
                    highInterstitialAd!!.loadAd(AdRequest.Builder().build())
            }
        }catch (e:Exception){}
        catch (e:OutOfMemoryError){}
    }

    fun showInterstitialAd(key: String = INTERSTITIAL_KEY, withoutLimit: Boolean = true){
        if( !canShow(key, withoutLimit) ){
            return
        }
        try {
            // Same preference order as canShow; the return ensures at most one ad is shown per
            // call.
            if (isHighAd && fbHighInterstitialAd != null && fbHighInterstitialAd!!.isAdLoaded && !fbHighInterstitialAd!!.isAdInvalidated) {
                fbHighInterstitialAd?.show()
                 // The limiter is called after showing even when withoutLimit was true.
                 rateLimiter.shouldFetch(key )
                return
            }
            if (isHighAd && highInterstitialAd != null &&
                highInterstitialAd!!.isLoaded) {
                highInterstitialAd?.show()
                 rateLimiter.shouldFetch(key )
            }
        }catch (e:Exception){}
        catch (e:OutOfMemoryError){}
    }

    fun setAdTimeLimit(millisection: Long){
        // For example, 30000 gives a 30 second window; a new limiter object is created, so keys
        // tracked by the old one are not carried over.
        rateLimiter = RateLimiter<String>(millisection, TimeUnit.MILLISECONDS)
    }
}
