/*
 * Shows a one-time guide screen over the notification cleaner. It plays a staged animation and
 * asks the user to turn on notification-listener access. After the view exists, the headline
 * slides in, then four items fly one after another into their target slots, with itemAnimStep
 * counting the steps and the counter redrawn each time; a light sweep and a button wobble follow.
 * Pressing apply either switches the feature on and removes this fragment, or opens the system
 * listener settings. While the user is in settings, a secure-settings observer waits for the
 * permission and, through a main-thread handler, relaunches the cleaner and closes this activity.
 */
package com.melsaro.mycleaner.ui.notificationhide

import android.content.Intent
import android.database.ContentObserver
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.google.android.material.button.MaterialButton
import com.evbebex.cleaner.R
import com.evbebex.commonutil.SizeUtils
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.extension.clickDelay
import com.melsaro.mycleaner.extension.delayRun
import com.melsaro.mycleaner.extension.wrapSafe
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.ui.base.BaseFragment
import com.melsaro.mycleaner.ui.other.PermissionOpenActivity
import com.melsaro.mycleaner.util.MyPermissionUtils
import com.melsaro.mycleaner.util.anim.RubberBandAnimator

class NotificationCleanActiveFragment: BaseFragment() {
    override val layoutId: Int = R.layout.fragment_notification_clean_active

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered in onCreate, not with the view, so it stays active while the
        // user is away in system settings; onDestroy holds the matching unregister.
        registerSettingChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If access is already granted, the feature is switched on and this overlay removed;
        // otherwise the user is sent to settings and the settings observer handles the return.
        requireView().findViewById<MaterialButton>(R.id.btn_apply).clickDelay {
            if (MyPermissionUtils.hasNotificationListenerPermission(context!!)) {
                openNotificationClean()
            }else {
                requestNotificationCleanPermission()
            }
        }
        requireView().findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            finishActivity()
        }
    }

    private fun requestNotificationCleanPermission() {
        // The settings screen is only opened on API 22 and above; on older versions the tap does
        // nothing. PermissionOpenActivity is started right after the settings screen, and any
        // exception or OutOfMemoryError from either launch is dropped, leaving this screen as it
        // is.
        if (Build.VERSION.SDK_INT >= 22) {
            try {
                val intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
                startActivity(intent)
                PermissionOpenActivity.start(activity)
            } catch (e: Exception) {
            } catch (e: OutOfMemoryError) {
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        startGuideAnim()
    }

    override fun onDestroy() {
        // Pending return messages are dropped and the handler is nulled first, so neither a
        // delayed message nor a late observer callback can relaunch the cleaner or finish the
        // activity after this fragment is gone.
        permissionHandler?.removeMessages(KEY_MESSAGE_RETURN_TO_APP)
        permissionHandler = null
        unregisterSettingsObserverNow()
        super.onDestroy()
    }

    private fun openNotificationClean() {
        // The flag is set before removal so NotificationCleanActivity does not add this overlay
        // again. commitNow removes it synchronously, uncovering the main fragment beneath it in
        // the same container.
        AppSettings.isOpenNotificationClean = true
        activity?.let { activity->
            activity.supportFragmentManager?.let {
                val transaction = it.beginTransaction()
                transaction.remove(this@NotificationCleanActiveFragment)
                transaction.commitNowAllowingStateLoss()
            }
        }
    }

    //region 启动动画
    private var itemAnimStep: Int = 0

    /**
     * The counter is drawn at step 0 before the headline slides in; every later stage is chained
     * through animation end actions.
     */
    private fun startGuideAnim() {
        updateCleanNum()
        startHeadlineAnim()
    }

    private fun startHeadlineAnim() {
        // After a 1200 ms pause the counter line rises 8 dp over 400 ms. The start action swaps
        // the app name out for the counter, and the end action begins the first item flight. The
        // isDetached checks skip this UI work if the fragment has left its activity in the
        // meantime.
        ViewCompat.animate(requireView().findViewById(R.id.tv_junk_num))
                .translationY(-SizeUtils.dp2px(8).toFloat())
                .withStartAction(wrapSafe{
                    if (!isDetached) {
                        requireView().findViewById<TextView>(R.id.tv_app_name).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tv_junk_num).visibility = View.VISIBLE
                    }
                })
                .setDuration(400)
                .withEndAction(wrapSafe {
                    if (!isDetached) {
                        startItemPath()
                    }
                })
                .setStartDelay(1200)
                .start()
    }

    private fun updateCleanNum() {
        // The step number is both formatted into the title and searched for, so its first
        // occurrence gets a red span one character wide. This fits because the step only runs from
        // 0 to 4, always a single digit. If the number is not found, the text is shown without
        // colour.
        val title = getString(R.string.notifybox_guide_num_title, itemAnimStep.toString())
        val index = title.indexOf(itemAnimStep.toString(), startIndex = 0)
        val ss = SpannableString(title)
        if (index >= 0) {
            ss.setSpan(ForegroundColorSpan(Color.RED), index, index + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        requireView().findViewById<TextView>(R.id.tv_junk_num).text = ss
    }

    private fun itemPathAnim(startView: View, targetView: View) {
        // Both views are measured in window coordinates, so the translation is their difference: a
        // start at (100, 500) and a target at (300, 200) moves by (200, -300). The top-left pivot
        // makes the view shrink toward the corner that travels onto the target's corner.
        val startLocation = IntArray(2)
        val targetLocation = IntArray(2)
        startView.getLocationInWindow(startLocation)
        targetView.getLocationInWindow(targetLocation)
        startView.pivotX = 0f
        startView.pivotY = 0f
        ViewCompat.animate(startView)
                .scaleX(0f)
                .scaleY(0f)
                .translationXBy(targetLocation[0] - startLocation[0].toFloat())
                .translationYBy(targetLocation[1] - startLocation[1].toFloat())
                .setDuration(900)
                .withEndAction(wrapSafe {
                    // Each finished flight hides the item, reveals its target, advances the step
                    // and redraws the counter. Steps 1 to 3 launch the next flight, and reaching 4
                    // starts the light sweep instead.
                    if (!isDetached) {
                        startView.visibility = View.GONE
                        targetView.visibility = View.VISIBLE
                        itemAnimStep++
                        updateCleanNum()
                        if (itemAnimStep < 4) {
                            startItemPath()
                        } else {
                            startLighting()
                        }
                    }
                })
                .start()
    }

    private fun startItemPath() {
        // The flight is posted with a 100 ms delay, and the view check guards the gap in which the
        // view may be destroyed and requireView would throw. Step values outside 0 to 3 start
        // nothing.
        Runnable {
            if (isDetached || view == null) return@Runnable
            when (itemAnimStep) {
                0 -> itemPathAnim(requireView().findViewById(R.id.item_1), requireView().findViewById(R.id.diamonds1))
                1 -> itemPathAnim(requireView().findViewById(R.id.item_2), requireView().findViewById(R.id.diamonds2))
                2 -> itemPathAnim(requireView().findViewById(R.id.item_3), requireView().findViewById(R.id.diamonds3))
                3 -> itemPathAnim(requireView().findViewById(R.id.item_4), requireView().findViewById(R.id.diamonds4))
            }
        }.delayRun(100)
    }

    private fun startLighting() {
        // The light strip moves down by its own height plus the container's height, e.g. 40 + 300
        // = 340 px, so it passes fully through the container before being hidden. Only then does
        // the apply button animation begin.
        ViewCompat.animate(requireView().findViewById(R.id.view_lighting_trans))
                .translationYBy(requireView().findViewById<View>(R.id.view_lighting_trans).height + requireView().findViewById<FrameLayout>(R.id.container_lighting).height.toFloat())
                .setDuration(1200)
                .setStartDelay(100)
                .withEndAction(wrapSafe{
                    requireView().findViewById<View>(R.id.view_lighting_trans).visibility = View.GONE
                    applyButtonAnim()
                })
                .start()
    }

    private fun applyButtonAnim() {
        // The rubber-band effect plays once on the apply button, lasting 1200 ms and easing in and
        // out.
        RubberBandAnimator().apply {
            setTarget(requireView().findViewById<MaterialButton>(R.id.btn_apply))
            interpolator = AccelerateDecelerateInterpolator()
            duration = 1200
            start()
        }
    }
    //endregion

    private var KEY_MESSAGE_RETURN_TO_APP = 0
    /**
     * The handler is created along with the fragment on the main thread, so its messages run
     * there. When the return message arrives, the feature is marked on, the cleaner is restarted
     * as a fresh task with its app list shown, and this activity is closed. Every message is
     * reported as handled.
     */
    private var permissionHandler: Handler? = Handler(Handler.Callback { msg ->
        if (msg.what == KEY_MESSAGE_RETURN_TO_APP) {
            AppSettings.isOpenNotificationClean = true
            NotificationCleanActivity.start(App.instance, true, true)
            finishActivity()
        }
        true
    })
    private fun registerSettingChanged() {
        try {
            // The observer watches all secure settings and their descendants, where changes to
            // notification-listener access appear. It registers through the application's
            // resolver, so it does not depend on the activity.
            App.instance.contentResolver.registerContentObserver(Settings.Secure.CONTENT_URI,true,settingChangedObserrver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 监听设置是否变化
    private val settingChangedObserrver = object :ContentObserver(null){
        override fun onChange(selfChange: Boolean, uri: Uri) {
            super.onChange(selfChange, uri)
            if (MyPermissionUtils.hasNotificationListenerPermission(App.instance)){
                permissionHandler?.let {
                    it.removeMessages(KEY_MESSAGE_RETURN_TO_APP)
                    it.sendEmptyMessageDelayed(KEY_MESSAGE_RETURN_TO_APP, 50)
                }
            }
        }
    }

    private fun unregisterSettingsObserverNow() {
        try {
            App.instance.contentResolver.unregisterContentObserver(settingChangedObserrver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
