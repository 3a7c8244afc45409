/*
 * Disposes a Disposable only when it is non-null and not already disposed.
 */
package com.melsaro.mycleaner.extension

import io.reactivex.disposables.Disposable

fun Disposable?.notNullDispose() {
    this?.let {
        if (!it.isDisposed) {
            it
        } else null 
    }?.dispose()
}
