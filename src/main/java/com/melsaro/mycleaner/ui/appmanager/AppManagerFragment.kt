/*
 * Shows installed apps in a sortable, searchable list and lets the user back up or uninstall the
 * ones selected. onCreate registers a package broadcast receiver. onActivityCreated gets the
 * activity-scoped view model and passes its loaded list to InstallAppAdapter. The spinner and
 * search bar then change the adapter's comparator and filter state. The chosen sort index persists
 * in AppSettings.appSortType, which getListSortType turns into a comparator. The receiver drops
 * uninstalled packages from the adapter and is unregistered and released in onDestroy.
 */
package com.melsaro.mycleaner.ui.appmanager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.evbebex.cleaner.R
import com.evbebex.commonutil.CommonUtils
import com.melsaro.mycleaner.extension.clickDelay
import com.melsaro.mycleaner.model.InstalledAppInfo
import com.melsaro.mycleaner.setting.AppSettings
import com.melsaro.mycleaner.ui.base.BaseFragment
import com.melsaro.mycleaner.util.Fragments

import java.util.Comparator

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_app_manager.*

class AppManagerFragment : BaseFragment() {

    // Filled in by injection and read in onActivityCreated, so injection has to have run before
    // that callback.
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    // Assigned in onActivityCreated; unstsallApp reads it to request removals.
    private lateinit var viewModel: AppManagerViewModel

    override val layoutId = R.layout.fragment_app_manager

    private val adapter = InstallAppAdapter()

    // Nullable so that onDestroy can release it after unregistering; the safe calls then skip any
    // further register or unregister.
    private var receiver: AppInstallReceiver? = AppInstallReceiver()

    // Largest APK first.
    private val sizeComparator = Comparator<InstalledAppInfo> { p1, p2 ->

        p2.apkSize.compareTo(p1.apkSize)
    }

    // Most recently updated first. Equal dates compare as 0.
    private val dateComparator = Comparator<InstalledAppInfo> { p1, p2 ->
        p2.lastUpdateDate.compareTo(p1.lastUpdateDate)
    }

