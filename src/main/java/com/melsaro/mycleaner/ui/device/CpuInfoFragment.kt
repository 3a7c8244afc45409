/*
 * Fills the CPU info screen from CpuInfoViewModel. Two text views follow the view model's
 * phone-model and CPU-model LiveData, and the core list is rebuilt from the LiveData that
 * requestCpuInfo returns. Everything happens in onActivityCreated, after the view exists, because
 * each observer looks its view up with requireView. Observers are bound to viewLifecycleOwner, so
 * they stop when the view is destroyed.
 */
package com.melsaro.mycleaner.ui.device

import android.os.Bundle
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.evbebex.cleaner.R
import com.melsaro.mycleaner.model.CpuCoreInfo
import com.melsaro.mycleaner.ui.base.BaseFragment

import javax.inject.Inject

/**
 * Shows the phone model, the CPU hardware name and one row per core with its current, minimum and
 * maximum frequency.
 */
class CpuInfoFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: CpuInfoViewModel

    override val layoutId: Int
        get() = R.layout.fragment_cpu_info

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment, not the activity, so it is not shared with
        // other screens of the same activity.
        viewModel = ViewModelProviders.of(this, factory).get(CpuInfoViewModel::class.java)
        viewModel.phoneModelInfo.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.tv_phone_model).text = it
        })
        viewModel.cupModelInfo.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.tv_cpu_model).text = it
        })
        // requestCpuInfo is called again on each onActivityCreated, and the returned LiveData is
        // observed directly.
        viewModel.requestCpuInfo().observe(viewLifecycleOwner, Observer {
            showCores(it)
        })
    }

    private fun showCores(cores: List<CpuCoreInfo>) {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            // A new InfoAdapter replaces the whole list on every emission. Each core becomes a
            // label and value pair: core index 2 gives the cpu_core label formatted with 2, and a
            // value built from the current frequency string and the minimum and maximum with "MHz"
            // appended.
            val adp = InfoAdapter()
            adp.setData(cores.map {
                Pair(
                    getString(R.string.cpu_core, it.cpuIndex),
                    getString(
                        R.string.format_cpu_frequency,
                        it.getFrequencyStr(),
                        "${it.minFrequency}MHz",
                        "${it.maxFrequency}MHz"
                    )
                )
            })
            adapter = adp
        }
    }
}
