/*
 * Keeps the app's user settings in one key-value store and exposes several of them as LiveData as
 * well. Each such setting pairs a stored key with a private MutableLiveData. Its getter prefers
 * the LiveData's current value and falls back to storage, and its setter writes storage first and
 * then updates the LiveData. The public LiveData getters fill the holder from storage on first
 * access, so observers get the stored value without any prior write. settingInit should run before
 * the temperature unit is read, because it replaces the NONE default with a unit chosen from the
 * locale.
 */
package com.melsaro.mycleaner.setting

import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evbebex.commonutil.SPUtils
import java.lang.reflect.Type
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.TimeUnit

object AppSettings {

    /**
     * The store is opened on first use, so nothing is read until a setting is touched.
     */
    private val spUtils: SPUtils by lazy {
        SPUtils.getInstance("com.mytoolslab.optimizer.booster.cleaner")
    }

    private const val KEY_NOTIFICATION_CLOSED = "KEY_NOTIFICATION_CLOSED"
    private const val KEY_NOTIFICATION_CLEAN_APPS = "KEY_NOTIFICATION_CLEAN_APPS"
    private const val KEY_NOTIFICATON_CLEAN_SWITCH = "KEY_NOTIFICATON_CLEAN_SWITCH"
    private const val KEY_CLEANED_NOTIFICATION = "KEY_CLEANED_NOTIFICATION"
    private const val KEY_DONTASK_REMOVE_NOTIFICATIONS = "KEY_DONTASK_REMOVE_NOTIFICATIONS"

    private const val KEY_TEMP_UNIT = "setting_temp_type"
    private const val KEY_NOTIFICATION_SWICH = "setting_notification_toggle"

    private const val KEY_APK_INSTALL_CLEAN_TIME = "K_APK_CLEAN_TIME"
    private const val KEY_OPTIMIZED_ITEM_SELECT = "K_OPTIMIZED_ITEM_SELECT"
    private const val KEY_RECORD_GUIDE_NOTIFICATION_CLEAN = "K_RECORD_GUIDE_NOTIFICATION_CLEAN"


    private const val APK_DIRECTION = "MyCleanerBackUp"
    private const val APP_SORT_TYPE = "APP_SORT_TYPE"


    /**
     * These holders stay empty until a getter or setter fills them, and an empty holder means the
     * value is read from storage.
     */
    private val _notificaitonCleanLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val _notificaitonHideAppSetLiveData: MutableLiveData<Set<String>?> = MutableLiveData()
    private var _notificationLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val _tempUnitLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * This event has no stored key, so it lasts only while the process lives.
     */
    private val _boostLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val boostLiveData : LiveData<Boolean> = _boostLiveData


    /**
     * setValue must run on the main thread, and every call emits true again, so observers see one
     * event per call.
     */
    fun notificationBoostedPhone(){
        _boostLiveData.value = true
    }

    var isNotificationOpen: Boolean
        get() {
            // Once the holder has a value, storage is no longer read, so a write made straight to
            // storage elsewhere is not seen here.
            return _notificationLiveData.value ?: spUtils.getBoolean(KEY_NOTIFICATION_SWICH, false)
        }
        set(value) {
            spUtils.put(KEY_NOTIFICATION_SWICH, value)
            // An unchanged value is not emitted again, though storage is still rewritten.
            if (this._notificationLiveData.value != value) {
                this._notificationLiveData.value = value
            }
        }

    val notificationLiveData: LiveData<Boolean>
        get() {
            // While the holder is empty, isNotificationOpen reads storage, and that value seeds
            // the holder.
            if (this._notificationLiveData.value == null)
                this._notificationLiveData.value = isNotificationOpen
            return this._notificationLiveData
        }

    val tempUnitLiveData: LiveData<Int>
        get() {
            if (this._tempUnitLiveData.value == null) {
                this._tempUnitLiveData.value = tempUnit
            }
            return this._tempUnitLiveData
        }

    val notificaitonCleanLiveData: LiveData<Boolean>
        get() {
            if (this._notificaitonCleanLiveData.value == null) {
                this._notificaitonCleanLiveData.value = isOpenNotificationClean
            }

            return this._notificaitonCleanLiveData
        }


    var isOpenNotificationClean: Boolean
        get() {
            return this._notificaitonCleanLiveData.value
                ?: spUtils.getBoolean(KEY_NOTIFICATON_CLEAN_SWITCH, false)
        }
        set(value) {
            spUtils.put(KEY_NOTIFICATON_CLEAN_SWITCH, value)
            // Unlike isNotificationOpen, this setter emits even when the value is unchanged.
            this._notificaitonCleanLiveData.value = value
        }


    val notificaitonCleanAppSetLiveData: LiveData<Set<String>?>
        get() {
            if (this._notificaitonHideAppSetLiveData.value == null) {
                this._notificaitonHideAppSetLiveData.value = notificationCleanAppSet
            }
            return this._notificaitonHideAppSetLiveData
        }