    // Ascending by appName with String.compareTo, which is case-sensitive, so "Zoo" sorts before
    // "apple".
    private val nameComparator = Comparator<InstalledAppInfo> { p1, p2 ->
        p1.appName!!.compareTo(p2.appName!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than with the view, so package removals are tracked for
        // the whole fragment lifetime until onDestroy.
        receiver?.register()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btn_back_up.clickDelay {
            // Copied into an ArrayList because putParcelableArrayList takes that type; only a null
            // result skips the dialog.
            val backupLists = adapter.getSelectedItems()?.let { ArrayList(it) }
            backupLists?.let {
                val bundle = Bundle()
                // Same key and list shape as the single-app backup sent from backupEventLiveData.
                bundle.putParcelableArrayList("K_ARGS", it)
                Fragments.showDialog(
                    BackupDialogFragment::class.java,
                    childFragmentManager,
                    bundle = bundle
                )
            }
        }

        btn_uninstall.clickDelay {
            unstsallApp()
        }
        btn_search_close.clickDelay {
            searchClose()
        }
        btn_search.clickDelay {
            searchApp()
        }

        recycler_view.apply {
            adapter = this@AppManagerFragment.adapter
        }

        // A tapped row opens the info dialog with whatever arguments the adapter passes to this
        // listener.
        this.adapter.listener = {
            Fragments.showDialog(
                InstalledAppInfoDialog::class.java,
                childFragmentManager,
                args = it
            )
        }
        edit_view.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs the adapter's Filter on every text change, including the empty text set by
                // searchClose.
                adapter.filter.filter(s)
            }
        })
        spinner.adapter = ArrayAdapter(
            context!!,
            android.R.layout.simple_spinner_dropdown_item,
            android.R.id.text1,
            resources.getStringArray(R.array.app_sorting)
        )

        // Restores the saved choice before the listener is attached; the position check below
        // ignores the initial selection callback that repeats this saved index.
        spinner.setSelection(AppSettings.appSortType)

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Re-sorts only when the index actually changes; with 1 saved, picking 1 again
                // does nothing, while picking 2 stores 2 and switches to nameComparator.
                when (position != AppSettings.appSortType) {
                    true -> {
                        AppSettings.appSortType = position

                        adapter.sortType = getListSortType()
                        // Jumps back to the top so the first row of the new order is in view.
                        recycler_view.scrollToPosition(0)
                    }
                    false -> {
                    }
                }
            }

        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

        super.setUserVisibleHint(isVisibleToUser)
        try {
            // This callback can arrive before the view exists, when the synthetic view lookups
            // throw; the catch blocks swallow that. Otherwise the keyboard is hidden when the page
            // is left with search open.
            if (ly_search.visibility == View.VISIBLE && !isVisibleToUser) {
                CommonUtils.hideKeyboard(context, edit_view)
            }

        } catch (e: Exception) {

        } catch (e: OutOfMemoryError) {

        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so the view model and its loaded list are shared across
        // fragments of that activity and outlive this fragment.
        viewModel = ViewModelProviders.of(requireActivity(), factory).get(AppManagerViewModel::class.java)
        viewModel.apply {
            loadInstalledApk().observe(this@AppManagerFragment, Observer {
                loading_view.visibility = View.GONE

                // The comparator is set before the list is handed over, so new data arrives under
                // the current sort choice.
                adapter.sortType = getListSortType()
                adapter.setOrigin(it)
            })

            backupEventLiveData.observe(this@AppManagerFragment, Observer {
                val bundle = Bundle()
                // A single app is wrapped in a one-element list to match the multi-select backup
                // arguments.
                bundle.putParcelableArrayList("K_ARGS", arrayListOf(it))
                Fragments.showDialog(
                    BackupDialogFragment::class.java,
                    childFragmentManager,
                    bundle = bundle
                )
            })
        }
    }

    // Replaces the spinner row with the search bar, marks the adapter as filtering, then focuses
    // the field and shows the keyboard.
    fun searchApp() {
        ly_spinner.visibility = View.GONE
        ly_search.visibility = View.VISIBLE
        recycler_view.scrollToPosition(0)

        edit_view.requestFocus()
        adapter.isInFilter = true

        CommonUtils.showKeyboard(context, edit_view)
    }


    fun searchClose() {
        ly_spinner.visibility = View.VISIBLE
        ly_search.visibility = View.GONE
        adapter.isInFilter = false
        // Clearing the text fires onTextChanged, which re-filters with empty text.
        edit_view.setText("")
        CommonUtils.hideKeyboard(context, edit_view)
    }

    fun unstsallApp() {
        val selectedItems = adapter.getSelectedItems()
        // A null or empty selection shows a toast and stops. Otherwise each package is passed to
        // the view model one at a time. The adapter is left untouched here; rows disappear when
        // the receiver sees the removal broadcast.
        if (selectedItems.isNullOrEmpty()) {
            Toast.makeText(context, R.string.at_least_one_app, Toast.LENGTH_SHORT).show()
            return
        }

        selectedItems.forEach {

            viewModel.unstallApp(it.packageName)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate; nulling afterwards keeps a second unregister
        // from being attempted.
        receiver?.unregister()
        receiver = null
    }

    // Maps the stored index to a comparator; any value outside 0..2 falls back to size order, so a
    // stored 5 sorts by size.
    fun getListSortType() = when (AppSettings.appSortType) {
        0 -> sizeComparator
        1 -> dateComparator
        2 -> nameComparator
        else -> sizeComparator
    }

    private inner class AppInstallReceiver : BroadcastReceiver() {
        fun getIntentFilter() = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addAction(Intent.ACTION_PACKAGE_REPLACED)
            // Package broadcasts carry a package: data URI, and a filter with no data scheme would
            // not match them.
            addDataScheme("package")
        }

        override fun onReceive(context: Context, intent: Intent?) {
            intent?.run {

                // Only removals are acted on; added and replaced broadcasts are received but
                // ignored.
                when (action) {

                    Intent.ACTION_PACKAGE_REMOVED -> {
                        val data = data
                        // For data package:com.example.app this yields com.example.app.
                        val packageName = data!!.schemeSpecificPart

                        val isUpdate = getBooleanExtra(Intent.EXTRA_REPLACING, false)

                        // A removal that is part of an update keeps the app in the list
                        if (!isUpdate) {
                            adapter.removeByPackageName(packageName)
                        }
                    }
                }
            }
        }

        fun register() {
            try {
                // Registered on the host activity's context; a failure is printed instead of
                // thrown.
                activity?.registerReceiver(this, getIntentFilter())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun unregister() {
            try {
                activity?.unregisterReceiver(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

}
