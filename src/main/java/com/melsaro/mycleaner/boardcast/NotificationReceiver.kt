/*
 * Handles taps on and dismissals of local notifications, identified by the item string extra. A
 * tap logs an analytics click event and opens the screen for that item, while a dismissal only
 * logs a cancel event. Intents without the item extra are ignored, and a tapped item outside the
 * four known names is logged but opens nothing.
 */
package com.melsaro.mycleaner.boardcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.melsaro.mycleaner.LOCAL_NOTIFICATION_CANCELLED
import com.melsaro.mycleaner.LOCAL_NOTIFICATION_CLICKED
import com.melsaro.mycleaner.LOCAL_NOTIFICATION_ITEM
import com.melsaro.mycleaner.ui.battery.BatteryActivity
import com.melsaro.mycleaner.ui.boost.BoostActivity
import com.melsaro.mycleaner.ui.cooling.CoolingActivity
import com.melsaro.mycleaner.ui.junk.JunkActivity
import com.melsaro.mycleaner.util.AnalysisEvent

class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null) return
        val action = intent.action
        val item = intent.getStringExtra(LOCAL_NOTIFICATION_ITEM)
        if (item != null) {
            if (action == LOCAL_NOTIFICATION_CLICKED) {
                AnalysisEvent.logEvent(AnalysisEvent.LocalPush.LOCAL_PUSH, AnalysisEvent.LocalPush.CLICK, item)
                when (item) {
                    "cooler" -> {
                        toOptimizeActivity(context, CoolingActivity::class.java)
                    }
                    "battery" -> {
                        toOptimizeActivity(context, BatteryActivity::class.java)
                    }
                    "junk" -> {
                        toOptimizeActivity(context, JunkActivity::class.java)
                    }
                    "booster" -> {
                        toOptimizeActivity(context, BoostActivity::class.java)
                    }
                }
            }
            if (action == LOCAL_NOTIFICATION_CANCELLED) {
                AnalysisEvent.logEvent(AnalysisEvent.LocalPush.LOCAL_PUSH, AnalysisEvent.LocalPush.CANCEL, item)
            }
        }
    }

    private fun toOptimizeActivity(packageContext: Context, target:Class<*>) {
        // Any exception or OutOfMemoryError from starting the activity is swallowed, so the
        // receiver returns without crashing.
        try {
            val intent = Intent(packageContext, target)
            // NEW_TASK is needed to start an activity from a receiver context; CLEAR_TOP with
            // SINGLE_TOP reuses an existing instance of the target in the task instead of stacking
            // another.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("date", true)
            packageContext.startActivity(intent)
        } catch (e: Exception) {
        }catch (e:OutOfMemoryError){
        }

    }
}
