/*
 * Base activity that calls BadgeManager.clearBadge and sets the App instance's isJustActive flag
 * on creation, and routes toolbar Up and back presses through visible BackPressedable fragments
 * before the default handling runs.
 */
package com.melsaro.mycleaner.ui.base

import android.os.Bundle
import android.view.MenuItem
import com.fiverate.R
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.util.BadgeManager
import dagger.android.support.DaggerAppCompatActivity

abstract class BaseActivity : DaggerAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any Exception or OutOfMemoryError here is swallowed so activity creation still
        // completes.
        try {
            BadgeManager.clearBadge(this)
            App.getInstance().isJustActive = true
        } catch (ex: Exception) {
        } catch (er: OutOfMemoryError) {
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        try {
            // Both home ids are handled as a back press, so fragments can intercept Up just as
            // they intercept Back.
            if (item.itemId == android.R.id.home || item.itemId == R.id.home) {
                onBackPressed()
                return true
            }

        } catch (th: Throwable) {
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Fragments are asked in fragment manager order; the first visible one whose onBackPressed
        // returns true consumes the press and stops the loop.
        supportFragmentManager.fragments.forEach {
            if (it.isVisible && it is BackPressedable ) {
                if(it.onBackPressed())  return
            }
        }
        super.onBackPressed()
    }
}
