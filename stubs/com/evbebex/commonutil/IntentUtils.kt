// Stand-in for the maker's util module com.evbebex.commonutil (not served by any registry): only the members this app calls.
package com.evbebex.commonutil

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object IntentUtils {

    private const val MARKET_DETAILS = "market://details?id="
    private const val WEB_DETAILS = "https://play.google.com/store/apps/details?id="

    /** The system "App info" screen of a package. */
    fun getLaunchAppDetailsSettingsIntent(packageName: String, isNewTask: Boolean): Intent {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
        if (isNewTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    fun startAccessibiltySettings(context: Context) {
        start(context, Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
    }

    /** This app's store page: the store app when there is one, else the web page. */
    fun rateApp(context: Context) {
        if (!start(context, Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_DETAILS + context.packageName)))) {
            start(context, Intent(Intent.ACTION_VIEW, Uri.parse(WEB_DETAILS + context.packageName)))
        }
    }

    fun openUrl(context: Context, url: String) {
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** This app's own "App info" screen. */
    fun startInstalledAppDetailsActivity(context: Context?) {
        context ?: return
        start(context, getLaunchAppDetailsSettingsIntent(context.packageName, false))
    }

    /** Shares the store link of a package as text, through the system chooser. */
    fun shareApp(packageName: String) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, WEB_DETAILS + packageName)
        start(Utils.app, Intent.createChooser(send, null))
    }

    /** Starts the intent (in a new task when the context is no Activity); false when nothing handles it. */
    private fun start(context: Context, intent: Intent): Boolean {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
