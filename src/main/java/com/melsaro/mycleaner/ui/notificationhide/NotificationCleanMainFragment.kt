/*
 * Drives the intercepted-notification list through a NotificationCleanViewModel shared with the
 * hosting activity. onViewCreated wires the toolbar, the settings and clean buttons, and sends
 * adapter taps and removals to the view model. The lateinit viewModel is only assigned later, in
 * onActivityCreated, so those lambdas must not run before then; they only read it when a click or
 * swipe happens. Each emission of the notification LiveData refreshes the adapter, the count text,
 * the empty label and the clean button. cleanAll ends on OptimisizeResultActivity.
 */
package com.melsaro.mycleaner.ui.notificationhide

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.extension.clickDelay
import com.melsaro.mycleaner.ui.HomeActivity
import com.melsaro.mycleaner.ui.base.BaseFragment
import com.melsaro.mycleaner.ui.result.OptimisizeResultActivity
import com.melsaro.mycleaner.util.Fragments
import javax.inject.Inject

/**
 * The intercepted notifications, newest first, with the guide row until it is dismissed. Tap opens
 * a notification, swipe removes it, "Clean all" asks first unless "don't ask" is set.
 */
class NotificationCleanMainFragment : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_notification_clean_main

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: NotificationCleanViewModel
    /**
     * The adapter is created once per fragment instance. Each new view reattaches it, and the
     * observer refills its data.
     */
    private val adapter = NotificatonCleanAdapter()

    // True when opened from a notification into a cleared task, so back goes home.
    private val backHome by lazy { Fragments.getArgsBoolean(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appCompatActivity?.setSupportActionBar(view.findViewById(R.id.tool_bar))
        appCompatActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        view.findViewById<TextView>(R.id.btn_setting).clickDelay {
            activity?.let { NotificationApplistActivity.start(it) }
        }
        view.findViewById<MaterialButton>(R.id.btn_clean).clickDelay {
            if (viewModel.isNoAsk) {
                cleanAll()
            } else {
                Fragments.showDialog(NotificationCleanAllDialogFragment::class.java, childFragmentManager)
            }
        }
        adapter.clickedListener = { viewModel.clickedNotificatoin(it) }
        adapter.removeListener = { viewModel.removeNotification(it) }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.adapter = adapter
        // Rows can be swiped left or right but not dragged: the drag flags are 0 and onMove
        // returns false.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                adapter.onItemDissmiss(viewHolder.adapterPosition)
            }
        }).attachToRecyclerView(recyclerView)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This view model is scoped to the activity, so any fragment of the same activity that
        // asks for NotificationCleanViewModel from requireActivity() gets this same instance.
        viewModel = ViewModelProviders.of(requireActivity(), factory).get(NotificationCleanViewModel::class.java)
        // The guide is added only on a first creation, and only while isCleanedNotification is
        // false. After a restore, the child fragment manager brings the guide back itself.
        // commitNow puts it in place at once, so onBackPressed can find it in guide_container.
        if (savedInstanceState == null && !viewModel.isCleanedNotification) {
            childFragmentManager.beginTransaction()
                .add(R.id.guide_container, Fragments.newInstance(NotificationCleanGuideFragment::class.java))
                .commitNowAllowingStateLoss()
        }
        viewModel.getNotificationLiveData().observe(viewLifecycleOwner, Observer {
            adapter.data = it
            // The count comes from getNotificationCount rather than from the emitted list's size,
            // and the clean button is enabled only while that count is positive.
            val count = viewModel.getNotificationCount()
            requireView().findViewById<TextView>(R.id.tv_count).text = getString(R.string.notif_hidden_count, count)
            // The empty label depends only on the emitted list being empty.
            requireView().findViewById<TextView>(R.id.tv_empty).visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            requireView().findViewById<MaterialButton>(R.id.btn_clean).isEnabled = count > 0
        })
    }

    /**
     * Reached only from the clean button when isNoAsk is set. With 5 notifications, the result
     * screen's text is clean_notification_bar_tips formatted with 5.
     */
    private fun cleanAll() {
        // The count is read before the list is emptied.
        val count = viewModel.getNotificationCount()
        viewModel.cleanAllNotification()
        OptimisizeResultActivity.start(requireContext(),
                getString(R.string.boost_result_title),
                getString(R.string.clean_notification_bar_tips, count),
                getString(R.string.clean_notification_title))
    }

    override fun onBackPressed(): Boolean {
        // The guide overlay closes first; then a back-home launch returns to the home screen.
        childFragmentManager.findFragmentById(R.id.guide_container)?.let {
            childFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
            return true
        }
        if (backHome) {
            HomeActivity.start(context, false)
            finishActivity()
            return true
        }
        return false
    }
}
