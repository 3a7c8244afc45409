/*
 * Holds the home screen's state: a fixed list of function buttons, the notification and
 * temperature-unit settings read through AppSettings, VIP status, and a network traffic stream. On
 * creation it builds the button list, starts the billing connection and registers two permanent
 * observers. One keeps the matching product details in sku, and the other passes purchase state on
 * to Vip. onCleared undoes the billing and stream work. buyVipLiveData and homeLaunchLiveData are
 * only ever set to true, for the view to react to.
 */
package com.melsaro.mycleaner.ui

import android.app.Activity
import android.app.Application
import android.util.Pair
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.android.billingclient.api.SkuDetails
import com.evbebex.bindingv3.BillingRepository
import com.evbebex.cleaner.R
import com.evbebex.rx.SchedulersCompat
import com.melsaro.mycleaner.extension.notNullDispose
import com.melsaro.mycleaner.model.FunctionButtoBean
import com.melsaro.mycleaner.rx.RxNetwork
import com.melsaro.mycleaner.service.NotificationService
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.vip.Vip
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class HomeViewModel @Inject constructor(application: Application, private val billingRepository: BillingRepository) : AndroidViewModel(application) {
    /**
     * Subscription to the traffic stream. It is null whenever no stream is running, and both start
     * and stop keep it that way.
     */
    private var trafficDisposable: Disposable? = null

    private val _buyVipLiveData = MutableLiveData<Boolean>()
    private val _homeLaunchLiveData = MutableLiveData<Boolean>()
    private val _trafficLiveData = MutableLiveData<Pair<Long, Long>>()
    private val _functionsLiveData = MutableLiveData<List<FunctionButtoBean>>() // 所有功能入口按钮

    val tempUnitLiveData = AppSettings.tempUnitLiveData

    val buyVipLiveData: LiveData<Boolean>
        get() = _buyVipLiveData

    val homeLaunchLiveData: LiveData<Boolean>
        get() = _homeLaunchLiveData

    fun getFunctionsLiveData(): LiveData<List<FunctionButtoBean>> = _functionsLiveData

    val notificaitonSwitchLiveData = AppSettings.notificationLiveData

    /**
     * Details of the product with id remove_ads_2.99 once billing reports it. It stays null until
     * then, and makePurchase does nothing while it is null.
     */
    var sku: SkuDetails? = null

    val vipLiveData: LiveData<Boolean>
        get() = Vip.vipLiveData

    /**
     * firstOrNull gives null when nothing in the list matches, so a later list without that
     * product clears sku again.
     */
    val skuObserver = Observer<List<SkuDetails>> { list ->
        sku = list.firstOrNull { it.sku == "remove_ads_2.99" }
    }

    /**
     * Forwards each purchase state from the repository to Vip, which is where vipLiveData reads
     * from.
     */
    val vipObserver = Observer<Boolean> {
        Vip.setVip(it)
    }

    init {
        // The list order here is the order published. The first argument of each entry is not
        // ascending, so index and that value must not be assumed to agree.
        val functionButtons = mutableListOf<FunctionButtoBean>().apply {
            add(FunctionButtoBean(1, getString(R.string.icon_phone_boost), R.drawable.ic_boost_new, getColor(R.color.icon_2)))
            add(FunctionButtoBean(3, getString(R.string.icon_battery_saver), R.drawable.ic_battery_new, getColor(R.color.icon_1)))
            add(FunctionButtoBean(2, getString(R.string.icon_cpu_cooler), R.drawable.ic_cpu_new, getColor(R.color.icon_3)))
            add(FunctionButtoBean(10, getString(R.string.clean_notification_title), R.drawable.ic_notification_new, getColor(R.color.icon_4)))
            add(FunctionButtoBean(7, getString(R.string.photo_cleaner), R.drawable.ic_photos_new, getColor(R.color.icon_5)))
            add(FunctionButtoBean(4, getString(R.string.app_manager), R.drawable.ic_appmanager_new, getColor(R.color.icon_6)))

        }
        _functionsLiveData.value = functionButtons

        billingRepository.startDataSourceConnections()
        // observeForever has no lifecycle owner, so both observers stay registered until onCleared
        // removes them.
        billingRepository.inappSkuDetailsListLiveData.observeForever(skuObserver)
        billingRepository.purchaseLiveData.observeForever(vipObserver)
    }

    fun isOpenNotification() = AppSettings.isNotificationOpen

    fun setOpenNotification(open: Boolean) {
        AppSettings.isNotificationOpen = open
        // The flag and the service change together, so the stored setting matches whether
        // NotificationService runs.
        if (open) {
            NotificationService.startService(getApplication())
        } else {
            NotificationService.stopService(getApplication())
        }
    }

    fun makePurchase(activity: Activity) {
        sku?.let { billingRepository.launchBillingFlow(activity, it) }
    }


    fun setTempUnitType(unit: Int) {
        AppSettings.tempUnit = unit
    }

    /**
     * Goes through setOpenNotification so the service starts or stops along with the flag.
     */
    fun switchNotification() {
        setOpenNotification(!isOpenNotification())
    }

    fun getTempUnitType() = AppSettings.tempUnit


    fun getString(resId: Int) = getApplication<Application>().getString(resId)

    fun getColor(resId: Int) = getApplication<Application>().resources.getColor(resId)

    fun buyVip() {
        _buyVipLiveData.value = true
    }

    fun notifyAppLaunch() {
        _homeLaunchLiveData.value = true
    }

    fun startObserveNetworkSpeed() {
        // Disposing any earlier subscription first means calling start twice still leaves only one
        // stream running.
        stopObserveNetworkSpeed()
        trafficDisposable = RxNetwork.trafficSpeedByBytes()
            .compose(SchedulersCompat.applyIoSchedulers())
            .subscribe {
                _trafficLiveData.value = it
            }

    }

    fun stopObserveNetworkSpeed() {
        trafficDisposable.notNullDispose()
        trafficDisposable = null
    }

    override fun onCleared() {
        super.onCleared()
        // All teardown happens here: the traffic stream, the billing connection, and both
        // forever-observers registered in init.
        stopObserveNetworkSpeed()
        billingRepository.endDataSourceConnections(true)
        billingRepository.inappSkuDetailsListLiveData.removeObserver(skuObserver)
        billingRepository.purchaseLiveData.removeObserver(vipObserver)
    }

}
