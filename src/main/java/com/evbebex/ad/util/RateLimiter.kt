package com.evbebex.ad.util

import android.os.SystemClock
import androidx.collection.ArrayMap
import java.util.concurrent.TimeUnit

class RateLimiter<KEY>(timeout: Long, timeUnit: TimeUnit) : Cloneable {

    private val timestamps: ArrayMap<KEY, Long> = ArrayMap()

    /**
     * RateLimiter will only trigger for a key after the specified duration has passed since the
     * last
     * trigger.
     */
    var timeout: Long = timeUnit.toMillis(timeout)
        private set

    /**
     * Returns true if there is no timestamp recorded for the key or the timestamp is older than the
     * timeout.
     */
    @Synchronized
    fun shouldFetch(key: KEY?): Boolean {
        // no one should look up value in the cache for the null key
        if (key == null) {
            return false
        } else {
            val lastFetched = timestamps[key]
            return if (lastFetched == null) {
                true
            } else {
                // Strictly greater, so a key is still blocked exactly timeout ms after recording.
                // With timeout 1000 and a record at 5000, fetches are allowed from 6001.
                now() - lastFetched > timeout
            }
        }
    }

    /**
     * Records that the key was just fetched. If it was already being tracked, its timestamp is
     * replaced with the current time.
     */
    @Synchronized
    fun record(key: KEY?) {
        if (key == null) {
            // nothing is recorded for the null key
            return
        }
        timestamps[key] = now()
    }

    private fun now(): Long {
        // The uptime clock pauses in deep sleep and ignores wall-clock changes, so sleep time
        // never counts toward the timeout.
        return SystemClock.uptimeMillis()
    }

    /**
     * Removes the key from the rate limiter so that shouldFetch will return `true` until we
     * record a fetch for this key.
     */
    @Synchronized
    fun reset(key: KEY?) {
        timestamps.remove(key)
    }

    public override fun clone(): RateLimiter<KEY> {
        // The copy keeps the timeout but starts with no recorded timestamps.
        return RateLimiter(timeout, TimeUnit.MILLISECONDS)
    }

    fun merge(other: RateLimiter<KEY>): RateLimiter<KEY> {
        // Only the timeout is taken from other. This limiter keeps its own timestamps.
        timeout = other.timeout
        return this
    }
}
