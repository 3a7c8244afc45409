/*
 * Builds the list of running apps a memory cleaner offers, each with its memory use, label and
 * default selection. execute takes per-package entries from one GetRunningApp strategy, keeps
 * those AppFilter.funlab accepts and sums their private dirty memory. It then resolves each app's
 * ApplicationInfo, label and selection. Unresolvable apps are dropped, and the rest are sorted
 * selected first, then by memory.
 */
package com.melsaro.mycleaner.domain

import android.app.ActivityManager
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.melsaro.mycleaner.model.RunningAppInfo
import com.melsaro.mycleaner.model.entity.RunningAppEntity
import com.melsaro.mycleaner.model.entity.toModel
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.util.InfoCacher
import com.melsaro.mycleaner.util.MyPermissionUtils
import com.melsaro.mycleaner.util.ProcessManager
import javax.inject.Inject

class MemeoryScanUseCase @Inject constructor() : UseCase<Context, List<RunningAppInfo>>() {
    interface GetRunningApp {
        fun getAppRunningApp(context: Context): List<RunningAppEntity>
    }

    /**
     * Read once when the instance is built, so a selection saved later is only seen by a new
     * instance; a null setting becomes an empty map.
     */
    private val map: Map<String, Boolean> = AppSettings.getOptimizedSelectApp() ?: mutableMapOf()

    /**
     * Chosen on first use: API 26 and above read usage stats, 24–25 read running services, older
     * levels read the process list.
     */
    private val logicImpl: GetRunningApp by lazy {
        when {
            Build.VERSION.SDK_INT >= 26 -> GetRunningAppImpl26()
            Build.VERSION.SDK_INT >= 24 -> GetRunningAppImpl24()
            else -> GetRunningAppImpl()
        }
    }


    class GetRunningAppImpl : GetRunningApp {
        override fun getAppRunningApp(context: Context): List<RunningAppEntity> {
            // Processes without a package name are dropped; each package entry takes its first
            // process's uid and one pid/name pair per process, skipping processes with no name.
            return ProcessManager.getRunningApps()
                .filter { it.packageName != null }
                .groupBy { it.packageName!! }
                .map { (pkg, processes) ->
                    RunningAppEntity(processes.first().uid, pkg).apply {
                        processes.forEach { process ->
                            addProcessInfo(
                                process.pid,
                                process.name ?: return@forEach
                            )
                        }
                    }
                }
        }
    }

    class GetRunningAppImpl24 : GetRunningApp {
        override fun getAppRunningApp(context: Context): List<RunningAppEntity> {
            return context.getSystemService(Context.ACTIVITY_SERVICE).run {
                this as ActivityManager
                // Int.MAX_VALUE asks for every running service; each service adds its pid and
                // process name to its package's entry.
                this.getRunningServices(Int.MAX_VALUE).groupBy { info ->
                    info.service.packageName
                }.mapValues { map ->
                    RunningAppEntity(
                        map.value.first().uid,
                        map.value.first().service.packageName
                    ).apply {
                        map.value.forEach {
                            this.addProcessInfo(it.pid, it.process)
                        }
                    }
                }.values.toList()
            }
        }
    }


    class GetRunningAppImpl26 : GetRunningApp {
        override fun getAppRunningApp(context: Context): List<RunningAppEntity> {
            if (!MyPermissionUtils.checkUsageStatus(context)) return emptyList()
            val time = System.currentTimeMillis()
            // keeps only the first usage entry of each package
            val seen = HashSet<String>()
            // Needs usage access, else the list is empty; over the last minute, HashSet.add is
            // false for repeats, so each package is kept once, with uid 0 and no pids.
            return (context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager).queryUsageStats(
                UsageStatsManager.INTERVAL_DAILY, time-60*1000, time
            ).filter {
                seen.add(it.packageName)
            }.map {
                it.packageName
            }.map {
                RunningAppEntity(0, it)
            }
        }
    }

    override fun execute(parameters: Context): List<RunningAppInfo> {

        val activityManager = parameters.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageManager = parameters.packageManager

        return logicImpl
            .getAppRunningApp(parameters)
            .asSequence()
            .map {
                (it as RunningAppEntity).toModel()
            }
            .filter {
                AppFilter.funlab(it)
            }
            .onEach {
                // private dirty memory of all processes, reported in KB
                it.memorySize = (activityManager.getProcessMemoryInfo(it.pids.toIntArray())?.let { infos ->
                    infos.sumBy { info -> info.totalPrivateDirty }.toLong()
                } ?: 0L) * 1024L
            }
            .filter {
                // Memory is the summed KB times 1024, so processes at 1000 KB and 500 KB give
                // 1,536,000 bytes; from API 26 on, zero-memory apps are kept, including pid-less
                // usage-stats entries.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O || it.memorySize > 0
            }
            .onEach {
                try{
                    // Any exception leaves application null, so the filter below drops the app.
                    it.application = packageManager.getApplicationInfo(it.packageName, PackageManager.GET_UNINSTALLED_PACKAGES)
                    // The label cache is checked first; on a miss the loaded label is stored for
                    // later calls.
                    var label = InfoCacher.getAppName(it.packageName)
                    if (label == null) {
                        label = it.application?.loadLabel(packageManager).toString()
                        InfoCacher.saveAppName(it.packageName, label)
                    }
                    it.appName = label
                    // A saved choice wins; with no saved choice, a package is selected unless it
                    // is a system app.
                    if(map.isNotEmpty()){
                        it.isSelected = map[it.packageName] ?:!it.isSystemApp
                    }else{
                        it.isSelected = !it.isSystemApp
                    }
                } catch (e: Exception) {
                    // skip packages that can't be resolved
                }
            }
            .filter {
                it.application != null
            }
            .toList()
            .sortedWith{ info, info1 ->
                when {
                    // Selected apps come first, then larger memory first: selected 10 MB,
                    // unselected 50 MB and selected 30 MB sort as 30, 10, 50.
                    info.isSelected == info1.isSelected -> info1.memorySize.compareTo(info.memorySize)
                    else -> if(info.isSelected) -1 else 1
                }
            }
    }
}
