/*
 * Supplies reusable transformers that run the upstream subscription on an RxJava scheduler and
 * deliver every item and terminal event on the Android main thread. The Flowable versions build
 * the chain inline, while the Observable versions all delegate to the private subscribeOnMain with
 * their scheduler; applied with compose, either kind leaves the calling chain otherwise unchanged.
 */
package com.evbebex.rx

import io.reactivex.FlowableTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object SchedulersCompat {

    fun <T> ioTransformer(): FlowableTransformer<T, T> {
        return FlowableTransformer{ upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    fun <T> computationTransformer(): FlowableTransformer<T, T> {
        return FlowableTransformer{ upstream ->
            upstream.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    fun <T>newThreadTransformer(): FlowableTransformer<T, T> {
        return FlowableTransformer{ upstream ->
            upstream.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }


    /**
     * Trampoline queues work on the subscribing thread itself, so only delivery changes thread
     * here.
     */
    fun <T> trampolineTransformer(): FlowableTransformer<T, T> {
        return FlowableTransformer{ upstream ->
            upstream.subscribeOn(Schedulers.trampoline())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    fun<T> applyComputationSchedulers(): ObservableTransformer<T, T> {
        return subscribeOnMain(scheduler = Schedulers.computation())
    }

    fun<T> applyIoSchedulers(): ObservableTransformer<T, T> {
        return subscribeOnMain(scheduler = Schedulers.io())
    }

    fun<T> applyNewSchedulers(): ObservableTransformer<T, T> {
        return subscribeOnMain(scheduler = Schedulers.newThread())
    }

    fun<T> applyTrampolineSchedulers(): ObservableTransformer<T, T> {
        return subscribeOnMain(scheduler = Schedulers.trampoline())
    }


    private fun<T> subscribeOnMain(scheduler: Scheduler): ObservableTransformer<T, T> {
        return ObservableTransformer{
            it.subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Public overload with no scheduler: subscription stays on the calling thread and only
     * downstream delivery moves to the main thread.
     */
    fun<T> subscribeOnMain(): ObservableTransformer<T, T> {
        return ObservableTransformer{
            it.observeOn(AndroidSchedulers.mainThread())
        }
    }
}
