/*
 * Wraps a Google Mobile Ads UnifiedNativeAdView, inflated from the layout id given to the
 * constructor, and fills it from a UnifiedNativeAd. Construction inflates and attaches that view,
 * then initUI resizes the optional media view after its first real layout. fillAd binds the
 * layout's asset views to the ad view, writes their text, loads the icon through Glide, hands the
 * ad to the view, and passes any different earlier ad to adManager's destoryAdmobAd. Every asset
 * lookup reads nativeAdView, so init must have run first.
 */
package com.evbebex.ad.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.evbebex.ad.R
import com.evbebex.ad.model.AdSlotInfo

class NativeAdmobView : MyNativeBaseView {

    private lateinit var nativeAdView: UnifiedNativeAdView
    private var _mediaView: MediaView? = null
    /**
     * Set to false once the layout turns out to lack R.id.ad_media, so later calls skip the
     * search.
     */
    private var hasMediaView = true
    private var hasIcon = true

    /**
     * Each lookup runs on first access and is then cached; reading one before init assigns
     * nativeAdView throws, because it is lateinit.
     */
    private val headlineView by lazy { nativeAdView.findViewById<TextView>(R.id.ad_headline) }
    private val bodyView by lazy { nativeAdView.findViewById<TextView>(R.id.ad_body) }
    private val priceView by lazy { nativeAdView.findViewById<TextView>(R.id.ad_price) }
    private val storeView by lazy { nativeAdView.findViewById<TextView>(R.id.ad_store) }
    private val advertiserView by lazy { nativeAdView.findViewById<TextView>(R.id.ad_advertiser) }
    private val callActionView by lazy { nativeAdView.findViewById<TextView>(R.id.ad_call_to_action) }
    private val imageIcon by lazy { nativeAdView.findViewById<ImageView>(R.id.ad_app_icon) }
    /**
     * The ad currently bound, kept so the next fillAd with a different ad can release it.
     */
    private var lastAd:UnifiedNativeAd? = null

    private fun init(context: Context) {
        // The cast below needs the layout's root to be a UnifiedNativeAdView; any other root
        // throws ClassCastException.
        val nativeLayout = LayoutInflater.from(context).inflate(layoutID, this, false)
        nativeAdView = nativeLayout as UnifiedNativeAdView
        addView(nativeAdView)
        initUI()
    }

    /**
     * Returns the cached view when present, otherwise searches at most until the first miss, so a
     * layout without a media view costs one lookup.
     */
    private fun getMediaView(): com.google.android.gms.ads.formats.MediaView? {
        if (_mediaView != null) {
            return _mediaView
        }
        if (hasMediaView) {
            _mediaView = findViewById<MediaView>(R.id.ad_media)
            if (_mediaView == null) {
                hasMediaView = false
            }
        }

        return _mediaView
    }

    // Keeps the media view at the 1.91:1 aspect ratio once it has been laid out
    protected fun initUI() {
        getMediaView()?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    val mediaView = getMediaView()
                    if (mediaView != null && mediaView.width > 0) {
                        // Removed after the first pass with a positive width, because the height
                        // change below triggers another layout pass.
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val params = mediaView.layoutParams
                        // Width 382 gives 382 / 1.91 = 200; width 1000 gives 523.56, truncated to
                        // 523.
                        params.height = (mediaView.width / 1.91f).toInt()
                        mediaView.layoutParams = params
                    }
                } catch (e: Exception) {
                }
            }
        })
    }


    fun fillAd(nativeAd: UnifiedNativeAd?, isCircleIcon: Boolean) {
        // A null ad leaves the view and lastAd as they were.
        nativeAd ?: return
        try {
            // Set other ad assets.
            val mediaView = getMediaView()
            if (mediaView != null) {
                nativeAdView.mediaView = mediaView
            }

            nativeAdView.headlineView = headlineView
            nativeAdView.bodyView = bodyView
            nativeAdView.callToActionView = callActionView
            nativeAdView.iconView = imageIcon
            nativeAdView.priceView = priceView
            nativeAdView.storeView = storeView
            nativeAdView.advertiserView = advertiserView

            // These checks pass only for ids present in the inflated layout, since each view came
            // from findViewById.
            if (nativeAdView.headlineView != null) (nativeAdView.headlineView as TextView).setText(
                nativeAd.headline
            )
            if (nativeAdView.bodyView != null) (nativeAdView.bodyView as TextView).setText(nativeAd.body)
            if (nativeAdView.callToActionView != null) (nativeAdView.callToActionView as TextView).setText(
                nativeAd.callToAction
            )

            if (nativeAdView.iconView != null) {
                val iconIV = nativeAdView.iconView
                // Without an icon the first image of the ad is used instead; with neither, the
                // icon view keeps its previous image and visibility.
                if (nativeAd.icon != null) {
                    nativeAdView.iconView.visibility = View.VISIBLE

                    var requestBuilder =
                        Glide.with(iconIV).load(nativeAd.icon.drawable)
                    // Circular icons are cropped and kept out of Glide's memory cache.
                    if (isCircleIcon) {
                        requestBuilder = requestBuilder.apply(
                            RequestOptions.circleCropTransform().skipMemoryCache(true)
                        )
                    }
                    requestBuilder.into(nativeAdView.iconView as ImageView)

                } else {
                    val images = nativeAd.images
                    val image = images.firstOrNull()
                    if (image != null) {
                        nativeAdView.iconView.visibility = View.VISIBLE
                        var requestBuilder = Glide.with(this).load(image.drawable)
                        if (isCircleIcon) {
                            requestBuilder = requestBuilder.apply(
                                RequestOptions.circleCropTransform().skipMemoryCache(true)
                            )
                        }
                        requestBuilder.into(nativeAdView.iconView as ImageView)
                    }

                }
            }

            // When the ad names no advertiser, the headline is shown in its place.
            if (nativeAdView.advertiserView != null) {
                if (nativeAd.advertiser != null) {
                    (nativeAdView.advertiserView as TextView).text = nativeAd.advertiser
                } else {
                    (nativeAdView.advertiserView as TextView).text = nativeAd.headline
                }
                nativeAdView.advertiserView.visibility = View.VISIBLE
            }

            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            nativeAdView.setNativeAd(nativeAd)
            // Refilling with the same ad object does not destroy it; a different ad releases the
            // old one only after the new one is set.
            if(lastAd != null && nativeAd != lastAd){//release old ad
                adManager?.destoryAdmobAd(lastAd!!)
            }
            lastAd = nativeAd
        } catch (ex: Exception) {
            // A failure partway keeps the bindings made so far and leaves lastAd unchanged.
            ex.printStackTrace()
        } catch (e: OutOfMemoryError) {
            System.gc()
        }
    }

    /**
     * Destroys only the inner ad view; lastAd is not released or cleared, and errors are ignored.
     */
    fun destory(){
        try {
            nativeAdView.destroy()
        } catch (e:Exception) {

        }
    }


    /**
     * The base constructor runs first, so layoutID is available when init inflates the layout.
     */
    constructor(context: Context, layoutID: Int, slotModel: AdSlotInfo) : super(
        context,
        layoutID,
        slotModel
    ) {
        init(context)
    }

}
