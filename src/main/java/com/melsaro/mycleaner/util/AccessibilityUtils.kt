/*
 * Decides whether the app's accessibility service should drive optimizing, based on API level,
 * manufacturer, overlay permission and the service's enabled state.
 * checkEnabledAccessibilityService asks AccessibilityManager, while checkStealFeature1 reads the
 * secure settings list. Both getters combine the two results with the same expression.
 */
package com.melsaro.mycleaner.util

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.accessibility.AccessibilityManager
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.service.AppAccessibilityService

object AccessibilityUtils {
    /**
     * True only when an enabled generic-feedback service has an id equal to
     * ACCESSIBILITY_SERVICE_NAME.
     */
    fun checkEnabledAccessibilityService(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        val enabledInfoList = manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC)
        enabledInfoList.forEach {
            if (it.id == AppAccessibilityService.ACCESSIBILITY_SERVICE_NAME) {
                return true
            }
        }
        return false
    }

    /**
     * Splits the colon-separated ENABLED_ACCESSIBILITY_SERVICES value and matches entries ignoring
     * case. Returns false when accessibility is off, the flag cannot be read or the setting is
     * null.
     */
    private fun checkStealFeature1(context: Context, service: String): Boolean {
        var enabled = 0
        try {
            enabled = Settings.Secure.getInt(context.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED)
        } catch (e: Exception) {

        }
        val mStringColonSplitter = TextUtils.SimpleStringSplitter(':')
        if (enabled == 1) {
            val settingValue = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES) ?: return false
            mStringColonSplitter.setString(settingValue)
            while (mStringColonSplitter.hasNext()) {
                val accessibilityService = mStringColonSplitter.next()
                if (accessibilityService.equals(service, true)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * False on API 20 and lower, on API 25 and up, and on Xiaomi devices, where the manufacturer
     * is matched ignoring case. Otherwise true, unless the service is missing from
     * AccessibilityManager yet listed in secure settings. For example, on API 23 with the service
     * enabled nowhere, both checks are false and the result is true.
     */
    val shouldUseAccessibilty: Boolean
        get() {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
                return false
            }

            return when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 -> false
                Build.MANUFACTURER.equals("Xiaomi", true) -> false
                else -> checkEnabledAccessibilityService(App.getInstance()) || !checkStealFeature1(App.getInstance(), AppAccessibilityService.ACCESSIBILITY_SERVICE_NAME)
            }

        }

    /**
     * Same rule as shouldUseAccessibilty, except API 25 and up is allowed when the overlay
     * permission is granted. The manufacturer name here is compared case-sensitively.
     */
    val shouldUseAccessibiltyForClean: Boolean
        get() {
            when {
                Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH -> return false
                Build.MANUFACTURER.equals("Xiaomi", false) -> return false
                !MyPermissionUtils.checkOverlayWindow(App.getInstance()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 -> return false
                else -> return checkEnabledAccessibilityService(App.getInstance()) || !checkStealFeature1(App.getInstance(), AppAccessibilityService.ACCESSIBILITY_SERVICE_NAME)
            }
        }
	
}