    var notificationCleanAppSet: Set<String>?
        get() {
            // A missing key yields null, which is also how a null set is stored.
            return spUtils.getStringSet(KEY_NOTIFICATION_CLEAN_APPS, null)
        }
        set(value) {
            if (value == null) {
                spUtils.remove(KEY_NOTIFICATION_CLEAN_APPS)
            } else {
                // A new HashSet is stored, so later changes to the caller's set do not reach the
                // stored value.
                spUtils.put(KEY_NOTIFICATION_CLEAN_APPS, HashSet(value))
            }
            // postValue lets this run off the main thread; the getter reads storage, so it sees
            // the new set before the post runs.
            this._notificaitonHideAppSetLiveData.postValue(value)
        }

    var isNotificatonCleanNoAsk: Boolean
        get() {
            return spUtils.getBoolean(KEY_DONTASK_REMOVE_NOTIFICATIONS, false)
        }
        set(value) {
            spUtils.put(KEY_DONTASK_REMOVE_NOTIFICATIONS, value)
        }

    @TempUnitType
    var tempUnit: Int
        get() {
            return this._tempUnitLiveData.value ?: spUtils.getInt(
                KEY_TEMP_UNIT,
                TempUnitType.NONE
            )
        }
        set(type){
            spUtils.put(KEY_TEMP_UNIT, type)
            // The unit is emitted when the holder is empty or the unit differs, so setting the
            // same unit twice emits only once.
            if (_tempUnitLiveData.value == null) {
                _tempUnitLiveData.value = type
            } else if (type != _tempUnitLiveData.value) {
                _tempUnitLiveData.value = type
            }
        }


    fun settingInit() {
        // NONE (-1) is the stored default, so a unit is chosen only on first run or after the key
        // is cleared. For example, locale country "US" gives F (1), and any other country gives C
        // (0).
        if (tempUnit == TempUnitType.NONE) {
            tempUnit = if (Locale.getDefault().country == Locale.US.country) TempUnitType.F else TempUnitType.C
        }
    }


    var isCleanedNotification: Boolean
        get() {
            return spUtils.getBoolean(KEY_CLEANED_NOTIFICATION, false)
        }
        set(value) {
            spUtils.put(KEY_CLEANED_NOTIFICATION, value)
        }


    // The "don't ask" choice is only honoured for three days after it was stored.
    var isNotAskForInstallClean: Boolean
        get() {
            // 0 means the value was never set or was cleared by setting false.
            val time = spUtils.getLong(KEY_APK_INSTALL_CLEAN_TIME, 0L)
            return if (time == 0L) {
                false
            } else {
                (System.currentTimeMillis() - time <= TimeUnit.DAYS.toMillis(3))
            }
        }
        set(value) {
            // Setting true stores the current time, which restarts the three-day window.
            spUtils.put(KEY_APK_INSTALL_CLEAN_TIME, if (value) System.currentTimeMillis() else 0L)
        }


    var appSortType: Int
        get() {
            return spUtils.getInt(APP_SORT_TYPE, 0)
        }
        set(value) {
            spUtils.put(APP_SORT_TYPE, value)
        }


    var optimizedSelectApp: MutableMap<String, Boolean>?
        get() {
            val jsonString = spUtils.getString(KEY_OPTIMIZED_ITEM_SELECT, null)
            return if (jsonString != null) {
                // The anonymous TypeToken keeps the generic map type, so Gson builds a map of
                // String to Boolean.
                Gson().fromJson(jsonString, object : TypeToken<MutableMap<String, Boolean>>() {}.type)
            } else {
                null
            }
        }
        set(value) {
            // An empty map is removed rather than stored, so the getter then returns null, not an
            // empty map.
            if (value.isNullOrEmpty()) {
                spUtils.remove(KEY_OPTIMIZED_ITEM_SELECT)
            } else {
                spUtils.put(KEY_OPTIMIZED_ITEM_SELECT, Gson().toJson(value))
            }
        }

    var isShownGuideNotificationClean: Boolean
        get() {
            return spUtils.getBoolean(KEY_RECORD_GUIDE_NOTIFICATION_CLEAN, false)
        }
        set(value) {
            spUtils.put(KEY_RECORD_GUIDE_NOTIFICATION_CLEAN, value)
        }


    val defaultBackupAppFolderPath: String
        get() = Environment.getExternalStorageDirectory().toString() + "/" + APK_DIRECTION

    // The call forms other classes use, beside the properties above
    @JvmName("isNotificationOpenNow") fun isNotificationOpen() = isNotificationOpen
    @JvmName("notificaitonCleanLiveDataNow") fun getNotificaitonCleanLiveData() = notificaitonCleanLiveData
    @JvmName("notificaitonCleanAppSetLiveDataNow") fun getNotificaitonCleanAppSetLiveData() = notificaitonCleanAppSetLiveData
    @JvmName("optimizedSelectAppNow") fun getOptimizedSelectApp() = optimizedSelectApp
    @JvmName("saveOptimizedSelectApp") fun setOptimizedSelectApp(value: MutableMap<String, Boolean>?) { optimizedSelectApp = value }
    @JvmName("tempUnitNow") fun getTempUnit() = tempUnit
    @JvmName("saveNotAskForInstallClean") fun setNotAskForInstallClean(value: Boolean) { isNotAskForInstallClean = value }

    /**
     * The reified T lets callers get a generic Type for Gson, such as
     * genericType<MutableMap<String, Boolean>>().
     */
    inline fun <reified T> genericType(): Type = object : TypeToken<T>() {}.type
}
