/*
 * Sits between an upstream Observable and a subscriber through bindLifecycle's transformer while
 * also observing the owner's lifecycle. Upstream signals are stored under the object's lock and
 * passed on by drain, which runs after every signal and every lifecycle event; only the newest
 * undelivered value is kept. Disposal cancels upstream and removes the lifecycle observer on the
 * main thread.
 */
package com.melsaro.mycleaner.rx

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Binds a stream to a lifecycle owner: values reach the subscriber only while the owner is at
 * least STARTED (the latest one held back until then, as are the stream's end and error), and the
 * subscription is disposed when the owner is destroyed.
 */
class Live<T : Any> private constructor(
    private val owner: LifecycleOwner,
    private val downstream: Observer<in T>
) : Observer<T>, Disposable, LifecycleObserver {

    companion object {
        fun <T : Any> bindLifecycle(owner: LifecycleOwner): ObservableTransformer<T, T> =
            ObservableTransformer { upstream ->
                Observable.wrap(ObservableSource<T> { upstream.subscribe(Live(owner, it)) })
            }
    }

    private var upstream: Disposable? = null
    @Volatile
    private var disposed = false
    private var latest: T? = null
    private var hasLatest = false
    private var done = false
    private var error: Throwable? = null

    override fun onSubscribe(d: Disposable) {
        upstream = d
        downstream.onSubscribe(this)
        // Subscribing to a destroyed owner disposes at once, cancelling upstream and never
        // registering an observer.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            dispose()
        } else {
            owner.lifecycle.addObserver(this)
        }
    }

    /**
     * Overwrites any undelivered value: if 1, 2 and 3 arrive while stopped, only 3 is delivered on
     * the next start.
     */
    override fun onNext(t: T) = synchronized(this) {
        latest = t
        hasLatest = true
        drain()
    }

    override fun onError(e: Throwable) = synchronized(this) {
        error = e
        done = true
        drain()
    }

    override fun onComplete() = synchronized(this) {
        done = true
        drain()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    internal fun onStateChange() {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            dispose()
        } else {
            synchronized(this) { drain() }
        }
    }

    private fun drain() {
        // Below STARTED the pending value and end stay stored for a later lifecycle event to
        // deliver.
        if (disposed || !owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        if (hasLatest) {
            @Suppress("UNCHECKED_CAST")
            val value = latest as T
            hasLatest = false
            latest = null
            downstream.onNext(value)
        }
        // A pending value goes out before the end, so a last value and onComplete received while
        // stopped both arrive, in order, on restart.
        if (done && !disposed) {
            // Set before calling downstream so a re-entrant dispose or drain does nothing;
            // upstream is not disposed, as it has already ended.
            disposed = true
            removeObserver()
            error?.let { downstream.onError(it) } ?: downstream.onComplete()
        }
    }

    override fun dispose() {
        if (disposed) return
        disposed = true
        upstream?.dispose()
        removeObserver()
    }

    override fun isDisposed() = disposed

    private fun removeObserver() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            owner.lifecycle.removeObserver(this)
        } else {
            AndroidSchedulers.mainThread().scheduleDirect { owner.lifecycle.removeObserver(this) }
        }
    }
}
