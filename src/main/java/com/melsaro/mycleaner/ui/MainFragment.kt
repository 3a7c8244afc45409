/*
 * Hosts the home screen. It fetches the activity-scoped HomeViewModel, places the app panel and
 * monitor fragments into their containers, and runs the network-speed stream only between onStart
 * and onStop.
 */
package com.melsaro.mycleaner.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.ViewModelProvider
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.ui.base.BaseFragment
import com.melsaro.mycleaner.util.Fragments
import javax.inject.Inject

/**
 * 主页
 */
class MainFragment : BaseFragment() {
    override val layoutId = R.layout.fragment_main

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: HomeViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the activity gives other fragments of that activity the same HomeViewModel
        // instance. factory must already be injected here, or the lateinit read throws.
        viewModel = ViewModelProviders.of(requireActivity(), factory).get(HomeViewModel::class.java)

        childFragmentManager.beginTransaction().apply {
            replace(R.id.ly_other_function, Fragments.newInstance(AppPanelFragment::class.java))
            replace(R.id.monitor_container, Fragments.newInstance(MonitorFragment::class.java))
            // Commits at once without throwing if state was already saved.
            commitNowAllowingStateLoss()
        }

    }

    override fun onStart() {
        super.onStart()
        viewModel.startObserveNetworkSpeed()

    }

    override fun onStop() {
        super.onStop()
        // Pairs with onStart so the stream stops whenever the fragment is not visible.
        viewModel.stopObserveNetworkSpeed()
    }
}
