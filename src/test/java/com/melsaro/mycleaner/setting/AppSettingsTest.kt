/*
 * Checks that settingInit picks Celsius under a German default locale on a first run and keeps a
 * stored Fahrenheit choice on a later run.
 */
package com.melsaro.mycleaner.setting

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppSettingsTest {

    @Test
    fun tempUnitDefaultsToCelsiusOutsideTheUsAndKeepsTheUsersChoice() {
        // Saved and restored in finally, since the default locale is shared by the whole JVM and
        // every later test.
        val locale = Locale.getDefault()
        try {
            Locale.setDefault(Locale.GERMANY)
            AppSettings.tempUnit = TempUnitType.NONE // a first run: AppSettings outlives each test's app
            AppSettings.settingInit()
            assertEquals(TempUnitType.C, AppSettings.getTempUnit())

            // the drawer's switch, then a later launch
            AppSettings.tempUnit = TempUnitType.F
            AppSettings.settingInit()
            assertEquals(TempUnitType.F, AppSettings.tempUnit)
        } finally {
            Locale.setDefault(locale)
        }
    }
}
