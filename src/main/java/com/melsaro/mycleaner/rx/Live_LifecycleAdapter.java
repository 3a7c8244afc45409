/*
 * Forwards lifecycle events to Live by calling its onStateChange$app_release for any event,
 * without looking at which event arrived.
 */
package com.melsaro.mycleaner.rx;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class Live_LifecycleAdapter implements GeneratedAdapter {
    final Live mReceiver;

    Live_LifecycleAdapter(Live receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Only the any-event pass triggers the call; passes with onAny false do nothing.
        if (onAny) {
            // With no logger the call always runs; with one, it runs only if the logger approves
            // this method name for call type 1.
            if (!hasLogger || logger.approveCall("onStateChange$app_release", 1)) {
                mReceiver.onStateChange$app_release();
            }
        }
    }
}
