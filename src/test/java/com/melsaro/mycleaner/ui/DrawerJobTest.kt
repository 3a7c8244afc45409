/*
 * Opens home, then its side drawer, and checks each entry: the temperature-unit segments, the
 * toolbar switch, feedback, privacy policy, rate us, the version, and removing ads. tearDown
 * closes every home started, so none keeps working into the next test. The ads test reaches the
 * screen's billing repository by reflection and marks it purchased. It then checks that VIP state,
 * the row and both ad flags change together.
 */
package com.melsaro.mycleaner.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.evbebex.ad.manager.MyToolsAd
import com.evbebex.bindingv3.BillingRepository
import com.evbebex.cleaner.R
import com.google.android.material.switchmaterial.SwitchMaterial
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.ad.AdmobInterstitialAdManager
import com.melsaro.mycleaner.service.NotificationService
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.vip.Vip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrawerJobTest {

    @After
    fun tearDown() = closeHomes()

    /**
     * Clicks the view, then runs a second of looper time so its effects land before the next
     * check.
     */
    private fun click(home: HomeActivity, id: Int) {
        home.findViewById<View>(id).performClick()
        idle(1)
    }

    @Test
    fun drawerEntriesAct() {
        val home = launchHome()
        val app = RuntimeEnvironment.getApplication()
        click(home, R.id.btn_menu)
        click(home, R.id.segment_f)
        // The unit is stored as 1 for F and 0 for C.
        assertEquals(1, AppSettings.tempUnit)
        assertTrue(home.findViewById<View>(R.id.segment_f).isSelected)
        click(home, R.id.segment_c)
        assertEquals(0, AppSettings.tempUnit)
        assertTrue(home.findViewById<View>(R.id.segment_c).isSelected)

        // Empties both service queues so the next entry can only come from the switch.
        while (shadowOf(app).nextStartedService != null || shadowOf(app).nextStoppedService != null) Unit
        val wasOn = home.findViewById<SwitchMaterial>(R.id.switch_notification).isChecked
        click(home, R.id.ly_switch_notification)
        assertEquals(!wasOn, home.findViewById<SwitchMaterial>(R.id.switch_notification).isChecked)
        // Turning the switch on starts NotificationService and turning it off stops it, so the
        // queue to read depends on the state before the click.
        val service = if (wasOn) shadowOf(app).nextStoppedService else shadowOf(app).nextStartedService
        assertEquals(NotificationService::class.java.name, service.component!!.className)

        // Clears earlier activity starts so the next one read is the feedback intent.
        while (nextStarted() != null) Unit
        click(home, R.id.ly_feedback)
        // The feedback entry starts a chooser whose EXTRA_INTENT carries the ACTION_SEND with
        // address and subject.
        val send = nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("feedback@mail.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        assertEquals("Cleaner feedback-v1.0", send.getStringExtra(Intent.EXTRA_SUBJECT))
        click(home, R.id.ly_privacy_policy)
        assertEquals("https://policy.example/", nextStarted()!!.dataString)
        click(home, R.id.ly_rate_us)
        // Rate us opens a URI ending in the package name and records that the rating was given.
        assertTrue(nextStarted()!!.dataString!!.endsWith(app.packageName))
        assertTrue(App.getInstance().isRateMeFive)
        assertEquals("v1.0", home.findViewById<TextView>(R.id.tv_version).text.toString())
    }

    @Test
    fun removeAdsStaysUnpaidUntilATestPaysThenTheRowHidesAndAdsAreBlocked() {
        val home = launchHome()
        click(home, R.id.btn_menu)
        val row = home.findViewById<View>(R.id.ly_remove_ad)
        assertEquals(View.VISIBLE, row.visibility)
        // Clicking the row must not mark anything paid, so every flag stays off.
        click(home, R.id.ly_remove_ad)
        assertFalse(Vip.isVip())
        assertEquals(View.VISIBLE, row.visibility)
        assertFalse(MyToolsAd.isBlockAds())
        assertFalse(AdmobInterstitialAdManager.isNotLoadedAd)

        val vm = ViewModelProviders.of(home).get(HomeViewModel::class.java)
        // billingRepository is private, so reflection fetches the instance the view model holds.
        val billing = HomeViewModel::class.java.getDeclaredField("billingRepository")
            .apply { isAccessible = true }.get(vm) as BillingRepository
        billing.setPurchasedForTest(true)
        idle(1)
        assertTrue(Vip.isVip())
        assertEquals(View.GONE, row.visibility)
        assertTrue(MyToolsAd.isBlockAds())
        assertTrue(AdmobInterstitialAdManager.isNotLoadedAd)
    }
}
