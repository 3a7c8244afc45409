package com.melsaro.mycleaner.service

import android.content.Intent
import android.os.IBinder
import android.service.notification.NotificationListenerService
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher
import java.lang.ref.WeakReference

/**
 * NotificationListenerService that is also a LifecycleOwner, dispatching lifecycle events before
 * each matching super call.
 */
abstract class NotificationListenerLifecycleService : NotificationListenerService(), LifecycleOwner {
    /**
     * Only a weak reference is kept, so the dispatcher can be collected; every hook then skips
     * dispatch.
     */
    private val mDispatcher: WeakReference<ServiceLifecycleDispatcher> =
            WeakReference<ServiceLifecycleDispatcher>(ServiceLifecycleDispatcher(this))

    override fun onCreate() {
        mDispatcher.get()?.onServicePreSuperOnCreate()
        super.onCreate()
    }

    override fun onBind(intent: Intent): IBinder? {
        // Binding dispatches ON_START, as this service is normally bound by the system.
        mDispatcher.get()?.onServicePreSuperOnBind()
        return super.onBind(intent)
    }


    override fun onStart(intent: Intent?, startId: Int) {
        mDispatcher.get()?.onServicePreSuperOnStart()
        super.onStart(intent, startId)
    }

    // super.onStartCommand calls onStart(), which forwards to
    // mDispatcher.onServicePreSuperOnStart().
    @CallSuper
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        mDispatcher.get()?.onServicePreSuperOnDestroy()
        super.onDestroy()
    }

    override fun getLifecycle(): Lifecycle {
        return mDispatcher.get()?.let {
            it.getLifecycle()
        } ?: run {
            // Fallback once the dispatcher is gone: observers are dropped and the state stays
            // INITIALIZED.
            object : Lifecycle() {

                override fun addObserver(observer: LifecycleObserver) {}

                override fun removeObserver(observer: LifecycleObserver) {}

                override fun getCurrentState(): State {
                    return Lifecycle.State.INITIALIZED
                }
            }
        }
    }
}
