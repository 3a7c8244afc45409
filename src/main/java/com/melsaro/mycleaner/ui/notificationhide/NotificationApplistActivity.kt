/*
 * Shows the installed apps with per-app selection and a master on/off switch for notification
 * cleaning. Toggling an app in the list asks the view model to add or remove its package name in
 * the saved set. Tapping the switch row flips the stored flag. Two LiveData observers then repaint
 * the switch and the list from the view model, so the screen follows the stored state rather than
 * the taps.
 */
package com.melsaro.mycleaner.ui.notificationhide

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.extension.clickDelay
import com.melsaro.mycleaner.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_notification_clean_applist.*
import javax.inject.Inject

class NotificationApplistActivity : BaseActivity() {
    /**
     * Must be injected before onCreate reads it, or the lateinit access throws.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: NotificationApplistViewModel
    private lateinit var adapter: NotificationCleanAppAdapter

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, NotificationApplistActivity::class.java)
            activity.startActivity(intent)
            // The enter animation is set right after starting the screen; finish applies the
            // mirrored pair when leaving.
            activity.overridePendingTransition(
                R.anim.slide_right_in,
                R.anim.slide_left_out
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_clean_applist)
        viewModel =
            ViewModelProviders.of(this, factory).get(NotificationApplistViewModel::class.java)
        setSupportActionBar(tool_bar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        adapter = NotificationCleanAppAdapter().apply {
            // The item's isSelected decides the action: true adds its package name to the saved
            // set, false removes it.
            listener = {
                if (it.isSelected) {
                    viewModel.addNotificationCleanApp(it)
                } else {
                    viewModel.removeNotificationCleanApp(it)
                }
            }
        }
        recycler_view.adapter = adapter
        // Only flips the stored flag; the switch widget is updated by the observer below, not
        // here.
        ly_switch.clickDelay {
            viewModel.switchOpen()
        }
        viewModel.isOpenNotificationSwitchLiveData().observe(this, Observer {
            switch_compat.isChecked = it
            // view_close is visible exactly while the feature is off.
            view_close.visibility = if (it) View.GONE else View.VISIBLE
        })
        viewModel.getAppsLiveData().observe(this, Observer {
            adapter.data = it
            // Hidden on the first list emission, including the empty list that stands for a failed
            // load.
            loading_view.visibility = View.GONE
        })
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
    }

}
