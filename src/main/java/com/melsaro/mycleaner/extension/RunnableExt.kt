package com.melsaro.mycleaner.extension

import android.os.Handler
import android.os.Looper

/**
 * Runs on the calling thread; any Exception or OutOfMemoryError is swallowed without a trace.
 */
fun Runnable.runCatch() {
    try {
        run()
    } catch (e: java.lang.Exception) {
    } catch (err: OutOfMemoryError) {

    }
}

/**
 * The default looper is the caller's; off a looper thread Looper.myLooper() is null and the !!
 * throws before anything is posted.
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
            // Only this variant prints a stack trace on failure.
            e.printStackTrace()
        } catch (err: OutOfMemoryError) {

        }
    }
}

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
