/*
 * Lists launcher apps for notification cleaning, with labels and selection state. Launcher
 * activities become distinct package names outside ignores, each resolved to an InstalledAppInfo
 * and marked from the saved notificationCleanAppSet or, when none is saved, from localArrayList.
 * Results are sorted selected first, then by name. When no set was saved, the resulting selection
 * is written back for later runs.
 */
package com.melsaro.mycleaner.domain

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.melsaro.mycleaner.model.InstalledAppInfo
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.util.InfoCacher
import javax.inject.Inject

class NotificationApplistUseCase @Inject constructor() : UseCase<Context, List<InstalledAppInfo>>() {
    /**
     * Refreshed from settings at the start of every execute; null means no selection has been
     * saved yet.
     */
    var appSet:Set<String>? = null

    private val ignores = listOf("com.google.android.dialer","com.android.mms"
            ,"android","com.android.providers.contacts","com.miui.securitycenter","com.miui.home")

    /**
     * A NameNotFoundException from getApplicationInfo ends the whole listing and reaches the
     * caller.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    override fun execute(parameters: Context): List<InstalledAppInfo> {
        appSet = AppSettings.notificationCleanAppSet
        val pm = parameters.packageManager
        val mainIntent = Intent(Intent.ACTION_MAIN, null)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        return  pm.queryIntentActivities(mainIntent, 0)
            .asSequence()
            .map{ resolveList -> resolveList.activityInfo.packageName
            }
            .filter{ packageName ->
                packageName!=null && !ignores.contains(packageName)
            }
            .distinct()
            .map{ packageName ->
                val info = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                // A cached name is used when present; otherwise the loaded label is cached and
                // used.
                InstalledAppInfo(packageName,
                        (InfoCacher.getAppName(packageName) ?: info.loadLabel(pm).apply { InfoCacher.saveAppName(packageName,this.toString()) }).toString(),
                        applicationInfo = info).apply {
                            this.isSelected = if (appSet==null) {
                                localArrayList.contains(this.packageName)
                            } else {
                                appSet!!.contains(this.packageName)
                            }

                }
            }
            .toList()
            .sortedWith(Comparator { info1, info2 ->
                if (info1.isSelected == info2.isSelected) {
                    // Within one selection state, names compare with String.compareTo, so ordering
                    // is case-sensitive.
                    return@Comparator info1.appName!!.compareTo(info2.appName!!)
                } else {
                    return@Comparator if (info1.isSelected) -1 else 1
                }
            })
            .apply {
                if (appSet==null) {
                    // Stores just the packages selected by the default list, e.g. only WhatsApp
                    // and Twitter if those are the listed apps installed.
                    AppSettings.notificationCleanAppSet = this.filter { it.isSelected }.map { it.packageName }.toSet()
                }
            }
    }

    /**
     * Default selection, consulted only while no set is saved.
     */
    private val localArrayList = listOf("com.tencent.mobileqq",
                "com.facebook.katana",
                "com.android.vending", "com.android.email", "com.tencent.mm", "com.android.settings",
                "com.pinterest", "com.android.deskclock", "com.android.calendar", "com.android.systemui",
                "com.google.android.apps.plus", "com.google.android.gm", "com.whatsapp", "com.instagram.android",
                "com.google.android.gm", "com.google.android.talk", "com.yahoo.mobile.client.android.mail",
                "jp.naver.line.android", "com.viber.voip", "com.twitter.android", "com.google.android.apps.messaging")

}
