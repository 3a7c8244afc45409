package com.melsaro.mycleaner.ui.device

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

import androidx.lifecycle.LiveData

import javax.inject.Inject

/**
 * Battery state from the ACTION_BATTERY_CHANGED broadcast. The receiver is registered only while
 * the LiveData has active observers; the broadcast is sticky, so the current state arrives as soon
 * as it is registered.
 */
class BatteryStatusProvider @Inject constructor(private val app: Application) {

    data class BatteryStatus(
        val level: Int,
        val scale: Int,
        val status: Int,
        val health: Int,
        val plugged: Int,
        val temperature: Int,
        val voltage: Int,
        val technology: String?
    ) {
        /**
         * Level over scale as a rounded percentage, e.g. 45 of 50 gives 90. A missing scale counts
         * as 100.
         */
        val percent: Int
            get() = Math.round(level * 100f / if (scale > 0) scale else 100)

        /**
         * The broadcast gives tenths of a degree Celsius, e.g. 312 is 31.2 °C.
         */
        val temperatureCelsius: Float
            get() = temperature / 10f

        /**
         * The broadcast gives millivolts, e.g. 4012 is 4.012 V.
         */
        val voltageVolts: Float
            get() = voltage / 1000f

        companion object {
            fun from(intent: Intent) = BatteryStatus(
                intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0),
                intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100),
                intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN),
                intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN),
                intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0),
                intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0),
                intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0),
                intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)
            )
        }
    }

    val batteryStatusLiveData: LiveData<BatteryStatus> = object : LiveData<BatteryStatus>() {
        private val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                value = BatteryStatus.from(intent)
            }
        }

        override fun onActive() {
            app.registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))?.let {
                value = BatteryStatus.from(it)
            }
        }

        override fun onInactive() {
            app.unregisterReceiver(receiver)
        }
    }
}
