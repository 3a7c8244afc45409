/*
 * Base FrameLayout for native ad views, keeping a layout resource id and a replaceable slot model.
 */
package com.evbebex.ad.view

import android.content.Context
import android.widget.FrameLayout
import com.evbebex.ad.manager.NativeAdManager
import com.evbebex.ad.model.AdSlotInfo

abstract class MyNativeBaseView(
    context: Context,
    protected val layoutID: Int,
    protected var slotModel: AdSlotInfo
) : FrameLayout(context) {

    /**
     * Looked up on each read, so after setSlodModel it follows the new slot's id.
     */
    val adManager: NativeAdManager?
        get() = NativeAdManager.getManager(slotModel.id)

    fun setSlodModel(adSlotModel: AdSlotInfo) {
        this.slotModel = adSlotModel
    }

}
