/*
 * Holds ad settings copied once from a mutable Builder when build() runs, and the private
 * constructor means instances come only from Builder.build(). Each Builder setter returns the
 * builder through apply, so calls chain, and any field left unset stays null, or false for isNoAd.
 * getRateLimiter supplies the shared default limiter when the builder had none.
 */
package com.evbebex.ad.manager

import android.content.Context
import com.evbebex.ad.model.AdConfig
import com.evbebex.ad.util.RateLimiter
import java.util.concurrent.TimeUnit

class Configuration private constructor(builder: Builder) {
    val context: Context? = builder.context

    val admobAppId: String? = builder.admobAppId

    val fbInterstitialId: String? = builder.fbInterstitialId
    val mobInterstitialId: String? = builder.mobInterstitialId
    private val configuredRateLimiter: RateLimiter<String>? = builder.rateLimiter

    val isNoAd: Boolean = builder.isNoAd
    val adRemoteConfig: AdConfig? = builder.adConfigModel

    class Builder {
        var context: Context? = null

        var admobAppId: String? = null

        var fbInterstitialId: String? = null
        var mobInterstitialId: String? = null
        var rateLimiter: RateLimiter<String>? = null

        var isNoAd: Boolean = false
        var adConfigModel: AdConfig? = null

        fun context(value: Context) = apply { this.context = value }

        fun admobAppId(value: String) = apply { this.admobAppId = value }

        fun fbInterstitialId(value: String) = apply { this.fbInterstitialId = value }
        fun mobInterstitialId(value: String) = apply { this.mobInterstitialId = value }
        fun rateLimiter(value: RateLimiter<String>) = apply { this.rateLimiter = value }

        fun isNoAd(value: Boolean) = apply { this.isNoAd = value }

        fun adRemoteConfig(configModel: AdConfig) = apply { this.adConfigModel = configModel }

        fun build() = Configuration(this)
    }

    /**
     * Falls back to the single companion DEFAULT_RATE_LIMITER, so every Configuration built
     * without a limiter shares that one instance.
     */
    fun getRateLimiter(): RateLimiter<String> {
        return configuredRateLimiter ?: DEFAULT_RATE_LIMITER
    }

    companion object {
        /**
         * 600 seconds; MyToolsAd also starts with this same instance before any init call.
         */
        val DEFAULT_RATE_LIMITER = RateLimiter<String>(600L, TimeUnit.SECONDS)
    }
}
