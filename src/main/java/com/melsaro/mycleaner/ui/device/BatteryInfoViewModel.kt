/*
 * Maps each battery state from BatteryStatusProvider into a list of label and value string pairs
 * for display. The mapping is attached once, when the view model is built, through the imported
 * map extension on the provider's LiveData. For each emitted state, toRows reads string resources
 * from the Application. statusName, pluggedName and healthName turn BatteryManager constants into
 * resource ids, with a fallback for values they do not list.
 */
package com.melsaro.mycleaner.ui.device

import android.app.Application
import android.os.BatteryManager

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.evbebex.cleaner.R
import com.melsaro.mycleaner.extension.map
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.util.Units

import javax.inject.Inject

/**
 * Turns the battery state from BatteryStatusProvider into label/value rows, updated on every
 * battery broadcast while observed.
 */
class BatteryInfoViewModel @Inject constructor(
    app: Application,
    provider: BatteryStatusProvider
) : AndroidViewModel(app) {

    val batteryInfosLiveData: LiveData<List<Pair<String, String>>> =
        provider.batteryStatusLiveData.map { toRows(it) }

    /**
     * Builds the rows in a fixed order: level, status, power source, health, temperature, voltage,
     * then technology. The list therefore has six rows, or seven when technology is present.
     */
    private fun toRows(status: BatteryStatusProvider.BatteryStatus): List<Pair<String, String>> {
        val app = getApplication<Application>()
        return mutableListOf<Pair<String, String>>().apply {
            // The percent is passed as a format argument, so the format_percent resource decides
            // how it is shown.
            add(Pair(app.getString(R.string.battery_level), app.getString(R.string.format_percent, status.percent)))
            add(Pair(app.getString(R.string.battery_status), app.getString(statusName(status.status))))
            add(Pair(app.getString(R.string.battery_power_source), app.getString(pluggedName(status.plugged))))
            add(Pair(app.getString(R.string.battery_health), app.getString(healthName(status.health))))
            // A unit setting of 0 shows Celsius; any other value shows Fahrenheit.
            add(
                Pair(
                    app.getString(R.string.battery_temperature),
                    if (AppSettings.tempUnit == 0)
                        app.getString(R.string.format_celsius, status.temperatureCelsius)
                    else
                        app.getString(R.string.format_fahrenheit, Units.celsiusToFahrenheit(status.temperatureCelsius))
                )
            )
            add(Pair(app.getString(R.string.battery_voltage), app.getString(R.string.format_voltage, status.voltageVolts)))
            // A null or empty technology string drops the row instead of showing a blank value.
            if (!status.technology.isNullOrEmpty()) {
                add(Pair(app.getString(R.string.battery_technology), status.technology))
            }
        }
    }

    /**
     * Any status other than the four listed, such as BATTERY_STATUS_UNKNOWN, falls back to the
     * unknown string.
     */
    private fun statusName(status: Int) = when (status) {
        BatteryManager.BATTERY_STATUS_CHARGING -> R.string.battery_charging
        BatteryManager.BATTERY_STATUS_DISCHARGING -> R.string.battery_discharging
        BatteryManager.BATTERY_STATUS_NOT_CHARGING -> R.string.battery_not_charging
        BatteryManager.BATTERY_STATUS_FULL -> R.string.battery_full
        else -> R.string.unknown
    }

    /**
     * Only exact values match, so 0 or any value not listed, including a combination of sources,
     * shows the unplugged label.
     */
    private fun pluggedName(plugged: Int) = when (plugged) {
        BatteryManager.BATTERY_PLUGGED_AC -> R.string.battery_plugged_ac
        BatteryManager.BATTERY_PLUGGED_USB -> R.string.battery_plugged_usb
        BatteryManager.BATTERY_PLUGGED_WIRELESS -> R.string.battery_plugged_wireless
        else -> R.string.battery_unplugged
    }

    /**
     * Health codes other than the six listed, such as BATTERY_HEALTH_UNKNOWN, fall back to the
     * unknown string.
     */
    private fun healthName(health: Int) = when (health) {
        BatteryManager.BATTERY_HEALTH_GOOD -> R.string.battery_health_good
        BatteryManager.BATTERY_HEALTH_OVERHEAT -> R.string.battery_health_overheat
        BatteryManager.BATTERY_HEALTH_DEAD -> R.string.battery_health_dead
        BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> R.string.battery_health_over_voltage
        BatteryManager.BATTERY_HEALTH_COLD -> R.string.battery_health_cold
        BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> R.string.battery_health_failure
        else -> R.string.unknown
    }
}
