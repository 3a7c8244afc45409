/*
 * Formats millisecond timestamps as text in the default locale and builds today's timestamp for a
 * whole hour, picking the clock style from the system 12/24-hour setting.
 */
package com.melsaro.mycleaner.util

import android.content.Context
import android.provider.Settings
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * @Description 时间格式化工具类
 */
object TimeUtils {
    /**
     * Each read builds a new formatter, so no instance is shared between calls.
     */
    private val sHourFormat24: SimpleDateFormat
        private get() = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val sHourFormat12: SimpleDateFormat
        private get() = SimpleDateFormat("hh:mm", Locale.getDefault())

    fun getFormatDate(timeMills: Long, format: String, timeZone: TimeZone?=null): String{
        val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
        val  mCalendar = Calendar.getInstance()
        mCalendar.setTimeInMillis(timeMills)
        timeZone?.let {
            simpleDateFormat.setTimeZone(it)
        }
        return simpleDateFormat.format(mCalendar.time)
    }

    fun getTodayTime(hour: Int): Long {
        val cal = Calendar.getInstance()
        // Uses the default time zone; Calendar is lenient, so hour 9 gives today at 09:00:00.000
        // and hour 24 gives the midnight that starts tomorrow.
        cal[Calendar.HOUR_OF_DAY] = hour
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.timeInMillis
    }

    fun getTimeString(context: Context, time: Long): String {
        // True only when the setting reads "12", which selects hh:mm (13:05 prints 01:05, no
        // AM/PM); an unset or "24" value, or a failed 12-hour format, falls through to HH:mm.
        val is24Hour = "12" == Settings.System.getString(context.contentResolver, Settings.System.TIME_12_24)
        if (is24Hour) {
            try {
                sHourFormat12.timeZone = TimeZone.getDefault()
                return sHourFormat12.format(time)
            } catch (e: Exception) {
                //ignore
            }
        }
        sHourFormat24.timeZone = TimeZone.getDefault()
        return sHourFormat24.format(time)
    }
}
