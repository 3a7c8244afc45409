/*
 * Lists user-installed packages, excluding system apps and one hard-coded package, as
 * InstalledAppInfo items with label, version, update time, APK path and APK size. Labels and sizes
 * already stored in InfoCacher are reused, and any it has to compute are saved back.
 */
package com.melsaro.mycleaner.domain

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.melsaro.mycleaner.model.InstalledAppInfo
import com.melsaro.mycleaner.util.FileUtils
import com.melsaro.mycleaner.util.InfoCacher
import java.io.File
import javax.inject.Inject

class InstalledApkScanUseCase @Inject constructor() : UseCase<Context, List<InstalledAppInfo>>() {

    override fun execute(parameters: Context): List<InstalledAppInfo> {
        val packages = parameters.packageManager.getInstalledPackages(PackageManager.GET_META_DATA)
        // A package passes only if it has an ApplicationInfo and its FLAG_SYSTEM bit is clear;
        // distinctBy then keeps the first entry for each package name.
        return packages.filter {
            //过滤掉系统应用，和自身应用
            it.applicationInfo != null &&
                    (it.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM == 0) &&
                    it.packageName != "com.mytoolslab.optimizer.booster.cleaner"
        }.distinctBy { it.packageName }.map {
            val packageName = it.packageName
            var appName:String? = InfoCacher.getAppName(it.packageName)
            if (appName == null){
                appName = it.applicationInfo!!.loadLabel(parameters.packageManager).toString()
                InfoCacher.saveAppName(it.packageName, appName)
            }
            val icon = it.applicationInfo
            val installTime = it.lastUpdateTime
            val versionName = it.versionName
            val filePath = it.applicationInfo!!.sourceDir
            // The size cache is keyed by package and version, with a null version read as an empty
            // string; a cached 0 counts as missing, so an APK measured at 0 bytes is measured
            // again on every scan.
            var fileSize = InfoCacher.getApkSize(it.packageName,it.versionName ?: "",)
            if (fileSize == 0L){
                //第一次获取
                fileSize = FileUtils.getFileSize(File(it.applicationInfo!!.sourceDir))
                InfoCacher.saveApkSize(it.packageName,it.versionName ?: "",fileSize)
            }
            InstalledAppInfo(packageName, appName, 0, icon,0, installTime, versionName, fileSize,filePath).apply {
                isSelected = false
            }
        }
    }

}
