/*
 * Shows a junk-cleaning screen with four expandable sections in a sticky-header list, then cleans
 * what the user selects. The section headers are built in a fixed order, and the view model's
 * three live-data lists fill sub-items by that same index, so createExpandableSections and the
 * observers in onActivityCreated must stay matched. Control runs from the storage permission
 * request, through onRequestPermissionsResult starting the scan, to startAnim revealing the list
 * and filling the size labels once the scan finishes. The clean button takes the adapter's
 * selected paths and sizes and picks the accessibility or the fallback cache-clean path, while a
 * banner and two flags follow the user enabling the accessibility service outside the app.
 */
package com.melsaro.mycleaner.ui.junk

import android.Manifest
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.evbebex.cleaner.R
import com.evbebex.commonutil.IntentUtils
import com.evbebex.commonutil.SizeUtils
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.extension.clickDelay
import com.melsaro.mycleaner.extension.delayRun
import com.melsaro.mycleaner.extension.wrapSafe
import com.melsaro.mycleaner.model.CleanJunkType
import com.melsaro.mycleaner.model.Clearable
import com.melsaro.mycleaner.ui.AccessibilityWindow
import com.melsaro.mycleaner.ui.base.BaseFragment
import com.melsaro.mycleaner.ui.junk.adapter.CleanHeaderItem
import com.melsaro.mycleaner.ui.junk.adapter.CleanSubItem
import com.melsaro.mycleaner.ui.junk.adapter.JunkCleanAdapter
import com.melsaro.mycleaner.ui.junk.adapter.SelectedChangedListener
import com.melsaro.mycleaner.util.AccessibilityUtils
import com.melsaro.mycleaner.util.FileUtils
import com.melsaro.mycleaner.util.ResidualFilesCalculate
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager
import kotlinx.android.synthetic.main.fragment_junk_main.view.*
import java.util.Locale
import javax.inject.Inject

class JunkMainFragment : BaseFragment() {
    private lateinit var adapter: JunkCleanAdapter

    private lateinit var viewModel: JunkViewModel

    override val layoutId: Int = R.layout.fragment_junk_main

    /**
     * Section headers indexed by junk type: 0 cache junk, 1 obsolete APKs, 2 ad cache, 3 residual
     * files. The list belongs to the fragment instance, so it outlives any one view.
     */
    private val items = mutableListOf<CleanHeaderItem>()

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appCompatActivity?.setSupportActionBar(view.tool_bar)

        appCompatActivity?.apply {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        createExpandableSections()

        // The adapter reports each selection change back here, so the clean button's MB label
        // follows every tick or untick.
        adapter = JunkCleanAdapter(items).apply {
            listener = object : SelectedChangedListener {
                override fun onSelectedChanged() {
                    updateSelectAppsSize()
                }
            }
            addListener(eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener { _, _ -> false })
            expandItemsAtStartUp()
                    .setAnimationOnReverseScrolling(true)
            setStickyHeaders(true, view.sticky_container)
        }
        view.recycler_view.let { recyclerView ->
            val linearLayoutManager = SmoothScrollLinearLayoutManager(recyclerView.context!!)
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = adapter
            recyclerView.setHasFixedSize(true)
        }

        // Title and description are posted to the shared view model before any cleaning starts;
        // the description formats the selected byte count through the platform Formatter.
        view.btn_clean.clickDelay {
            viewModel.apply {
                setResultTitle(getString(R.string.clean_result_title))
                // the selected size in bytes already holds the residual files when their section is selected
                setResultDesc(
                        Formatter.formatFileSize(
                                context,
                                adapter.selectedAppsSize
                        )
                )
                clearFiles(adapter.selectedAllFilePaths)
                // With the accessibility service enabled, the cache is cleaned through it and
                // executingAccebilityTask is set, which onBackPressed returns; otherwise
                // cleanAppsCacheForBelowM runs.
                if (AccessibilityUtils.checkEnabledAccessibilityService(requireContext()))
                {
                    executingAccebilityTask = true
                    cleanAppsCache()
                }else
                {
                    cleanAppsCacheForBelowM()
                }
            }
        }
    }

