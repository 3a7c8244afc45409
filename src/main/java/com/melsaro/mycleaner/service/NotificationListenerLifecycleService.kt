package com.melsaro.mycleaner.service

import android.content.Intent
import android.os.IBinder
import android.service.notification.NotificationListenerService
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher

/**
 * NotificationListenerService that is also a LifecycleOwner, dispatching lifecycle events before
 * each matching super call.
 */
abstract class NotificationListenerLifecycleService : NotificationListenerService(), LifecycleOwner {
    // Held for the service's life: a dispatcher that could be collected would leave the observers
    // inactive, and the service would stop hearing the settings and the collected list.
    private val mDispatcher = ServiceLifecycleDispatcher(this)

    override fun onCreate() {
        mDispatcher.onServicePreSuperOnCreate()
        super.onCreate()
    }

    override fun onBind(intent: Intent): IBinder? {
        // Binding dispatches ON_START, as this service is normally bound by the system.
        mDispatcher.onServicePreSuperOnBind()
        return super.onBind(intent)
    }


    override fun onStart(intent: Intent?, startId: Int) {
        mDispatcher.onServicePreSuperOnStart()
        super.onStart(intent, startId)
    }

    // super.onStartCommand calls onStart(), which forwards to
    // mDispatcher.onServicePreSuperOnStart().
    @CallSuper
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        mDispatcher.onServicePreSuperOnDestroy()
        super.onDestroy()
    }

    override fun getLifecycle(): Lifecycle {
        return mDispatcher.lifecycle
    }
}
