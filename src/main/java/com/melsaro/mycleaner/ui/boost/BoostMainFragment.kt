/*
 * Lists running apps for the user to pick, shows memory usage and starts a boost through an
 * activity-scoped BoostViewModel. onViewCreated wires the adapter and button, and
 * onActivityCreated subscribes to scan-finished, memory-usage and scan-result LiveData, which fill
 * the list and reveal it. A boost click saves the selection, sets the result title and description
 * on the view model, then either runs superBoost and closes the activity or falls back to
 * startBoostSpeed. If the accessibility service is off, a dialog can send the user to system
 * settings, and onStart finishes the boost when they come back.
 */
package com.melsaro.mycleaner.ui.boost

import android.graphics.Color
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.evbebex.cleaner.R
import com.evbebex.commonutil.IntentUtils
import com.evbebex.commonutil.SizeUtils
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.extension.clickDelay
import com.melsaro.mycleaner.extension.wrapSafe
import com.melsaro.mycleaner.ui.AccessibilityDialogFragment
import com.melsaro.mycleaner.ui.AccessibilityWindow
import com.melsaro.mycleaner.ui.base.BaseFragment
import com.melsaro.mycleaner.util.AccessibilityUtils
import com.melsaro.mycleaner.util.Fragments
import com.melsaro.mycleaner.views.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import javax.inject.Inject

import kotlin.math.roundToInt

