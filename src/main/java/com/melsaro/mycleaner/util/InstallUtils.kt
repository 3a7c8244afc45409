/*
 * Returns the app's first install time. It reads the cached value and, when none is stored,
 * fetches it from PackageManager and caches it.
 */
package com.melsaro.mycleaner.util

import android.content.Context

import com.evbebex.commonutil.SPUtils

object InstallUtils {

    private var KEY_INSTALL_TIME = "key_install_time"

    fun getInstallTime(context:Context):Long{
        val sp = SPUtils.getInstance()

        var installTime = sp.getLong(KEY_INSTALL_TIME,0)
        // 0 means unset. A failed or non-positive lookup is not stored, so this call returns it
        // and the next call retries.
        if(installTime==0L){
            try {
                installTime = context.packageManager.getPackageInfo(context.packageName,0).firstInstallTime
                if(installTime>0){
                    sp.put(KEY_INSTALL_TIME,installTime)
                }
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }


        return installTime

    }


}
