/*
 * Shows a guide layout over its parent screen; tapping guide_layout removes this fragment from the
 * parent fragment's child fragment manager. Without a parent fragment the tap does nothing.
 */
package com.melsaro.mycleaner.ui.notificationhide

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import com.evbebex.cleaner.R
import com.melsaro.mycleaner.ui.base.BaseFragment

class NotificationCleanGuideFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_notifcation_clean_guide

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RelativeLayout>(R.id.guide_layout).setOnClickListener {
            parentFragment?.childFragmentManager?.let {
                it?.beginTransaction()?.apply {
                    remove(this@NotificationCleanGuideFragment)
                    // Runs the removal at once and still commits after state has been saved, so
                    // the tap closes the guide in that case too.
                    commitNowAllowingStateLoss()
                }
            }
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }
}
