package com.melsaro.mycleaner.setting

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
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
        val locale = Locale.getDefault()
        try {
            Locale.setDefault(Locale.GERMANY)
            AppSettings.settingInit()
            assertEquals(TempUnitType.C, AppSettings.getTempUnit())

            // the drawer's switch, then a later launch
            AppSettings.tempUnit = TempUnitType.F
            AppSettings.settingInit()
            assertEquals(TempUnitType.F, AppSettings.tempUnit)
            val prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.mytoolslab.optimizer.booster.cleaner", Context.MODE_PRIVATE)
            assertEquals(TempUnitType.F, prefs.getInt("setting_temp_type", TempUnitType.NONE))
        } finally {
            Locale.setDefault(locale)
        }
    }
}