class BoostMainFragment : BaseFragment() {
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: BoostViewModel
    private var executingAccebilityTask = false
    lateinit var adapter : AppBoostAdapter
    override val layoutId: Int = R.layout.fragment_boost_main

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appCompatActivity?.setSupportActionBar(requireView().findViewById(R.id.tool_bar))
        appCompatActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Every selection change in the list recomputes the button label, so it always shows the
        // megabytes the current selection would free.
        adapter = AppBoostAdapter().apply {
            setListener{
                updateSelectAppsSize()
            }
        }
        recyclerView.adapter = adapter
        // Draws 1-pixel faint dividers between rows, inset 12dp on the left.
        recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(context!!).color(Color.parseColor("#11000000")).margin(SizeUtils.dp2px(12),0).size(1).build())
        val button = requireView().findViewById<MaterialButton>(R.id.btn_boost)

        button.clickDelay {
            boost()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to the activity rather than this fragment, so the result title
        // and description set here stay readable by anything else sharing that activity's view
        // model.
        viewModel = ViewModelProviders.of(requireActivity(), factory).get(BoostViewModel::class.java)
        // When scanning ends, the button label and app count are refreshed from the adapter, then
        // the list is animated in.
        viewModel.scaningFinishLiveData.observe(viewLifecycleOwner, Observer {
            updateSelectAppsSize()
            requireView().findViewById<TextView>(R.id.tv_apps_num).setText(getString(R.string.running_apps_num_format, adapter.itemCount))
            animShow()
        })
        viewModel.memoryUsedLiveData.observe(viewLifecycleOwner, Observer {
            val usedMemory = Formatter.formatFileSize(context,it.usedStorage)
            val total = Formatter.formatFileSize(context,it.total)
            val memoryInfo = "$usedMemory / $total"
            requireView().findViewById<TextView>(R.id.tv_memeory_info).setText(memoryInfo)
            // Percentage of memory in use, for example 1.5 GB used of 3 GB gives 50.
            val percent = it.usedStorage.toFloat() / it.total * 100
            requireView().findViewById<TextView>(R.id.tv_percent).text = "${percent.roundToInt()}"
        })
        // Each emission of the scan result replaces the adapter's whole list.
        viewModel.executeScan().observe(viewLifecycleOwner, Observer {
            adapter.setData(it)
        })
    }

    /**
     * Set only when the user leaves for accessibility settings from the dialog, so the next
     * onStart knows to resume the boost.
     */
    private var isNeedHandleAccebilityPermission = false
    override fun onStart() {
        super.onStart()
        viewModel.onStart()
        // The flag is cleared first so that only the first onStart after returning from settings
        // acts on it.
        if(isNeedHandleAccebilityPermission) {
            isNeedHandleAccebilityPermission = false
            viewModel.setResultTitle(getString(R.string.boost_result_title))
            viewModel.setResultDesc(Formatter.formatFileSize(context, adapter.selectedAppSize))
            val selectedAppSize = adapter.selectedAppSize
            // A zero-byte selection shows the "already optimized" texts instead of a freed size.
            if(selectedAppSize>0) {
                viewModel.setResultTitle(getString(R.string.boost_result_title))
                viewModel.setResultDesc(Formatter.formatFileSize(context, selectedAppSize))
            } else {
                viewModel.setResultTitle(getString(R.string.boost_optimized_title))
                viewModel.setResultDesc(getString(R.string.boost_optimized_desc))
            }
            // If the user turned the service on in settings, the accessibility boost runs and the
            // screen closes. Otherwise it falls back to the regular boost.
            if (AccessibilityUtils.checkEnabledAccessibilityService(context!!)) {
                executingAccebilityTask = true
                viewModel.superBoost(adapter.selectedApp)
                finishActivity()
            } else {
                viewModel.startBoostSpeed()
            }
        }
    }

    private fun boost() {

        // The selection is saved before any branch, so every boost path records it.
        viewModel.saveSelectedApp(adapter.data)

        // With nothing selected, the regular boost starts at once and no result text is set here.
        if(adapter.selectedAppCount == 0) {
            viewModel.startBoostSpeed()
            return
        }
        val selectedAppSize = adapter.selectedAppSize
        // The accessibility-driven boost is tried only when both the utility flag and the
        // app-level tip check allow it.
        if (AccessibilityUtils.shouldUseAccessibilty && App.instance.shouldShowAccessibiltyTip()) {
            if (AccessibilityUtils.checkEnabledAccessibilityService(context!!)) {
                executingAccebilityTask = true
                if(selectedAppSize>0) {
                    viewModel.setResultTitle(getString(R.string.boost_result_title))
                    viewModel.setResultDesc(Formatter.formatFileSize(context, selectedAppSize))
                } else {
                    viewModel.setResultTitle(getString(R.string.boost_optimized_title))
                    viewModel.setResultDesc(getString(R.string.boost_optimized_desc))
                }
                viewModel.superBoost(adapter.selectedApp)
                finishActivity()
            } else {
                // The dialog's confirm button sends the user to settings. Cancel runs the regular
                // boost.
                val fragment: AccessibilityDialogFragment = Fragments.showDialog(AccessibilityDialogFragment::class.java,fragmentManager!!) as AccessibilityDialogFragment
                fragment.setConfirmListener{
                    try {
                        // The flag must be set before launching settings, because onStart runs on
                        // return and checks it. Any exception or OutOfMemoryError here is
                        // swallowed.
                        isNeedHandleAccebilityPermission = true
                        IntentUtils.startAccessibiltySettings(fragment.context!!)
                        // Overlay that guides the user through the accessibility settings
                        AccessibilityWindow.showWindow(App.instance,AccessibilityWindow.TYPE_BOOST)
                    } catch (e: Exception) {

                    }catch (e: OutOfMemoryError) {

                    }

                }
                // Cancelling keeps the regular boost and sets a result title only when something
                // measurable was selected. The strings are resolved through the dialog fragment.
                fragment.setCancelListener{
                    try {
                        if(selectedAppSize>0) {
                            viewModel.setResultTitle(fragment.getString(R.string.boost_result_title))
                            viewModel.setResultDesc(Formatter.formatFileSize(fragment.context, selectedAppSize))
                        }
                        viewModel.startBoostSpeed()
                    }catch (e: Exception){

                    }catch (e: OutOfMemoryError) {

                    }
                }
            }
        } else {
            // Path for when accessibility boosting is not used: the result text is set only for a
            // non-zero size, then the regular boost runs.
            if (selectedAppSize != 0L) {
                viewModel.setResultTitle(getString(R.string.boost_result_title))
                viewModel.setResultDesc(Formatter.formatFileSize(context, selectedAppSize))
            }
            viewModel.startBoostSpeed()
        }
    }


    private fun updateSelectAppsSize() {

        // Bytes are converted to whole mebibytes by integer division, so 1,572,864 bytes gives 1.
        // Anything under 1 MiB gives 0 and keeps the plain label.
        val memorySave = (adapter.selectedAppSize / 1024 / 1024).toInt()
        if (memorySave == 0) {
            requireView().findViewById<MaterialButton>(R.id.btn_boost).setText(R.string.boost)
        } else {
            requireView().findViewById<MaterialButton>(R.id.btn_boost).text = getString(R.string.boost_memory_format, memorySave)
        }
    }

    /**
     * Shows the list, then fades it to full opacity while sliding it to its resting position over
     * 1100 ms. Only once that ends is the header faded in and the boost button made visible and
     * slid into place.
     */
    private fun animShow() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
        ViewCompat.animate(requireView().findViewById(R.id.recycler_view)).alpha(1.0f).translationY(0f).setDuration(1100).withEndAction(wrapSafe(Runnable {
            ViewCompat.animate(requireView().findViewById(R.id.ly_header)).alpha(1.0f).setDuration(500).start()
            requireView().findViewById<View>(R.id.btn_boost).visibility = View.VISIBLE
            ViewCompat.animate(requireView().findViewById(R.id.btn_boost)).translationY(0f).setDuration(500).start()
        })).start()
    }
}
