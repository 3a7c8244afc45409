package com.melsaro.mycleaner.domain

import android.content.pm.PackageManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbebex.applock.shared.domain.internal.DefaultScheduler
import com.melsaro.mycleaner.result.Result

abstract class UseCase<P, R> {
	
	private val taskScheduler = DefaultScheduler
	
	/**
	 * Executes the use case asynchronously and places the [Result] in a [MutableLiveData].
	 */
	operator fun invoke(parameters: P, result: MutableLiveData<Result<R>>) {
		// Only Exception is caught. An Error thrown by execute escapes the scheduler task, and
		// nothing is posted.
		taskScheduler.execute {
			try {
				val resultValue = execute(parameters)
				// A failure while posting the success value is also reported as Error.
				try {
					result.postValue(Result.Success(resultValue))
				} catch (e: Exception) {
					result.postValue(Result.Error(e))
				}
			} catch (e: Exception) {
				result.postValue(Result.Error(e))
			}
		}
	}
	
	/**
	 * Executes the use case asynchronously.
	 *
	 * @return a [LiveData] representing the result of the use case.
	 */
	operator fun invoke(parameters: P): LiveData<Result<R>> {
		// Each call gets a fresh LiveData, so observers see only this run's result.
		val data = MutableLiveData<Result<R>>()
		invoke(parameters, data)
		return data
	}
	
	/**
	 * Executes the use case synchronously and returns a [Result].
	 *
	 * @return a [Result].
	 */
	fun executeNow(parameters: P): Result<R> {
		// Runs on the caller's thread.
		return try {
			Result.Success(execute(parameters))
		} catch (e: Exception) {
			Result.Error(e)
		}
	}
	
	@Throws(RuntimeException::class, PackageManager.NameNotFoundException::class)
	protected abstract fun execute(parameters: P): R
}
