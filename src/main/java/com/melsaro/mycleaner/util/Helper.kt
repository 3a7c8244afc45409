/*
 * Wraps common device actions in one object: starting uninstall, install and share screens,
 * backing an installed app up to a folder, formatting transfer speeds, reading the Wi-Fi name and
 * collapsing the notification shade. backupApp is the only method that writes files. It renders
 * the app icon to a PNG through drawableToBitmap, copies the APK with FileUtils and returns a
 * record of the result. shareApp goes through share and then the private startActivity wrapper.
 * Several methods catch their own exceptions, so a failure leaves the caller with no result
 * instead of a crash.
 */
package com.melsaro.mycleaner.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build

import androidx.core.content.FileProvider

import com.evbebex.commonutil.AppUtils
import com.melsaro.mycleaner.model.BackupApkInfo
import com.melsaro.mycleaner.model.InstalledAppInfo
import com.melsaro.mycleaner.setting.AppSettings

import java.io.File
import java.io.FileOutputStream
import java.util.Locale

object Helper {

    /**
     * Opens the system uninstall prompt through a package: URI. NEW_TASK lets a non-activity
     * context start it, and any exception or out-of-memory error is dropped.
     */
    fun uninstallApk(context: Context, packageName: String) {
        try {
            val uri = Uri.parse("package:$packageName")
            val uninstall = Intent(Intent.ACTION_DELETE, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(uninstall)
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }
    }

    /**
     * Returns null only when the APK copy throws. The icon step is caught on its own, so a failed
     * icon still produces a record.
     */
    fun backupApp(appModel: InstalledAppInfo): BackupApkInfo? {
        var backupApkInfo: BackupApkInfo? = null
        val srcFile = File(appModel.sourceDir)
        val backupFoler = File(AppSettings.defaultBackupAppFolderPath)
        if (!backupFoler.exists()) {
            backupFoler.mkdirs()
        }
        var file: File
        // Both files share this base name. For example, app Notes at version 2.1 gives
        // Notes-2.1.png and Notes-2.1.apk in the backup folder.
        val baseApkName = appModel.appName + "-" + appModel.versionName
        file = File(backupFoler, "$baseApkName.png")
        try {
            val drawable = AppUtils.getAppIcon(appModel.packageName)
            // use closes the stream even if compress throws. A null drawable gives no bitmap,
            // which leaves an empty PNG behind.
            FileOutputStream(file).use { out ->
                val bitmap = drawableToBitmap(drawable)
                bitmap?.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {}
        val targetFile= File(backupFoler, "$baseApkName.apk")
        try {
            FileUtils.copyFile(srcFile, targetFile)
            // The record is built only after copyFile returns. size comes from the model rather
            // than the copied file, and date is the backup time in epoch milliseconds.
            backupApkInfo = BackupApkInfo(
                appName = appModel.appName ?: "",
                apkPath = targetFile.path,
                iconPath = file.path,
                packageName = appModel.packageName,
                versionName = appModel.versionName ?: "",
                size = appModel.apkSize,
                date = System.currentTimeMillis()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return backupApkInfo
    }

    /**
     * Draws the drawable at its intrinsic size onto an ARGB_8888 bitmap by setting its bounds to
     * the whole canvas. Returns null for a null drawable.
     */
    fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        var bitmap: Bitmap? = null
        if (drawable != null) {
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            drawable.opacity
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, width, height)
            drawable.draw(canvas)
        }
        return bitmap
    }

    fun installApk(context: Context, fileName: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // From API 24, a file: URI handed to another app throws. The URI therefore goes through
        // FileProvider, and the installer is granted read access to it.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The authority must match a FileProvider declared in the manifest, and the file must
            // lie under one of its configured paths.
            val apkUri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileProvider",
                File(fileName)
            )
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(
                Uri.fromFile(File(fileName)),
                "application/vnd.android.package-archive"
            )
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each unit is 1024 times the one below it. For example, 1536 is at least KB but below MB, so
     * it gives 1536/1024, which prints as "1.5 KB/s", while 500 prints as "500 B/s".
     */
    fun formatNetworkSpeed(size: Long): String {
        val KB = (1024).toLong()
        val MB = KB * KB
        val GB = KB * MB
        return when {
            size >= GB -> String.format(Locale.US, "%.1f GB/s", size / GB.toFloat())
            size >= MB -> java.lang.String.format(Locale.US, "%.1f MB/s", size / MB.toFloat())
            size >= KB -> String.format(Locale.US, "%.1f KB/s", size / KB.toFloat())
            else -> String.format(Locale.US, "%d B/s", size)
        }
    }

    /**
     * The permission lint check is suppressed, so the caller must already hold the Wi-Fi
     * permissions. The result is the current SSID, or null when there is no connection info or the
     * lookup throws.
     */
    @SuppressLint("MissingPermission")
    fun getWifiName(context: Context) = try {
        var ssid: String?
        val wifiMgr = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiMgr.connectionInfo
        ssid = wifiInfo?.ssid
        ssid
    } catch (e: Exception) {
        null
    }

    fun shareApp(context: Context, packageName: String) {
        // Shares the store details link for the package as plain text.
        share(context, "https://play.google.com/store/apps/details?id=$packageName")
    }

    fun share(context: Context, content: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, content)
        intent.type = "text/plain"
        // Going through the wrapper means a missing share target is logged rather than thrown.
        startActivity(context, intent)
    }

    private fun startActivity(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Calls the hidden status bar service by reflection: collapse on API 16 and below,
     * collapsePanels above. A missing service returns early, and any failure is ignored.
     */
    fun collapseStatusBar(context: Context) {
        try {
            val statusbarManager = context.getSystemService("statusbar") ?: return
            val method = if (Build.VERSION.SDK_INT <= 16) {
                statusbarManager.javaClass.getMethod("collapse")
            } else {
                statusbarManager.javaClass.getMethod("collapsePanels")
            }
            method.invoke(statusbarManager)
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }
    }

}
