/*
 * Shows device information as a list of label and value pairs and offers a button to request
 * camera permission. onViewCreated hides the button if the permission is already granted and wires
 * its click to the request. onActivityCreated obtains DeviceInfoViewModel through the injected
 * factory, observes its list and starts the first load. Each emitted list replaces the
 * RecyclerView adapter. When the permission is granted, the button is hidden and the info is
 * loaded again, which needs viewModel to be set already.
 */
package com.melsaro.mycleaner.ui.device

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.github.florent37.runtimepermission.kotlin.askPermission
import com.google.android.material.snackbar.Snackbar
import com.evbebex.cleaner.R
import com.evbebex.commonutil.IntentUtils
import com.melsaro.mycleaner.extension.clickDelay
import com.melsaro.mycleaner.ui.base.BaseFragment
import com.melsaro.mycleaner.views.UnderlineTextView

import javax.inject.Inject

class DeviceInfoFragment : BaseFragment() {

    /**
     * Must be injected before onActivityCreated, which passes it to ViewModelProviders.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Assigned only in onActivityCreated. The grant callback in requestCameraPermission reads it,
     * so a grant arriving before that point would fail on the uninitialized property.
     */
    private lateinit var viewModel: DeviceInfoViewModel

    override val layoutId: Int
        get() = R.layout.fragment_device_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Only the visibility changes here, and the click handler below is still attached to
            // the hidden button.
            view.findViewById<UnderlineTextView>(R.id.btn_get_cam_permission).visibility = View.GONE
        }

        view.findViewById<UnderlineTextView>(R.id.btn_get_cam_permission).clickDelay {
            requestCameraPermission()
        }
    }

    private fun requestCameraPermission() {
        // On grant, the button is hidden and loadDeviceInfo runs again so the list is rebuilt with
        // the permission in place.
        askPermission(Manifest.permission.CAMERA) {
            //allow!
            view!!.findViewById<UnderlineTextView>(R.id.btn_get_cam_permission).visibility = View.GONE
            viewModel.loadDeviceInfo()
        }.onDeclined { e ->
            if (e.hasForeverDenied()) {
                Snackbar.make(
                    view!!.findViewById<LinearLayout>(R.id.ly_root),
                    R.string.please_turn_on_camera_permission,
                    Snackbar.LENGTH_SHORT
                )
                    .setAction(android.R.string.ok) {
                        startActivity(
                            IntentUtils.getLaunchAppDetailsSettingsIntent(
                                context!!.packageName,
                                true
                            )
                        )
                    }
                    .show()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this, factory).get(DeviceInfoViewModel::class.java)
        // The fragment is the lifecycle owner, so updates stop when it is destroyed, and every
        // emitted list goes to resetAdapter.
        viewModel.deviceInfosLiveData.observe(this, Observer {
            resetAdapter(it)
        })
        viewModel.loadDeviceInfo()
    }

    private fun resetAdapter(items: List<Pair<String, String>>) {
        view!!.findViewById<RecyclerView>(R.id.recycler_view).apply {
            // A fresh InfoAdapter is built for every update instead of refreshing the current one.
            val adp = InfoAdapter()
            adp.setData(items)
            adapter = adp
        }
    }
}
