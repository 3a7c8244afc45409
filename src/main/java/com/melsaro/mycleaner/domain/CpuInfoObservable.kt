/*
 * An RxJava Observable that reads /proc/cpuinfo synchronously each time it is subscribed to. It
 * emits one list of trimmed key/value pairs and then completes. Keys are capitalized, and the
 * "processor" and "BogoMIPS" lines are skipped. If the observer disposes before the read finishes,
 * the list is not emitted, but onComplete is still sent.
 */
package com.melsaro.mycleaner.domain

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

class CpuInfoObservable : Observable<List<Pair<String, String>>>() {

    companion object {
        /**
         * Each call builds a new instance, so no disposal state is shared between callers.
         */
        fun getInstance(): CpuInfoObservable {
            return CpuInfoObservable()
        }

        fun getInstance(filter: String): Observable<Pair<String, String>> {
            // Matches against the capitalized key, so a caller must pass "Model name" rather than
            // "model name". If no line matches, a single ("", "") pair is emitted.
            return CpuInfoObservable().flatMapIterable { it }.filter { it.first.equals(filter) }
                    .defaultIfEmpty("" to "")
        }
    }

    /**
     * This flag belongs to the instance, so it is shared by every subscription to the same
     * instance.
     */
    private var isDisposable = false

    /**
     * These are compared with the trimmed key before it is capitalized.
     */
    private val excludedTags = listOf("processor", "BogoMIPS")

    override fun subscribeActual(observer: Observer<in List<Pair<String, String>>>) {
        observer.onSubscribe(object : MainThreadDisposable() {
            override fun onDispose() {
                isDisposable = true
            }
        })

        val cpuInfo = arrayListOf<Pair<String, String>>()

        val cpuFile = File("/proc/cpuinfo")

        if (cpuFile.exists()) {
            try {
                val br  = BufferedReader(FileReader(cpuFile))
                var aLine: String? = br.readLine()
                while (aLine != null) {
                    // Trailing empty pieces are dropped, so a line with an empty value such as
                    // "Features\t:" yields one piece and is skipped. A value that contains another
                    // colon yields three pieces and is skipped too.
                    val dataArray = aLine.split(":".toRegex()).dropLastWhile{it.isEmpty()}.toTypedArray()
                    if (dataArray.size == 2 && !excludedTags.contains(dataArray[0].trim())) {
                        cpuInfo.add(dataArray[0].trim().capitalize() to dataArray[1].trim())
                    }
                    aLine = br.readLine()
                }
                br.close()
            } catch (ioe : Exception) {
                ioe.printStackTrace()
            }
        }

        // Disposal is checked only after the whole file has been read.
        if (!isDisposable) {
            observer.onNext(cpuInfo)
        }
        observer.onComplete()
    }
}
