/*
 * Helpers that run a Runnable inline, after a delay on a Looper, on a new thread, or posted to the
 * main looper, each dropping any Exception or OutOfMemoryError that run() throws. The plain
 * functions at the end forward a Runnable argument to the matching extension.
 */
package com.melsaro.mycleaner.extension

import android.os.Handler
import android.os.Looper

fun Runnable.runCatch() {
    try {
        run()
    } catch (e: java.lang.Exception) {
    } catch (err: OutOfMemoryError) {

    }
}

/**
 * looper defaults to the calling thread's Looper, and the !! throws right away on a thread that
 * has none, before anything is posted.
 */
fun Runnable.delayRun(delay: Long,looper: Looper = Looper.myLooper()!!) {
    Handler(looper).postDelayed({
        try {
            run()
        } catch (e: Exception) {
        } catch (err: OutOfMemoryError) {

        }
    },delay)
}

fun Runnable.safeRunNewThread() {
    Thread {
        try {
            run()
        } catch (e: java.lang.Exception) {
        } catch (err: OutOfMemoryError) {

        }
    }.start()
}

fun Runnable.runMain() {
    Handler(Looper.getMainLooper()).post {
        try {
            run()
        } catch (e: Exception) {
            // Only runMain logs the caught Exception; an OutOfMemoryError is still dropped
            // silently.
            e.printStackTrace()
        } catch (err: OutOfMemoryError) {

        }
    }
}

/**
 * Returns a wrapper and does not run the receiver until the wrapper runs.
 */
fun Runnable.wrapSafe():Runnable = Runnable {
    try {
        run()
    } catch (e: Exception) {
    } catch (err: OutOfMemoryError) {
    }
}

fun <T> T.tryCatch(block: (T) -> Unit) {
    try {
        block.invoke(this)
    } catch (e: Exception) {
    } catch (err: OutOfMemoryError) {
    }
}

/**
 * The same helpers for callers that pass the Runnable (or a lambda) as an argument.
 */
fun delayRun(runnable: Runnable, delay: Long) = runnable.delayRun(delay)

@JvmName("wrapSafeOf")
fun wrapSafe(runnable: Runnable): Runnable = runnable.wrapSafe()

@JvmName("runMainOf")
fun runMain(runnable: Runnable) = runnable.runMain()

@JvmName("runCatchOf")
fun runCatch(runnable: Runnable) = runnable.runCatch()

@JvmName("safeRunNewThreadOf")
fun safeRunNewThread(runnable: Runnable) = runnable.safeRunNewThread()
