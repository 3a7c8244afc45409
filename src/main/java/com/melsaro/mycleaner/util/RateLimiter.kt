/*
 * Gives this package the ad library's RateLimiter under a local name, with the same key type.
 */
package com.melsaro.mycleaner.util

typealias RateLimiter<KEY> = com.evbebex.ad.util.RateLimiter<KEY>
