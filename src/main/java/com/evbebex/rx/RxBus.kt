/*
 * Holds one PublishSubject as an event bus: post emits any object, and toObservable passes on only
 * instances of the given class, missing events posted before subscribing.
 */
package com.evbebex.rx

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

object RxBus {

    private val bus: Subject<Any> = PublishSubject.create<Any>()

    fun post(o: Any) {
        bus.onNext(o)
    }

    fun <T : Any> toObservable(eventType: Class<T>): Observable<T> {
        return bus.ofType(eventType)
    }
}
