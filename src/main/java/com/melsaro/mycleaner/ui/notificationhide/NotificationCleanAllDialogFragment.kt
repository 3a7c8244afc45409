/*
 * Confirmation dialog that clears all notifications through the view model shared with its host
 * activity. Confirming saves the do-not-ask choice if ticked, reads the current count, clears
 * everything, opens the result screen with that count, and closes; cancelling just closes.
 */
package com.melsaro.mycleaner.ui.notificationhide

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.button.MaterialButton
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.ui.base.BaseDaggerDialogFragment
import com.melsaro.mycleaner.ui.result.OptimisizeResultActivity
import javax.inject.Inject

class NotificationCleanAllDialogFragment: BaseDaggerDialogFragment() {
    override val layoutId: Int = R.layout.dialog_notificationclean_confirm

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<MaterialButton>(R.id.btn_cancle).setOnClickListener {
            dismissAllowingStateLoss()
        }
        requireView().findViewById<MaterialButton>(R.id.btn_confirm).setOnClickListener {
            try {
                // The count is read before clearing so the result text reports how many were
                // removed. Any failure along the way is dropped, and because dismissal sits inside
                // the try, the dialog then stays open.
                if (requireView().findViewById<AppCompatCheckBox>(R.id.check_box).isChecked) {
                    viewModel.isNoAsk = true
                }
                val count = viewModel.getNotificationCount()
                viewModel.cleanAllNotification()
                OptimisizeResultActivity.start(context!!,
                        getString(R.string.boost_result_title),
                        getString(R.string.clean_notification_bar_tips
                                , count),
                        getString(R.string.clean_notification_title))
                dismissAllowingStateLoss()
            } catch (e: Exception) {
            } catch (e: OutOfMemoryError) {
            }
        }
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel : NotificationCleanViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping to requireActivity gives this dialog the same view model instance as its host
        // activity. The lateinit field is read only in click handlers, which run after this point.
        viewModel = ViewModelProviders.of(requireActivity(), factory).get(NotificationCleanViewModel::class.java)
    }
}
