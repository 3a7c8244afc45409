// Stand-in for the maker's billing module com.evbebex.bindingv3 (not served by any registry): only the members this app calls.
// There is no billing service behind it: it offers the app's in-app product and answers unpaid; no purchase succeeds.
package com.evbebex.bindingv3

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.SkuDetails

class BillingRepository(application: Application) {

    private val _inappSkuDetailsListLiveData = MutableLiveData<List<SkuDetails>>()
    private val _purchaseLiveData = MutableLiveData<Boolean>()

    /** The in-app products on offer, once connected. */
    val inappSkuDetailsListLiveData: LiveData<List<SkuDetails>> = _inappSkuDetailsListLiveData

    /** Whether the remove-ads product is owned: false once connected, as nothing is ever bought here. */
    val purchaseLiveData: LiveData<Boolean> = _purchaseLiveData

    private var connected = false

    fun startDataSourceConnections() {
        connected = true
        set(_inappSkuDetailsListLiveData, listOf(SkuDetails(REMOVE_ADS_JSON)))
        if (_purchaseLiveData.value == null) set(_purchaseLiveData, false)
    }

    fun endDataSourceConnections(clear: Boolean) {
        connected = false
        if (clear) set(_inappSkuDetailsListLiveData, emptyList())
    }

    /** No purchase can succeed: purchaseLiveData is left as it is (unpaid). */
    fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails) {
        Log.i(TAG, "billing unavailable: ${skuDetails.sku} not purchased (connected=$connected)")
    }

    /** For tests only, never called by app code: sets the purchase state as a finished purchase would. */
    fun setPurchasedForTest(paid: Boolean) {
        set(_purchaseLiveData, paid)
    }

    private fun <T> set(liveData: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) liveData.value = value else liveData.postValue(value)
    }

    companion object {
        private const val TAG = "BillingRepository"
        private const val REMOVE_ADS_JSON =
            """{"productId":"remove_ads_2.99","type":"inapp","price":"$2.99","price_amount_micros":2990000,""" +
                """"price_currency_code":"USD","title":"Remove ads","description":"Removes all ads from the app."}"""
    }
}
