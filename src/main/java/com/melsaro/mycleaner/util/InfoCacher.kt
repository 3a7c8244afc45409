/*
 * Keeps small per-app values in the cache_info preference store: app names, APK sizes and
 * JSON-encoded backup records. Each key joins a fixed prefix or suffix with a package, version,
 * locale language or APK path. Matching get, save and remove calls must pass the same parts to
 * reach the same entry.
 */
package com.melsaro.mycleaner.util

import com.google.gson.Gson
import com.evbebex.commonutil.SPUtils
import com.melsaro.mycleaner.model.BackupApkInfo

import java.util.Locale

object InfoCacher {
    private val spUtils = SPUtils.getInstance("cache_info")
    private val gson by lazy { Gson() }
    private var KEY_BACK_UP = "K_BACK_UP"



    /**
     * Adding the language keeps one cached name per UI language. Null means nothing is cached.
     */
    fun getAppName(pkg:String):String?{
        return spUtils.getString("appName"+pkg+Locale.getDefault().language,null)
    }

    fun saveAppName(pkg:String,appName:String){
        spUtils.put("appName"+pkg+Locale.getDefault().language,appName)
    }

    /**
     * A new version misses the cache and returns 0.
     */
    fun getApkSize(pkg:String,versionName:String):Long{
        return spUtils.getLong("apkSize"+pkg+versionName,0L)
    }

    fun saveApkSize(pkg:String,versionName:String,size:Long){
        spUtils.put("apkSize"+pkg+versionName,size)
    }



    fun saveBackupInfo(info: BackupApkInfo){
        spUtils.put(info.apkPath+KEY_BACK_UP, gson.toJson(info))
    }

    /**
     * key must be the apkPath the record was saved under.
     */
    fun getBackupInfo(key:String):BackupApkInfo?{
        val info = spUtils.getString(key + KEY_BACK_UP,null)
        if(info!=null){
            return gson.fromJson(info,BackupApkInfo::class.java)
        }
        return null
    }


    fun removeBackupInfo(info:BackupApkInfo){
        spUtils.remove(info.apkPath+KEY_BACK_UP)
    }


}
