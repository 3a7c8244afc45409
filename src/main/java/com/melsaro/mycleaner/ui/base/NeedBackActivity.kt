/*
 * Activity whose back press, once no visible fragment consumes it, finishes the activity and, when
 * started with the "date" extra set, first opens HomeActivity.
 */
package com.melsaro.mycleaner.ui.base

import android.os.Bundle
import com.melsaro.mycleaner.ui.HomeActivity

abstract class NeedBackActivity : BaseActivity() {

    private var flag = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is false when the intent or the extra is absent; BatteryActivity.start writes
        // its backHome value into this extra.
        flag = intent?.getBooleanExtra("date", false) ?: false
    }


    override fun onBackPressed() {
        supportFragmentManager.fragments.forEach {
            if (it.isVisible && it is BackPressedable) {
                if (it.onBackPressed()) return
            }
        }
        if (flag) {
            // With flag true, pressing back opens HomeActivity and then finishes this one, instead
            // of only finishing.
            HomeActivity.start(this, false)
        }
        finish()
    }

}
