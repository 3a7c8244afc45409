// Stand-in for the maker's util module com.evbebex.commonutil (not served by any registry): only the members this app calls.
package com.evbebex.commonutil

import android.content.Context
import android.content.SharedPreferences

/**
 * A named SharedPreferences file. getInstance() with no name opens the app's default preferences
 * file (<package>_preferences); instances are shared per file name.
 */
class SPUtils private constructor(name: String, mode: Int) {

    private val sp: SharedPreferences = Utils.app.getSharedPreferences(name, mode)

    fun put(key: String, value: String) = sp.edit().putString(key, value).apply()

    fun put(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun put(key: String, value: Long) = sp.edit().putLong(key, value).apply()

    fun put(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun put(key: String, value: Set<String>) = sp.edit().putStringSet(key, value).apply()

    fun getString(key: String, defaultValue: String?): String? = sp.getString(key, defaultValue)

    fun getInt(key: String, defaultValue: Int): Int = sp.getInt(key, defaultValue)

    fun getLong(key: String, defaultValue: Long): Long = sp.getLong(key, defaultValue)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = sp.getBoolean(key, defaultValue)

    fun getStringSet(key: String, defaultValue: Set<String>?): Set<String>? = sp.getStringSet(key, defaultValue)

    fun remove(key: String) = sp.edit().remove(key).apply()

    companion object {
        private val instances = HashMap<String, SPUtils>()

        @JvmStatic
        fun getInstance(): SPUtils = getInstance(Utils.app.packageName + "_preferences")

        @JvmStatic
        fun getInstance(name: String): SPUtils = getInstance(name, Context.MODE_PRIVATE)

        @JvmStatic
        fun getInstance(name: String, mode: Int): SPUtils = synchronized(instances) {
            instances.getOrPut(name) { SPUtils(name, mode) }
        }
    }
}
