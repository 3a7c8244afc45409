// Stand-in for the library com.snakydesign.livedataextensions (Lives; not served by any registry): only the two
// operators this app calls.
package com.snakydesign.livedataextensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations

/** Each value of this LiveData passed through [mapper]. */
fun <T, O> LiveData<T>.map(mapper: (T) -> O): LiveData<O> = Transformations.map(this) { mapper(it) }

/** The same values; [onNext] runs on each one right after it has been emitted. */
fun <T> LiveData<T>.doAfterNext(onNext: (T) -> Unit): LiveData<T> {
    val mediator = MediatorLiveData<T>()
    mediator.addSource(this) {
        mediator.value = it
        onNext(it)
    }
    return mediator
}
