/*
 * Lists the .apk files of the backup folder, turns each into a BackupApkInfo, fills in whether its
 * package is installed, and sorts by date.
 */
package com.melsaro.mycleaner.domain

import android.content.Context
import android.content.pm.PackageManager
import com.melsaro.mycleaner.model.BackupApkInfo
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.util.InfoCacher
import java.io.File
import javax.inject.Inject

/**
 * The APKs backed up into AppSettings.defaultBackupAppFolderPath, newest first. Each is described
 * by what the backup saved (InfoCacher), else read from the archive; isInstalled and application
 * tell whether its package is on the device.
 */
class BackupLoadUseCase @Inject constructor() : UseCase<Context, List<BackupApkInfo>>() {

    override fun execute(parameters: Context): List<BackupApkInfo> {
        val pm = parameters.packageManager
        // A missing or unreadable folder makes listFiles return null, so the result is an empty
        // list, not an error.
        val apks = File(AppSettings.defaultBackupAppFolderPath).listFiles { file ->
            file.isFile && file.name.endsWith(".apk", ignoreCase = true)
        } ?: return emptyList()
        return apks.mapNotNull { apk ->
            (InfoCacher.getBackupInfo(apk.path) ?: readArchive(pm, apk))?.apply {
                // Installed state is looked up on each call, cached infos included, so it follows
                // installs and removals made after the backup.
                application = try {
                    pm.getApplicationInfo(packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
                isInstalled = application != null
            }
        }.sortedByDescending { it.date }
    }

    private fun readArchive(pm: PackageManager, apk: File): BackupApkInfo? {
        val info = pm.getPackageArchiveInfo(apk.path, 0) ?: return null
        // Pointing both source paths at the APK lets loadLabel read the label from the archive's
        // own resources.
        val appInfo = info.applicationInfo?.apply {
            sourceDir = apk.path
            publicSourceDir = apk.path
        }
        val icon = File(apk.parentFile, apk.nameWithoutExtension + ".png")
        // Without a label the file name stands in: for Foo.apk, appName is Foo, and a Foo.png
        // beside it becomes the icon.
        return BackupApkInfo(
            appName = appInfo?.loadLabel(pm)?.toString() ?: apk.nameWithoutExtension,
            apkPath = apk.path,
            iconPath = if (icon.exists()) icon.path else null,
            packageName = info.packageName,
            versionName = info.versionName ?: "",
            size = apk.length(),
            date = apk.lastModified()
        )
    }
}
