package com.melsaro.mycleaner.ui.device

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.evbebex.cleaner.R
import com.melsaro.mycleaner.ui.base.BaseFragment

import javax.inject.Inject

/**
 * Shows the battery level, status, power source, health, temperature, voltage and technology.
 */
class BatteryInfoFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: BatteryInfoViewModel

    override val layoutId: Int
        get() = R.layout.fragment_battery_info

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this, factory).get(BatteryInfoViewModel::class.java)
        // Observed with the view's lifecycle, so the battery receiver is registered only while the
        // fragment is started.
        viewModel.batteryInfosLiveData.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
                val adp = InfoAdapter()
                adp.setData(it)
                adapter = adp
            }
        })
    }
}
