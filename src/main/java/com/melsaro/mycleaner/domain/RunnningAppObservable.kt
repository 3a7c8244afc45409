/*
 * Emits one list of running apps to each subscriber and then completes, with all the work done
 * synchronously inside subscribeActual. It picks a collection strategy by SDK level: usage stats
 * on O and later, running services on N, and ProcessManager's process list below that. Both older
 * paths group entries by package name through a linear lookup, so each package appears once and
 * collects the pids seen for it. The O path builds entries without process details. A disposal
 * only sets a flag, and that flag is read once before collection starts.
 */
package com.melsaro.mycleaner.domain

import android.app.ActivityManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.melsaro.mycleaner.model.entity.RunningAppEntity
import com.melsaro.mycleaner.util.MyPermissionUtils
import com.melsaro.mycleaner.util.ProcessManager
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import javax.inject.Inject

class RunnningAppObservable @Inject constructor(context: Context) : Observable<List<RunningAppEntity>>() {

    private val context: Context = context.applicationContext
    /**
     * Kept on the observable instance, not per subscription, so once it is set it stays set for
     * later subscribe calls.
     */
    private var isDisposable = false

    override fun subscribeActual(observer: Observer<in List<RunningAppEntity>>) {
        observer.onSubscribe(object : MainThreadDisposable() {
            override fun onDispose() {
                isDisposable = true
            }
        })

        // Skips collection and emits nothing if the disposable handed to onSubscribe was already
        // disposed.
        if (!isDisposable) {
            val apps = when {
                // O is checked first because O devices also satisfy the N condition.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> getRunningAppImpl26()
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> getRunningAppImpl24()
                else -> getRunningApp()
            }
            observer.onNext(apps)
            observer.onComplete()
        }
    }

    /**
     * Processes without a package name are skipped. The first process of a package creates its
     * entity with that process's uid, and later ones only add pid info. For example, pids 10 and
     * 11 in package "a" give one entity with two process entries.
     */
    private fun getRunningApp(): MutableList<RunningAppEntity> {
        val processes: List<ProcessManager.Process> = ProcessManager.getRunningApps()
        val apps = mutableListOf<RunningAppEntity>()
        processes.forEach() { p ->
            var packageName = p.packageName
            packageName?.let { pk ->
                var aPackage = getRunngingAppByPackage(apps, pk)
                aPackage ?: run {
                    aPackage = RunningAppEntity(
                        p.uid,
                        pk
                    )
                    apps.add(aPackage ?: return@run)
                }
                aPackage!!.addProcessInfo(p.pid, pk)
            }
        }
        return apps
    }


    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    private fun getRunningAppImpl24(): MutableList<RunningAppEntity> {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE as the limit requests every running service.
        val processes = manager.getRunningServices(Int.MAX_VALUE)
        val apps = mutableListOf<RunningAppEntity>()
        // Same grouping as getRunningApp, keyed by the service's package, with the uid taken from
        // the first service seen.
        processes.forEach() { p ->
            var packageName = getRunngingAppByPackage(apps, p.service.packageName)
            packageName ?: run {
                packageName = RunningAppEntity(
                    p.uid,
                    p.service.packageName
                )
                apps.add(packageName!!)

            }
            packageName!!.addProcessInfo(p.pid, p.service.packageName)
        }
        return apps
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun getRunningAppImpl26(): List<RunningAppEntity> {
        // Returns an empty list when usage access is not granted, instead of querying.
        if (!MyPermissionUtils.checkUsageStatus(context)) {
            return emptyList()
        }

        // Packages with usage in the last minute that are not inactive
        val time = System.currentTimeMillis()
        val usm = (context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        // The window covers only the last 60000 ms before now.
        val stats = usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, time - 60000, time)
        val list = mutableListOf<String>()
        stats.forEach() { stat ->
            val packageName = stat.packageName
            packageName?.let {
                // Skips duplicates, since several stats entries can share a package, and skips
                // apps that UsageStatsManager reports as inactive.
                if (!list.contains(packageName) && !usm.isAppInactive(packageName))
                    list.add(packageName)
            }
        }
        val result = arrayListOf<RunningAppEntity>()
        list.forEach {
            // Usage stats carry no pid, so entries get uid 0 and no process info.
            result.add(
                RunningAppEntity(
                    uid = 0,
                    packageName = it
                )
            )
        }
        return result
    }

    /**
     * Returns the first entity with a matching package, or null. The linear scan makes grouping
     * quadratic in the number of packages.
     */
    private fun getRunngingAppByPackage(
        appEntities: MutableList<RunningAppEntity>,
        packageName: String
    ): RunningAppEntity? {
        appEntities.forEach() { app ->
            if (app.packageName == packageName) {
                return app
            }
        }
        return null
    }
}
