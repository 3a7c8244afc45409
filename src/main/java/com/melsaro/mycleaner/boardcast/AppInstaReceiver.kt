/*
 * Handles package added, replaced and removed broadcasts registered through getIntentFilter. After
 * a removal that is not part of an update, it resolves a display name, scans for files matching it
 * and opens UninstallAppActivity with a size and path; a companion timestamp limits this to once a
 * minute. After an install or update, unless AppSettings turns it off, it looks among scanned APK
 * files for one with the same package and opens InstallAppCleanActivity with it.
 */
package com.melsaro.mycleaner.boardcast

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import com.evbebex.rx.SafeWrapTransformer
import com.evbebex.rx.SchedulersCompat
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.ui.other.InstallAppCleanActivity
import com.melsaro.mycleaner.ui.other.UninstallAppActivity
import com.melsaro.mycleaner.util.FileUtils
import com.melsaro.mycleaner.util.InfoCacher
import com.melsaro.mycleaner.util.RxFileScan
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class AppInstaReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Lives in the companion, so every receiver instance in the process shares it; the
         * starting value of 0 lets the first removal through.
         */
        private var lastShowUnintallWindowTime = 0L

        fun getIntentFilter(): IntentFilter {
                val intent = IntentFilter()
                intent.addAction(Intent.ACTION_PACKAGE_ADDED)
                intent.addAction(Intent.ACTION_PACKAGE_REMOVED)
                intent.addAction(Intent.ACTION_PACKAGE_REPLACED)
                // Package broadcasts carry a package: data URI, so without this scheme the filter
                // would not match them.
                intent.addDataScheme("package")
                return intent
            }
    }


    @SuppressLint("CheckResult")
    private fun scanUnstallApk(context: Context, pkgName: String) {
        if (shouldShowUninstallTip()) {
            // The name comes from InfoCacher first, then the PackageManager label, then the raw
            // package name; a failing lookup is caught and falls through.
            var desc = InfoCacher.getAppName(pkgName)
            if (desc == null) {
                try {
                    val pManager = context.packageManager
                    desc =
                        pManager.getApplicationInfo(pkgName, PackageManager.GET_META_DATA).loadLabel(
                            pManager
                        ).toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            if (desc == null) {
                desc = pkgName
            }
            val finalDesc = desc
            // Each file found becomes a (size, path) pair for the uninstall screen.
            RxFileScan.scanRootDir(finalDesc).map { file -> Pair(file.length(), file.path) }
                .switchIfEmpty(Observable.create { emitter ->
                    // No leftover file found: emit an estimated size instead
                    if (emitter.isDisposed) return@create
                    val size: Long = 4
                    val random = Random.nextInt(10)
                    // Random.nextInt(10) gives 0 to 9: a 9 gives 1 to 12 MB, 6 to 8 give 4, 8 or
                    // 12 KB, and 0 to 5 give 4 KB.
                    val apkSize: Long = when {
                        random >= 9 -> {
                            FileUtils.ONE_MB * (Random.nextInt(12) + 1)
                        }
                        random >= 6 -> {
                            size * FileUtils.ONE_KB * (Random.nextInt(3) + 1)
                        }
                        else -> {
                            size * FileUtils.ONE_KB
                        }
                    }
                    emitter.onNext(Pair(apkSize, ""))
                    emitter.onComplete()
                }).compose(SafeWrapTransformer.safeWrap())
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe { pair ->
                    UninstallAppActivity.start(
                        context,
                        finalDesc,
                        pair.second,
                        pair.first
                    )
                }
            // Set as soon as the scan is subscribed, before it finishes, so a second removal
            // within the minute is skipped.
            lastShowUnintallWindowTime = System.currentTimeMillis()
        }
    }

    private fun shouldShowUninstallTip(): Boolean {
        // Example: last shown at time t, a removal at t+59s returns false and one at t+60s returns
        // true.
        return System.currentTimeMillis() - lastShowUnintallWindowTime >= TimeUnit.MINUTES.toMillis(
            1L
        )
    }

    @SuppressLint("CheckResult")
    private fun scanInstallApk(context: Context, pkgName: String, isUpdate: Boolean) {
        if (AppSettings.isNotAskForInstallClean) return
        // take(1) stops at the first APK whose package matches; if none matches, nothing is shown.
        RxFileScan.apkScanning().filter { it?.packagerName == pkgName }.take(1)
            .compose(SafeWrapTransformer.safeWrap())
            .compose(SchedulersCompat.applyIoSchedulers())
            .subscribe { InstallAppCleanActivity.start(context, it!!, isUpdate) }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // For a package: URI the scheme-specific part is the package name.
        val pkgName = intent?.data?.schemeSpecificPart ?: return
        // An update also sends removed and added with this extra set to true; those are skipped so
        // the update is handled once, through the replaced action.
        val replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
        when (intent.action) {
            Intent.ACTION_PACKAGE_REMOVED -> if (!replacing) scanUnstallApk(context, pkgName)
            Intent.ACTION_PACKAGE_ADDED -> if (!replacing) scanInstallApk(context, pkgName, false)
            Intent.ACTION_PACKAGE_REPLACED -> scanInstallApk(context, pkgName, true)
        }
    }
}
