/*
 * Runs the interstitial flow with no active network. After a request and five seconds of idling,
 * nothing is ready to show. A show call then starts no activity whose class name contains "ads",
 * and the home activity is not finishing.
 */
package com.melsaro.mycleaner.ad

import android.net.ConnectivityManager
import com.melsaro.mycleaner.ui.closeHomes
import com.melsaro.mycleaner.ui.idle
import com.melsaro.mycleaner.ui.launchHome
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsJobTest {

    @After
    fun tearDown() = closeHomes()

    @Test
    fun withoutNetworkNoInterstitialShowsAndNothingCrashes() {
        val app = RuntimeEnvironment.getApplication()
        // A null active network makes the device look offline to the ad code.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val home = launchHome()
        AdmobInterstitialAdManager.requestInterstitialAd()
        idle(5)
        assertFalse(AdmobInterstitialAdManager.canShow())
        AdmobInterstitialAdManager.showInterstitialAd()
        assertNull(shadowOf(app).nextStartedActivity?.takeIf { it.component?.className?.contains("ads") == true })
        assertFalse(home.isFinishing)
    }
}