    /**
     * Set only by the clean button when the accessibility-based clean starts.
     */
    private var executingAccebilityTask = false

    /**
     * Set when the user is sent to the accessibility settings, so onStart checks the service on
     * return.
     */
    private var needHandleAccebilityPermission = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The enable banner appears only when accessibility cleaning is in use and the service is
        // not yet on. Its button opens the system settings and shows an overlay window over them.
        if (AccessibilityUtils.shouldUseAccessibiltyForClean)
        {
            if(!AccessibilityUtils.checkEnabledAccessibilityService(requireContext()))
            {
                view?.ly_accessibilty_enable?.apply {
                    visibility = View.VISIBLE
                    view?.btn_enable_accessiblity?.clickDelay {
                        needHandleAccebilityPermission = true
                        IntentUtils.startAccessibiltySettings(requireContext())
                        AccessibilityWindow.showWindow(App.instance,AccessibilityWindow.TYPE_CLEAN_CACHE)
                    }
                }
            }
        }
        // Scoped to the activity, so fragments of the same activity share this view model and its
        // live data. It must be assigned before the clean button or the permission callback use
        // it.
        viewModel = ViewModelProviders.of(requireActivity(), factory).get(JunkViewModel::class.java)
        viewModel.installedAppLiveData.observe(this, Observer {
            // The indices 0, 1 and 2 must match the header order built in
            // createExpandableSections.
            updateExpandedItem(0, it)
        })
        viewModel.apkLiveData.observe(this, Observer {
            updateExpandedItem(1, it)
        })
        viewModel.adCacheLiveData.observe(this, Observer {
            updateExpandedItem(2, it)
        })
        viewModel.appScanFinishLiveData.observe(this, Observer {
            startAnim()
        })
        // The permission request is made only after the observers are registered, because its
        // result starts the scan that feeds them.
        checkPermissionStartOptimize()
    }

    override fun onStart() {
        super.onStart()
        // Runs the check once per trip to the settings: the flag is cleared as soon as the service
        // is found enabled. The banner then fades out over 500 ms before being removed from
        // layout.
        if(needHandleAccebilityPermission)
        {
            if (AccessibilityUtils.checkEnabledAccessibilityService(requireContext()))
            {
                needHandleAccebilityPermission = false
                view?.let {
                    ViewCompat.animate(it.ly_accessibilty_enable).alpha(0f).setDuration(500)
                            .withEndAction(wrapSafe(Runnable{
                                it.ly_accessibilty_enable.visibility =View.GONE
                            })).start()
                }
            }
        }
    }

    /**
     * Initialized at construction, before onViewCreated reads it. The value is in MB: header 3
     * gets residualFilesSize * ONE_MB bytes, so 3 becomes three MB in bytes.
     */
    private var residualFilesSize: Long = ResidualFilesCalculate.calculateResidualFileSize(App.instance.lastJunkTime)

    private fun createExpandableSections() {
        // Clearing first keeps a recreated view from appending a second set of four headers to the
        // retained list.
        items.clear()
        for (i in 0..3) {
            when (i) {
                0 -> {
                    val title = getString(R.string.cache_junk)
                    val header = newExpandableSectionItem(title)
                    items.add(header)
                }
                1 -> {
                    val title = getString(R.string.obsolete_apk)
                    val header = newExpandableSectionItem(title)
                    items.add(header)
                }
                2 -> {
                    val title = getString(R.string.ad_cache)
                    val header = newExpandableSectionItem(title)
                    items.add(header)
                }
                3 -> {
                    val title = getString(R.string.residual_files)
                    val header = newExpandableSectionItem(title)
                    // Residual files are the only section given a size up front; the other three
                    // get theirs from scan results.
                    header.setMaskSize(residualFilesSize * FileUtils.ONE_MB)
                    header.setDrawableHeader(R.drawable.ic_files)
                    items.add(header)
                }
            }
        }
    }

    fun newExpandableSectionItem(title: String) =
            CleanHeaderItem(title, R.drawable.ic_files)

    internal fun updateSelectAppsSize() {
        // Bytes are converted to whole MB, dropping any remainder below one MB; the residual files'
        // section is among the selected sizes.
        val i = (adapter.selectedAppsSize / FileUtils.ONE_MB).toInt()
        // The label is skipped when the view is already gone.
        view?.btn_clean?.let {
            it.text = getString(R.string.clean_junk_format, i)
        }
    }

    internal fun updateSumSize() {
        // Same truncation to whole MB as updateSelectAppsSize, but over adapter.sumAppsSize.
        val i = (adapter.sumAppsSize / FileUtils.ONE_MB).toInt()
        view?.tv_sum_size?.let {
            it.text = String.format(Locale.getDefault(), "%d", i)
        }
    }

    /**
     * Clears the loading flag on every header, so the next redraw shows their scanned content.
     */
    internal fun setExpandableAdapter() {
        for (header in items) {
            header.apply {
                isLoadingData = false
            }
        }
    }

    private fun startAnim() {
        view?.let {
            // The list starts 400 dp lower and transparent, then slides up and fades in over 1100
            // ms.
            it.ly_recycler_view.translationY = SizeUtils.dp2px(400).toFloat()
            it.ly_recycler_view.alpha = 0f
            it.ly_recycler_view.visibility = View.VISIBLE
            ViewCompat.animate(it.ly_recycler_view).alpha(1f).translationY(0f).setDuration(1100).withEndAction(
                    wrapSafe(Runnable{
                        // The loading flags are cleared before notifyDataSetChanged so the redraw
                        // shows the final state, and only then are the size labels computed.
                        setExpandableAdapter()
                        adapter.notifyDataSetChanged()
                        updateSelectAppsSize()
                        updateSumSize()
                        // The first section is expanded 200 ms later, after the refreshed list has
                        // been laid out.
                        Runnable {
                            adapter.expand(0,true)
                        }.delayRun(200)
                        it.ly_header.visibility = View.VISIBLE
                        it.ly_header.alpha = 0f
                        ViewCompat.animate(it.ly_header).alpha(1f).setDuration(500).start()
                        it.btn_clean.apply {
                            visibility = View.VISIBLE
                            // The button slides to its resting position after a 500 ms delay, once
                            // the header fade has run.
                            ViewCompat.animate(it.btn_clean).translationY(0f).setStartDelay(500).setDuration(500).start()
                        }
                    })
            ).start()
        }
    }

    private fun checkPermissionStartOptimize() {
        try {
            // Request code 1 is the one onRequestPermissionsResult matches.
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The scan runs for any result of request 1, granted or not; its live data then fills the
        // sections.
        if (requestCode == 1)
            viewModel.executeScan()
    }

    private fun <T : Clearable> updateExpandedItem(@CleanJunkType type: Int, data: List<T>?) {
        // Null or empty data returns early and leaves the section's earlier sub-items in place.
        if (data == null || data.isEmpty()) return
        val expandableHeaderItem = items[type]
        expandableHeaderItem.apply {
            // Old sub-items are cleared so each new emission replaces the section's content rather
            // than adding to it.
            clearSubItems()
            for (i in data.indices) {
                // Sub-item ids are the header's id plus the position, so items within one section
                // get consecutive ids.
                addSubItem(CleanSubItem(id + i, data[i]))
            }
        }
    }


    /**
     * Returns the flag set when the accessibility clean starts from the clean button.
     */
    override fun onBackPressed(): Boolean {
        return executingAccebilityTask
    }
}
