// Stand-in for the maker's scheduler module com.evbebex.applock (not served by any registry): only the member this app calls.
package com.evbebex.applock.shared.domain.internal

import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/** Runs tasks off the main thread on a small pool of background threads. */
object DefaultScheduler {

    private const val NUMBER_OF_THREADS = 4

    private val count = AtomicInteger()

    private val executor = Executors.newFixedThreadPool(NUMBER_OF_THREADS) { runnable ->
        Thread(runnable, "DefaultScheduler-${count.incrementAndGet()}").apply { isDaemon = true }
    }

    fun execute(task: () -> Unit) {
        executor.execute(task)
    }
}
