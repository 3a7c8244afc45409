/*
 * Base for use cases that report results asynchronously: execute returns nothing, and each
 * instance holds one MediatorLiveData, returned by both getResult and observe.
 */
package com.melsaro.mycleaner.domain

import androidx.lifecycle.MediatorLiveData

abstract class MediatorUseCase<in P, R> {

    private val result = MediatorLiveData<Result<R>>()

    protected fun getResult(): MediatorLiveData<Result<R>> {
        return result
    }

    open fun observe(): MediatorLiveData<Result<R>> {
        return result
    }

    abstract fun execute(parameters: P)
}
