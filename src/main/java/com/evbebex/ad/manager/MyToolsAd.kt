/*
 * Keeps process-wide ad state in one singleton: application context, shared rate limiter, slots
 * keyed by id, a debug slot and a block flag. init(Configuration) sets context, block flag,
 * limiter and slots, while the other init sets only context and limiter and leaves admobAppId
 * unused. applicationContext is lateinit, so reading it before any init throws.
 */
package com.evbebex.ad.manager

import android.content.Context
import com.evbebex.ad.model.AdConfig
import com.evbebex.ad.model.AdSlotInfo
import com.evbebex.ad.util.RateLimiter
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Singleton lưu cấu hình quảng cáo của MyToolsAd
 */
object MyToolsAd {
    lateinit var applicationContext: Context
    var sAdmobTestId: String? = null

    /**
     * Rate limiter dùng chung. Mặc định là DEFAULT_RATE_LIMITER (600 s); các hàm init() ghi đè giá trị này.
     */
    var sRateLimiter: RateLimiter<String> = Configuration.DEFAULT_RATE_LIMITER

    internal var slotConfig: MutableMap<String, AdSlotInfo>? = HashMap()
    internal var debugSlotAd: String? = null
    internal var isBlockAds: Boolean = false

    var loaderFb: Boolean = true
    var loaderAdmob: Boolean = true

    /**
     * JvmOverloads lets Java callers omit the limiter, which then defaults to 1800 seconds rather
     * than Configuration's 600.
     */
    @JvmOverloads
    fun init(
        context: Context,
        admobAppId: String,
        rateLimiter: RateLimiter<String> = RateLimiter(1800, TimeUnit.SECONDS)
    ) {
        applicationContext = context.applicationContext
        sRateLimiter = rateLimiter
    }

    /**
     * Khởi tạo với Configuration
     */
    fun init(config: Configuration) {
        // Any exception, such as a null context hitting !!, is swallowed, and fields assigned
        // before the failure keep their new values.
        try {
            applicationContext = config.context!!.applicationContext
            isBlockAds = config.isNoAd
            sRateLimiter = config.getRateLimiter()

            // Cập nhật config từ adRemoteConfig nếu có
            config.adRemoteConfig?.let { setSlotConfig(it.adSlots) }
        } catch (e: Exception) {}
    }


    fun updateConfig(adConfigModel: AdConfig?) {
        if (adConfigModel == null) return
        setSlotConfig(adConfigModel.adSlots)
    }

    /**
     * Replaces the whole map: null keeps the old slots, an empty list clears them, and a duplicate
     * id keeps the later entry.
     */
    fun setSlotConfig(slots: List<AdSlotInfo>?) {
        if (slots == null) return
        slotConfig!!.clear()
        for (info in slots) {
            slotConfig!![info.id] = info
        }
    }

    fun hasRemoteConfig(): Boolean {
        return slotConfig != null && !slotConfig!!.isEmpty()
    }

    fun setDebugSlotAd(debugSlotId: String) {
        debugSlotAd = debugSlotId
    }

    fun setBlockAds(flag: Boolean) {
        isBlockAds = flag
    }

    fun isBlockAds(): Boolean {
        return isBlockAds
    }
}
