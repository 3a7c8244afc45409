package com.melsaro.mycleaner.extension

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

fun <X, Y> LiveData<X>.map(transform: (X) -> Y): LiveData<Y> =
    Transformations.map(this) { transform(it) }

fun <X, Y> LiveData<X>.switchMap(transform: (X) -> LiveData<Y>): LiveData<Y> =
    Transformations.switchMap(this) { transform(it) }

/**
 * Posts the value only when it differs from the current one, so observers are not told twice;
 * safe from any thread.
 */
fun <T> MutableLiveData<T>.postValueIfNew(value: T?) {
    Handler(Looper.getMainLooper()).post { if (this.value != value) this.value = value }
}

@JvmName("postValueIfNewTo")
fun <T> postValueIfNew(liveData: MutableLiveData<T>, value: T?) = liveData.postValueIfNew(value)
