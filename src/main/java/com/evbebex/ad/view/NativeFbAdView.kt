/*
 * Shows one native ad from the Facebook ads SDK inside an inflated layout and wires its views for
 * clicks and impressions. Construction inflates the layout given by layoutID into this view and
 * adds a one-shot layout listener that sizes the media view. The child views are looked up lazily
 * by ID and any of them may be missing, so each use checks for null. fillAd binds the ad's text,
 * replaces the AdChoicesView, picks clickable views from slotModel.clickViews and registers them
 * with the ad. The ad is kept so that attaching to a window runs fillAd again, while detaching
 * unregisters it.
 */
package com.evbebex.ad.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import com.facebook.ads.AdChoicesView
import com.facebook.ads.AdIconView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.evbebex.ad.R
import com.evbebex.ad.model.AdSlotInfo

/**
 * A view that displays a Facebook ad.
 */
class NativeFbAdView(context: Context, layoutID: Int, slotModel: AdSlotInfo) :
        MyNativeBaseView(context, layoutID, slotModel) {

    /**
     * Replaced on every fillAd, and kept so the previous instance can be removed from the
     * container before a new one is added.
     */
    private var adChoicesView: AdChoicesView? = null
    /**
     * Last ad passed to fillAd. It is null until then, so attach and detach do nothing before the
     * first fill.
     */
    private var nativeAd: NativeAd? = null

    // UI element references.
    private val iconView by lazy { findViewById<AdIconView?>(R.id.native_ad_icon) }
    /**
     * Each lookup runs on first access, which comes after init has inflated the layout. A missing
     * ID gives null, and the lazy value then stays null.
     */
    private val mediaView by lazy { findViewById<MediaView?>(R.id.native_ad_media) }
    private val titleView by lazy { findViewById<TextView?>(R.id.native_ad_title) }
    private val bodyView by lazy { findViewById<TextView?>(R.id.native_ad_body) }
    private val sponsoredView by lazy { findViewById<TextView?>(R.id.native_ad_sponsored_label) }
    private val socialContextView by lazy { findViewById<TextView?>(R.id.native_ad_social_context) }
    private val callActionView by lazy { findViewById<TextView?>(R.id.native_ad_call_to_action) }
    private val choicesContainer by lazy { findViewById<ViewGroup?>(R.id.native_ad_choices_container) }

    /**
     * Runs after the lazy delegates above are created, so initUI can already reach mediaView.
     */
    init {
        init(context)
    }

    private fun init(context: Context) {
        // Adds the inflated views as children of this view, which is the tree the lazy ID lookups
        // search.
        inflate(context, layoutID, this)
        initUI()
    }

    /**
     * Binds the stored ad again after a detach unregistered it. Any exception from binding is
     * swallowed, so attaching never fails here.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            val nativeAd = this.nativeAd
            if (nativeAd != null) {
                fillAd(nativeAd)
            }
        } catch (e: Exception) {
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            // Releases the ad's registration on these views. The next attach registers them again
            // through fillAd.
            if (nativeAd != null) {
                nativeAd?.unregisterView()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected fun initUI() {
        // Waits for a layout pass that gives the media view a nonzero width, then sets its height
        // to that width divided by 1.91. For example, a width of 1080 px gives a height of 565 px.
        mediaView?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    if (mediaView!!.width <= 0)
                        return  //view还没打开完成
                    val layoutParams = mediaView!!.layoutParams
                    layoutParams.height = (mediaView!!.width / 1.91f).toInt()
                    mediaView!!.layoutParams = layoutParams
                    // The listener removes itself only after a successful resize, so later width
                    // changes do not resize the view again.
                    mediaView?.viewTreeObserver?.removeOnGlobalLayoutListener(this);
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * Populates this view with data from a given [NativeAd].
     *
     * @param nativeAd a NativeAd to be displayed.
     */
    fun fillAd(nativeAd: NativeAd) {
        try {
            // Detach the ad from any views it was registered with
            nativeAd.unregisterView()
            // Stored before any views are touched, so a failed fill can be retried in full by
            // onAttachedToWindow.
            this.nativeAd = nativeAd;

            // Created for the ad being filled and placed as the container's first child; any
            // earlier one is removed first.
            if (choicesContainer != null) {
                if (adChoicesView != null) choicesContainer!!.removeView(adChoicesView)
                adChoicesView = AdChoicesView(context, nativeAd, true)
                choicesContainer!!.addView(adChoicesView, 0)
            }

            // Only views in this list respond to taps once they are registered below. The social
            // context and sponsored labels are never added, so they are never clickable.
            val clickableViewList: MutableList<View> = java.util.ArrayList()

            // Set the Text.
            socialContextView?.text = nativeAd.adSocialContext
            callActionView?.let {
                it.text = nativeAd.adCallToAction
                // The text is still set, but the view is hidden when the ad reports no call to
                // action.
                it.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.GONE
            }
            titleView?.let {
                it.text = nativeAd.advertiserName
                // The title shows the advertiser name and is hidden when that name is null or
                // empty.
                it.visibility = if (nativeAd.advertiserName.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            bodyView?.let {
                it.text = nativeAd.adBodyText
                it.visibility = if (nativeAd.adBodyText.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            sponsoredView?.let {
                it.text = nativeAd.sponsoredTranslation
                it.visibility = if (nativeAd.sponsoredTranslation.isNullOrEmpty())
                    View.GONE else View.VISIBLE
            }

            //1.控制可以点击的区域
            // Create a list of clickable views
            iconView?.also {
                // When slotModel.clickViews is null, every view that is present becomes clickable.
                // Otherwise only views whose flag is true are added, and a null flag counts as
                // false. The same rule repeats below for the media, call-to-action, title and body
                // views; the body view uses the desc flag.
                if (slotModel.clickViews != null) {
                    if (slotModel.clickViews?.icon ?: false) {
                        clickableViewList.add(it)
                    }
                } else {
                    clickableViewList.add(it)
                }
            }
            mediaView?.also {
                if (slotModel.clickViews != null) {
                    if (slotModel.clickViews?.media ?: false) {
                        clickableViewList.add(it)
                    }
                } else {
                    clickableViewList.add(it)
                }
            }
            callActionView?.also {
                if (slotModel.clickViews != null) {
                    if (slotModel.clickViews?.cta ?: false) {
                        clickableViewList.add(it)
                    }
                } else {
                    clickableViewList.add(it)
                }
            }
            titleView?.also {
                if (slotModel.clickViews != null) {
                    if (slotModel.clickViews?.title ?: false) {
                        clickableViewList.add(it)
                    }
                } else {
                    clickableViewList.add(it)
                }
            }
            bodyView?.also {
                if (slotModel.clickViews != null) {
                    if (slotModel.clickViews?.desc ?: false) {
                        clickableViewList.add(it)
                    }
                } else {
                    clickableViewList.add(it)
                }
            }

            //2.注册可以点击的view
            nativeAd.registerViewForInteraction(this, mediaView, iconView, clickableViewList)

            //4.给控件添加tag
            if (iconView != null)
                // Marks each view that is present with its ad component role. This runs after
                // registration, and views that are absent are skipped.
                NativeAdBase.NativeComponentTag.tagView(iconView, NativeAdBase.NativeComponentTag.AD_ICON)
            if (titleView != null)
                NativeAdBase.NativeComponentTag.tagView(titleView, NativeAdBase.NativeComponentTag.AD_TITLE)
            if (bodyView != null)
                NativeAdBase.NativeComponentTag.tagView(bodyView, NativeAdBase.NativeComponentTag.AD_BODY)
            if (socialContextView != null)
                NativeAdBase.NativeComponentTag.tagView(socialContextView,
                        NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT)
            if (callActionView != null)
                NativeAdBase.NativeComponentTag.tagView(callActionView, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION)

        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {//系统资源不足
            // On memory exhaustion the fill stops and a garbage collection is requested. Other
            // exceptions are dropped, which can leave the view only partly filled.
            System.gc()
        }
    }
}
