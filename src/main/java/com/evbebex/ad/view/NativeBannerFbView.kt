/*
 * Binds a Facebook native banner ad to a layout that the constructor inflates into this view.
 * fillAd stores the ad and writes its texts into whichever optional views the layout has. It then
 * picks the clickable views from the slot's click config, registers this view for interaction and
 * tags each component. onAttachedToWindow runs fillAd again with the stored ad, and
 * onDetachedFromWindow unregisters it, so an ad filled once is bound again each time the view
 * returns to a window.
 */
package com.evbebex.ad.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.ads.AdChoicesView
import com.facebook.ads.AdIconView
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeBannerAd
import com.evbebex.ad.R
import com.evbebex.ad.model.AdSlotInfo

class NativeBannerFbView(context: Context, layoutID: Int, slotModel: AdSlotInfo) :
    MyNativeBaseView(context, layoutID, slotModel) {
    /**
     * Each view is found by id on first use and cached; an id missing from the layout yields null,
     * and fillAd then skips that view.
     */
    private val titleView: TextView? by lazy { findViewById(R.id.native_ad_title) }
    private val bodyView: TextView? by lazy { findViewById(R.id.native_ad_body) }
    private val sponsoredView: TextView? by lazy { findViewById(R.id.native_ad_sponsored_label) }
    private val socialContextView: TextView? by lazy { findViewById(R.id.native_ad_social_context) }
    private val callActionView: TextView? by lazy { findViewById(R.id.native_ad_call_to_action) }
    private val choicesContainer: FrameLayout? by lazy { findViewById(R.id.native_ad_choices_container) }
    private val iconView: AdIconView? by lazy { findViewById(R.id.native_ad_icon) }


    /**
     * Kept so the next fillAd can remove the previous choices view from its container before
     * adding a new one.
     */
    private var adChoicesView: AdChoicesView? = null
    /**
     * The ad last passed to fillAd; reused on attach and unregistered on detach.
     */
    private var nativeAd: NativeBannerAd? = null

    init {
        // Inflation has to run before any lazy lookup, since a lookup made earlier would cache
        // null for good.
        init(context)
    }

    private fun init(context: Context?) {
        // Inflates layoutID with this as parent, so the ad views become children of this view.
        inflate(context, layoutID, this)
        initUI()
    }

    protected fun initUI() {

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            if (nativeAd != null) {
                // Rebinding on attach restores the registration that onDetachedFromWindow removed.
                fillAd(nativeAd!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            if (nativeAd != null) {
                // Only the registration is dropped; the stored ad stays for the next attach.
                nativeAd!!.unregisterView()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun fillAd(nativeAd: NativeBannerAd) {
        try {
            // Stored before any other step, so attach and detach can still act on it if a later
            // step throws.
            this.nativeAd = nativeAd
            // Clears any earlier registration of this ad before it is registered again further
            // down.
            nativeAd.unregisterView()
            // The choices view is built for the ad being filled and put first in its container;
            // any earlier one is removed first.
            if (choicesContainer != null) {
                if (adChoicesView != null) choicesContainer!!.removeView(adChoicesView)
                adChoicesView = AdChoicesView(context, nativeAd as NativeAdBase, true)
                choicesContainer!!.addView(adChoicesView, 0)
            }

            if (socialContextView != null)
                socialContextView!!.setText(nativeAd.getAdSocialContext())
            if (callActionView != null) {
                callActionView!!.setText(nativeAd.getAdCallToAction())
                // The call-to-action text is always set, but the view is hidden when the ad
                // reports no call to action.
                callActionView!!.setVisibility(if (nativeAd.hasCallToAction()) View.VISIBLE else View.GONE)
            }
            if (titleView != null) {
                titleView!!.setText(nativeAd.getAdvertiserName())
                val ban = nativeAd.getAdvertiserName()
                // Visibility follows the text: a null or empty advertiser name gives GONE, and a
                // name of one or more characters gives VISIBLE.
                if (ban != null && ban.length > 0)
                    titleView!!.setVisibility(View.VISIBLE)
                else titleView!!.setVisibility(View.GONE)
            }
            if (bodyView != null) {
                bodyView!!.setText(nativeAd.getAdBodyText())
                val ban = nativeAd.getAdBodyText()
                if (ban != null && ban.length > 0)
                    bodyView!!.setVisibility(View.VISIBLE)
                else bodyView!!.setVisibility(View.GONE)
            }
            if (sponsoredView != null) {
                sponsoredView!!.setText(nativeAd.getSponsoredTranslation())
                val ban = nativeAd.getSponsoredTranslation()
                if (ban != null && ban.length > 0)
                    sponsoredView!!.setVisibility(View.VISIBLE)
                else sponsoredView!!.setVisibility(View.GONE)
            }

            // Without a click-view config every present view is clickable
            val clickableViews = ArrayList<View>()
            if (iconView != null) {
                // With a click config present, a view is added only when its flag is true; for
                // example, icon true and cta false leave the icon clickable but not the
                // call-to-action.
                if(slotModel.clickViews!=null) {
                    if (slotModel.clickViews != null && slotModel.clickViews!!.icon) {
                        clickableViews.add(iconView!!)
                    }
                }else {
                    clickableViews.add(iconView!!)
                }
            }
            if (callActionView != null) {
                if(slotModel.clickViews!=null) {
                    if (slotModel.clickViews != null && slotModel.clickViews!!.cta) {
                        clickableViews.add(callActionView!!)
                    }
                }else {
                    clickableViews.add(callActionView!!)
                }
            }
            if (titleView != null) {
                if(slotModel.clickViews!=null) {
                    if (slotModel.clickViews != null && slotModel.clickViews!!.title) {
                        clickableViews.add(titleView!!)
                    }
                }else {
                    clickableViews.add(titleView!!)
                }
            }
            if (bodyView != null) {
                if(slotModel.clickViews!=null) {
                    if (slotModel.clickViews != null && slotModel.clickViews!!.desc) {
                        clickableViews.add(bodyView!!)
                    }
                }else {
                    clickableViews.add(bodyView!!)
                }
            }

            // This view is the ad container, and the icon view is passed as the icon argument; the
            // list names the views that respond to clicks.
            nativeAd.registerViewForInteraction(this,
                iconView as com.facebook.ads.MediaView?, clickableViews)

            // Each present view is tagged with its component role for the SDK after registration.
            if (iconView != null)
                NativeAdBase.NativeComponentTag.tagView(
                    iconView,
                    NativeAdBase.NativeComponentTag.AD_ICON
                )
            if (titleView != null)
                NativeAdBase.NativeComponentTag.tagView(
                    titleView,
                    NativeAdBase.NativeComponentTag.AD_TITLE
                )
            if (bodyView != null)
                NativeAdBase.NativeComponentTag.tagView(
                    bodyView,
                    NativeAdBase.NativeComponentTag.AD_BODY
                )
            if (socialContextView != null)
                NativeAdBase.NativeComponentTag.tagView(
                    socialContextView,
                    NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT
                )
            if (callActionView != null)
                NativeAdBase.NativeComponentTag.tagView(
                    callActionView,
                    NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION
                )
        } catch (e: Exception) {
        } catch (error: OutOfMemoryError) {
            // An out-of-memory error during binding requests a collection, and any other exception
            // stops binding at the step that threw, leaving earlier steps in place.
            System.gc()
        }

    }
}
