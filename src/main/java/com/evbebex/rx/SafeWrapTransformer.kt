/*
 * Builds a transformer that turns an upstream error into normal completion, keeping items already
 * emitted.
 */
package com.evbebex.rx

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object SafeWrapTransformer {
    fun <T> safeWrap(): ObservableTransformer<T, T> {
        return ObservableTransformer{
            it.onErrorResumeNext(Observable.empty<T>())
        }
    }
}
