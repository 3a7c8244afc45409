/*
 * View model for one-tap boost. startScan runs MemeoryScanUseCase with the application and maps
 * its result LiveData to a plain list. killAllBackgroundProcess passes process killing to
 * DefaultScheduler.
 */
package com.melsaro.mycleaner.ui.onetap

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.evbebex.applock.shared.domain.internal.DefaultScheduler
import com.melsaro.mycleaner.domain.MemeoryScanUseCase
import com.melsaro.mycleaner.extension.map
import com.melsaro.mycleaner.model.RunningAppInfo
import com.melsaro.mycleaner.result.Result
import com.melsaro.mycleaner.util.ProcessManager

import javax.inject.Inject

class OneTapViewModel @Inject constructor(val useCase: MemeoryScanUseCase, application: Application) : AndroidViewModel(application) {

    fun startScan(): LiveData<List<RunningAppInfo>> {
        return useCase(getApplication<Application>()).map {
            // Any result other than Success becomes an empty list, so the fragment sees zero apps
            // instead of an error.
            when(it) {
                is Result.Success -> it.data
                else -> emptyList()
            }
        }
    }

    fun killAllBackgroundProcess()
    {
        // Uses the application context, not an activity, so the task holds no reference to the
        // screen.
        DefaultScheduler.execute {
            ProcessManager.killAllProcesses(getApplication<Application>())
        }
    }
}
