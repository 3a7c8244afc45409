/*
 * Turns the device-wide TrafficStats byte counters into once-per-second streams of the bytes moved
 * since the previous tick, for received, sent, or both. Each stream maps an Observable.interval
 * tick through a stateful Function that keeps the last total it read and emits the difference from
 * the new one.
 */
package com.melsaro.mycleaner.rx

import android.net.TrafficStats
import android.util.Pair

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

object RxNetwork {

    /**
     * Emits received bytes per second; the first tick always yields 0.
     */
    fun rxSpeedByBytes(): Observable<Long> {
        return callSpeedByBytes(Callable<Long> { TrafficStats.getTotalRxBytes() })
    }

    fun txSpeedByBytes(): Observable<Long> {
        return callSpeedByBytes(Callable<Long> { TrafficStats.getTotalTxBytes() })
    }

    /**
     * Emits Pair(sent delta, received delta), so the first element is the transmitted count. Both
     * previous totals start at 0 and are seeded on the first tick, so the first emission is (0,
     * 0).
     */
    fun trafficSpeedByBytes(): Observable<Pair<Long, Long>> {
        return Observable.interval(1000, TimeUnit.MILLISECONDS)
            .map(object : Function<Long, Pair<Long, Long>> {
                var preRxBytes: Long = 0
                var preTxBytes: Long = 0

                @Throws(Exception::class)
                override fun apply(aLong: Long): Pair<Long, Long> {
                    val rxBytes = TrafficStats.getTotalRxBytes()
                    val txBytes = TrafficStats.getTotalTxBytes()
                    if (preRxBytes == 0L) {
                        preRxBytes = rxBytes
                    }
                    if (preTxBytes == 0L) {
                        preTxBytes = txBytes
                    }
                    val curRxBytes = rxBytes - preRxBytes
                    val curTxBytes = txBytes - preTxBytes
                    preRxBytes = rxBytes
                    preTxBytes = txBytes
                    return Pair(curTxBytes, curRxBytes)
                }
            })
    }

    /**
     * The previous total lives in the mapping object, so all subscribers of one returned
     * Observable share it; call again for an independent counter. Example: totals 5000 then 7048
     * emit 0 then 2048.
     */
    private fun callSpeedByBytes(trafficCallable: Callable<Long>): Observable<Long> {
        return Observable.interval(1000, TimeUnit.MILLISECONDS)
            .map(object : Function<Long, Long> {

                var preBytes: Long = 0

                @Throws(Exception::class)
                override fun apply(aLong: Long): Long {
                    var curBytes: Long = 0
                    // If the read throws, curBytes stays 0, that tick emits minus the last total,
                    // and the next tick reseeds from 0.
                    try {
                        curBytes = trafficCallable.call()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (preBytes == 0L) {
                        preBytes = curBytes
                    }
                    val deltaBytes = curBytes - preBytes
                    preBytes = curBytes
                    return deltaBytes
                }
            })
    }
}
