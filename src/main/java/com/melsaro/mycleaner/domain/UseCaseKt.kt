/*
 * Lets a Unit-parameter use case be invoked without arguments by forwarding Unit to UseCase's
 * invoke overloads.
 */
@file:JvmName("UseCaseKt")

package com.melsaro.mycleaner.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melsaro.mycleaner.result.Result

operator fun <R> UseCase<in Unit, R>.invoke(): LiveData<Result<R>> {
	return invoke(Unit)
}

operator fun <R> UseCase<in Unit, R>.invoke(result: MutableLiveData<Result<R>>) {
	invoke(Unit, result)
}
