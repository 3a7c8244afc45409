/*
 * Scans external storage with RxJava: one observable finds a named top-level directory, another
 * walks the storage tree and emits an ApkInfo for each APK it can parse. The walk runs on
 * subscription through the recursive scanFiles, which shares the object-level scanDeep counter
 * with apkScanning, so each subscription resets it first.
 */
package com.melsaro.mycleaner.util

import android.content.pm.PackageManager
import android.os.Environment
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.model.ApkInfo
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File

/**
 * file扫描的封装
 */
object RxFileScan {

    /**
     * 扫描根目录，查找指定目录是否存在
     */
    fun scanRootDir(name: String?): Observable<File> {
        // A null listing or null name gives an empty observable; otherwise only the first
        // case-insensitive match that is a directory is emitted.
        val listFiles = Environment.getExternalStorageDirectory().listFiles()
        return if (listFiles != null && name != null) Observable.fromArray(*listFiles)
                .filter { file -> file.exists() && name.equals(file.name, ignoreCase = true) && file.isDirectory }
                .take(1) else Observable.empty()
    }

    /**
     * Counts scanFiles calls, that is directories listed, across one whole walk, capping the total
     * at 150 regardless of depth.
     */
    var scanDeep = 0

    /**
     * 深度遍历扫描，找出所有的apk文件及apk的info
     */
    fun apkScanning(): Observable<ApkInfo?> {
        return Observable.create(object : ObservableOnSubscribe<ApkInfo?> {
            override fun subscribe(emitter: ObservableEmitter<ApkInfo?>) {
                try {
                    scanDeep = 0
                    val filePath = Environment.getExternalStorageDirectory().absolutePath
                    scanFiles(emitter, filePath, 0)
                } catch (ignore: Exception) {
                }
                // Any exception from the walk is swallowed, so the stream still completes and
                // keeps the APKs already emitted.
                emitter.onComplete()
            }
        })
    }

    private fun scanFiles(emitter: ObservableEmitter<ApkInfo?>, filePath: String, scanDeepth: Int) {
        if (scanDeep >= 150) { //最多扫描150次
            return
        }
        scanDeep++
        val file = File(filePath)
        val files = file.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (f in files) {
                if (f.isDirectory) {
                    //不是data目录  Android/data
                    //扫描深度为3
                    if (!f.path.contains("Android/data") && scanDeepth < 3) {
                        // The root is depth 0, so directories down to depth 3 below it are listed;
                        // paths containing Android/data are skipped at every level.
                        scanFiles(emitter, f.path, scanDeepth + 1)
                    }
                } else if (FileUtils.FILE_SUFFIX_APK.equals(FileUtils.getFieSuffix(f)!!, ignoreCase = true)) {
                    try {
                        val packageManager = App.instance.packageManager
                        val packageArchiveInfo = packageManager.getPackageArchiveInfo(f.path, PackageManager.GET_ACTIVITIES)
                        val apkInfo = ApkInfo(f.path, packageArchiveInfo!!.applicationInfo)
                        emitter.onNext(apkInfo)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
