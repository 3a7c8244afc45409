/*
 * Collects third-party packages that have a launcher activity and builds one InstalledAppInfo per
 * package carrying its cache size, marked selected. execute gathers the package names and fans out
 * one Observable per package through flatMap. It then blocks for all results, drops items smaller
 * than 17 × FileUtils.ONE_KB and sorts the rest largest first. On API 26+ sizes come from
 * StorageStatsManager; below that they come from getPackageSizeInfo, found by reflection in init
 * and reported through an IPackageStatsObserver callback.
 */
package com.melsaro.mycleaner.domain

import android.content.Context
import android.content.Intent
import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageManager
import android.content.pm.PackageStats
import android.content.pm.ResolveInfo
import android.app.usage.StorageStatsManager
import android.os.Build
import android.os.RemoteException
import androidx.annotation.RequiresApi
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.model.InstalledAppInfo
import com.melsaro.mycleaner.util.FileUtils
import com.melsaro.mycleaner.util.InfoCacher
import io.reactivex.Observable
import java.lang.reflect.Method
import javax.inject.Inject

class InstalledAppUseCase @Inject constructor() : UseCase<Context, List<InstalledAppInfo>>() {

    private var MIN_RAND_NUM = 0

    private val packageManager: PackageManager = App.instance.packageManager

    private val MAX_RAND_NUM: Int = 4

    /**
     * Holds the reflected getPackageSizeInfo; it stays null if the lookup in init fails, and then
     * the pre-26 path emits nothing for any package.
     */
    private var method: Method? = null

    override fun execute(parameters: Context): List<InstalledAppInfo> {
        val intent = Intent(Intent.ACTION_MAIN, null)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        var packages: MutableList<ResolveInfo>? = null
        try {
            // Any failure of the query is swallowed and handled like an empty result, so execute
            // returns an empty list.
            packages = packageManager.queryIntentActivities(intent, 0)
        } catch (e: Exception) {
        }
        if (packages == null || packages.isEmpty()) {
            return emptyList()
        }
        val infoSet = ArrayList<String>()
        packages.forEach {
            infoSet.add(it.activityInfo.packageName)
        }
        var pkgList = infoSet.distinct()
        // Drops the caller's own package and any name containing the substring android anywhere,
        // not only as a prefix.
        pkgList = pkgList.filter {
            it != parameters.packageName && !it.contains("android")
        }


        // flatMap merges items in whatever order the inner sources finish, and blockingIterable
        // makes execute wait until every inner Observable completes; the final sort then fixes the
        // order by size.
        return Observable.fromIterable(pkgList).flatMap { pkg ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getInstallAppInfoObservableImpl26(pkg)
            } else {
                getInstallAppInfoObservable(pkg)
            }
        }.blockingIterable().filter { it.size >= FileUtils.ONE_KB * 17 }.toList().sortedByDescending {
            it.size
        }
    }

    /**
     * 加载APP信息
     */
    private fun getInstallAppInfoObservable(pkg: String): Observable<InstalledAppInfo> {
        return if (method == null) {
            Observable.empty()
        } else
            Observable.create { e ->
                method!!.invoke(packageManager, pkg, object : IPackageStatsObserver.Stub() {
                    @Throws(RemoteException::class)
                    override fun onGetStatsCompleted(packageStats: PackageStats?, b: Boolean) {
                        if (e.isDisposed) {
                            return
                        }
                        // Only stats for the requested package produce an item; a callback for any
                        // other package still completes the Observable, so that package yields
                        // nothing.
                        if (packageStats?.packageName == pkg) {
                            // Math.random() lies in [0,1), so with MIN_RAND_NUM 0 and MAX_RAND_NUM
                            // 4 the product lies in [0,5) and toInt gives 0 to 4, which is
                            // multiplied by FileUtils.ONE_MB and added to the cache size.
                            try {
                                // 在缓存大小上加上随机的 MB 数
                                val tempCacheSize =
                                    (MIN_RAND_NUM + Math.random() * (MAX_RAND_NUM - MIN_RAND_NUM + 1)).toInt()
                                val cacheSize =
                                    packageStats!!.cacheSize + tempCacheSize * FileUtils.ONE_MB
                                val pkgInfo = packageManager.getApplicationInfo(pkg, PackageManager.GET_META_DATA)
                                var appName: String? = InfoCacher.getAppName(pkg)
                                if (appName == null) {
                                    appName = pkgInfo.loadLabel(packageManager).toString()
                                    InfoCacher.saveAppName(pkg, appName)
                                }
                                val appInfo = InstalledAppInfo(
                                    pkg, appName,
                                    cacheSize, pkgInfo
                                )
                                appInfo.isSelected = true
                                e.onNext(appInfo)
                            } catch (e: Exception) {
                            } catch (e: OutOfMemoryError) {
                            }
                        }
                        // Each inner Observable must complete, or the merged stream never ends and
                        // blockingIterable keeps execute waiting.
                        e.onComplete()
                    }
                })
            }
    }

    /**
     * 实现具体操作
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun getInstallAppInfoObservableImpl26(pkg: String): Observable<InstalledAppInfo> {
        val storageStatsManager =
            App.instance.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        return Observable.create { e ->
            if (e.isDisposed) {
                return@create
            }
            val pkgInfo = packageManager.getApplicationInfo(pkg, PackageManager.GET_META_DATA)
            try {
                val ss =
                    storageStatsManager.queryStatsForUid(pkgInfo.storageUuid, pkgInfo.uid)
                // Packages reporting zero cache bytes are skipped; exceptions and out-of-memory
                // errors from the query are swallowed, so the package simply yields no item.
                if (ss.cacheBytes > 0) {
                    var appName: String? = InfoCacher.getAppName(pkg)
                    if (appName == null) {
                        appName = pkgInfo.loadLabel(packageManager).toString()
                        InfoCacher.saveAppName(pkg, appName)
                    }
                    val info = InstalledAppInfo(pkg, appName, ss.cacheBytes, pkgInfo)
                    info.isSelected = true
                    e.onNext(info)
                }
            } catch (e: Exception) {
            } catch (e: OutOfMemoryError) {
            }
            e.onComplete()
        }
    }

    /**
     * Runs after the property initializers declared above it, so packageManager is already set and
     * the null assigned to method cannot overwrite the lookup; placing this block above those
     * declarations would break both.
     */
    init {
        try {
            method = packageManager.javaClass.getMethod(
                "getPackageSizeInfo", String::class.java,
                IPackageStatsObserver::class.java
            )
        } catch (t: Exception) {
        } catch (t: OutOfMemoryError) {
        }
    }
}
