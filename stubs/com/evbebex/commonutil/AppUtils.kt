// Stand-in for the maker's util module com.evbebex.commonutil (not served by any registry): only the members this app calls.
package com.evbebex.commonutil

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

object AppUtils {

    /** The launcher icon of an installed package, or null when it is not installed. */
    fun getAppIcon(packageName: String): Drawable? = try {
        Utils.app.packageManager.getApplicationIcon(packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /** This app's versionName, or "" when the package manager has none. */
    fun getVersion(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
