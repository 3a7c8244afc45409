/*
 * Checks RateLimiter timing. A key can be fetched until it is recorded. After that it is blocked
 * for the whole timeout and allowed again one millisecond later. reset frees it at once, and a
 * null key is refused.
 */
package com.evbebex.ad.util

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.util.concurrent.TimeUnit

// Robolectric only for its clock: RateLimiter reads SystemClock.uptimeMillis, a native method.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RateLimiterTest {

    @Test
    fun shouldFetch_blocksARecordedKeyForTheTimeoutOnly() {
        val limiter = RateLimiter<String>(10, TimeUnit.MINUTES)
        assertTrue(limiter.shouldFetch("slot"))
        assertFalse(limiter.shouldFetch(null))

        limiter.record("slot")
        assertFalse(limiter.shouldFetch("slot"))
        assertTrue(limiter.shouldFetch("other"))

        ShadowSystemClock.advanceBy(10, TimeUnit.MINUTES)
        // At exactly 10 minutes the key is still blocked, so the timeout has to be strictly
        // exceeded.
        assertFalse(limiter.shouldFetch("slot"))
        ShadowSystemClock.advanceBy(1, TimeUnit.MILLISECONDS)
        assertTrue(limiter.shouldFetch("slot"))

        limiter.record("slot")
        limiter.reset("slot")
        assertTrue(limiter.shouldFetch("slot"))
    }
}
