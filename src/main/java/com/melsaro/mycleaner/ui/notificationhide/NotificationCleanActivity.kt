/*
 * Hosts the notification cleaner. On a fresh start it adds the main fragment to one container, and
 * on top of it the activation overlay when the feature is off or listener access is missing. The
 * start helper builds the launch intent. When asked to return home, it starts a new, cleared task
 * that can also open the app list.
 */
package com.melsaro.mycleaner.ui.notificationhide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.ui.base.NeedBackActivity
import com.melsaro.mycleaner.util.Fragments
import com.melsaro.mycleaner.util.MyPermissionUtils
import javax.inject.Inject

class NotificationCleanActivity: NeedBackActivity() {
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private var viewModel: NotificationCleanViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        // The view model is scoped to this activity, so the dialog, which also asks through its
        // host activity, gets the same instance.
        viewModel = ViewModelProviders.of(this, factory).get(NotificationCleanViewModel::class.java)
        // On recreation the fragment manager restores the fragments itself, so adding them again
        // would stack duplicates.
        if (savedInstanceState != null) return

        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.container,Fragments.newInstance(NotificationCleanMainFragment::class.java,intent.getBooleanExtra("date", false)))
        // The overlay is added after the main fragment so it sits above it. It is skipped only
        // when the feature is on and the permission is still granted.
        if (AppSettings.isOpenNotificationClean == false ||
                MyPermissionUtils.hasNotificationListenerPermission(this) == false){
            transaction.add(R.id.container,Fragments.newInstance(NotificationCleanActiveFragment::class.java))
        }
        transaction.commitNowAllowingStateLoss()

        if (intent.getBooleanExtra(KEY_SHOW_LIST,false)){
            NotificationApplistActivity.start(this)
        }
    }

    companion object {
        fun start(context: Context?, backHome:Boolean = false, showApps:Boolean = false) {
            try {
                context?.let {
                    val intent = Intent(it, NotificationCleanActivity::class.java)
                            .putExtra("date", backHome)
                    if (backHome) {
                        // Clearing the task and starting a new one allows launching from the
                        // application context, as the activation fragment does. The app-list flag
                        // is passed only on this path.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra(KEY_SHOW_LIST,showApps)
                    }
                    it.startActivity(intent)
                }
            } catch (e: Exception) {
            } catch (e: OutOfMemoryError) {
            }
        }

        const val KEY_SHOW_LIST = "KEY_SHOW_LIST"
    }
}
