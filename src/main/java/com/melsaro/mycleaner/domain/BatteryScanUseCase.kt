/*
 * Builds the list of apps shown for battery optimisation: it finds apps that appear to be running,
 * enriches each with memory, label, process time and a selection flag, and returns them sorted. A
 * strategy chosen lazily by SDK level supplies the raw list: running services on N, usage stats
 * from the last minute on O and later, and ProcessManager below N. execute passes that list
 * through a chain of mapping, filtering and enrichment steps. It then orders selected apps first
 * and larger memory first within each group.
 */
package com.melsaro.mycleaner.domain

import android.app.ActivityManager
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Debug
import com.evbebex.commonutil.ProcessUtils
import com.melsaro.mycleaner.model.BatteryUsageInfo
import com.melsaro.mycleaner.model.entity.RunningAppEntity
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.util.InfoCacher
import com.melsaro.mycleaner.util.MyPermissionUtils
import com.melsaro.mycleaner.util.ProcessManager
import javax.inject.Inject

class BatteryScanUseCase @Inject constructor() : UseCase<Context, List<BatteryUsageInfo>>() {

    /**
     * Chosen once, on first use, checking the newest SDK first so that O devices never fall into
     * the N branch.
     */
    private val logicImpl: GetRunningApp by lazy {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> GetRunningAppImpl26()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> GetRunningAppImpl24()
            else -> GetRunningAppImpl()
        }
    }

    interface GetRunningApp {
        fun getAppRunningApp(context: Context): List<RunningAppEntity>
    }

    class GetRunningAppImpl24 : GetRunningApp {
        override fun getAppRunningApp(context: Context): List<RunningAppEntity> {
            val amanager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningServices =
                amanager.getRunningServices(Integer.MAX_VALUE)
            // Grouping by package makes each app appear once; the uid comes from the first service
            // in the group, and every service adds its pid and process name.
            return runningServices.groupBy { it.service.packageName }.map {
                RunningAppEntity(it.value.first().uid, it.key).apply {
                    it.value.forEach {
                        addProcessInfo(it.pid, it.process)
                    }
                }
            }
        }
    }

    class GetRunningAppImpl26 : GetRunningApp {
        override fun getAppRunningApp(context: Context): List<RunningAppEntity> {
            // Without usage access this returns an empty list, so execute yields no apps.
            if (!MyPermissionUtils.checkUsageStatus(context))
                return emptyList()
            val end = System.currentTimeMillis()
            val start: Long = end - 60000
            val usageStatsManager =
                context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            val stats: List<UsageStats> = usageStatsManager
                .queryUsageStats(
                    UsageStatsManager.INTERVAL_DAILY,
                    start,
                    end
                )

            val set = HashSet<String>()

            // HashSet.add returns false for a package already seen, so only the first UsageStats
            // per package is kept; these entities get uid 0 and no processes.
            return stats.filter {
                set.add(it.packageName)
            }.map {
                RunningAppEntity(0, it.packageName)
            }

        }
    }

    class GetRunningAppImpl : GetRunningApp {
        override fun getAppRunningApp(context: Context): List<RunningAppEntity> {
            val processes = ProcessManager.getRunningApps()
            // Null packages are dropped before grouping, which keeps the !! below from throwing.
            return processes.filter {
                it.packageName != null
            }.groupBy {
                it.packageName!!
            }.map {
                RunningAppEntity(it.value.first().uid, it.key).apply {
                    it.value.forEach {
                        if (it.name != null)
                            addProcessInfo(it.pid, it.name)
                    }
                }
            }

        }
    }

    /**
     * Read once, when the use case is built; a null setting becomes an empty map, so selection
     * falls back to the system-app rule.
     */
    private val map = (AppSettings.optimizedSelectApp ?: mutableMapOf<String, Boolean>())
    override fun execute(parameters: Context): List<BatteryUsageInfo> {
        val am = parameters.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val pm = parameters.packageManager

        return logicImpl.getAppRunningApp(parameters)
            .asSequence()
            .map {
                it.toBatteryModel()
            }.filter {
                AppFilter.funlab(it)
            }.onEach {
                val pi: Array<Debug.MemoryInfo>? = am.getProcessMemoryInfo(it.pids.toIntArray())
                // totalPrivateDirty is in kB, so two processes of 300 and 200 kB give 1024 × 500 =
                // 512000 bytes.
                it.memorySize = 1024L * (pi?.sumBy { it.totalPrivateDirty } ?: 0)
            }.filter {
                // Below O, apps that report no memory are dropped; on O and later they are kept,
                // since the usage-stats path adds no pids.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O || it.memorySize > 0
            }.onEach {
                // Exceptions here are swallowed, so a failure leaves the remaining fields of that
                // record unset.
                try {
                    val info = pm.getApplicationInfo(
                        it.packageName,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) PackageManager.MATCH_UNINSTALLED_PACKAGES else PackageManager.GET_UNINSTALLED_PACKAGES
                    )
                    it.application = info
                    // The label is cached per package; on a miss it is loaded from the
                    // PackageManager and saved.
                    it.appName = InfoCacher.getAppName(it.packageName)
                        ?: it.application?.loadLabel(pm).toString().also { name -> InfoCacher.saveAppName(it.packageName, name) }


                    // Uses the largest time among the app's processes, or 0 when it has none.
                    it.processTime = it.pids.map { ProcessUtils.getAppProcessTime(it.toInt()) }.maxOrNull() ?: 0

                    // A saved choice wins; packages missing from it are selected unless they are
                    // system apps.
                    it.isSelected =
                        if (map.isNotEmpty()) map[it.packageName] ?: (!it.isSystemApp) else (!it.isSystemApp)
                } catch (ex: Exception) {
                }
            }
            .filter { it.application != null }
            .toList()
            .sortedWith(Comparator { arg0, arg1 ->
                if (arg0.isSelected == arg1.isSelected) {
                    // Within the same selection state, larger memory sorts first: 5 MB against 2
                    // MB gives a positive result and returns -1.
                    val result = arg0.memorySize - arg1.memorySize
                    if (result < 0) return@Comparator 1
                    else if (result > 0)
                        return@Comparator -1
                    else
                        return@Comparator 0
                } else {
                    // Otherwise, selected apps come before unselected ones.
                    if (arg0.isSelected)
                        return@Comparator -1
                }
                return@Comparator 1
            })
    }
}

/**
 * Copies the package, name, application info and memory, and assigns the same pids and processList
 * instances to the new record.
 */
fun RunningAppEntity.toBatteryModel(): BatteryUsageInfo {
    return BatteryUsageInfo(this.packageName, this.appName, this.applicationInfo, memorySize).apply {
        pids = this@toBatteryModel.pids
        processList = this@toBatteryModel.processList
    }
}
