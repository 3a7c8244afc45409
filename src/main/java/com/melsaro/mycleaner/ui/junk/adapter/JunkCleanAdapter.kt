/*
 * Lists junk header items and totals their sizes, using the list given at construction rather than
 * the adapter's current items. It also collects the file paths of selected sub-items. Setting the
 * listener copies it into every header currently in the adapter.
 */
package com.melsaro.mycleaner.ui.junk.adapter

import eu.davidea.flexibleadapter.FlexibleAdapter

class JunkCleanAdapter : FlexibleAdapter<CleanHeaderItem?> {
    var listener: SelectedChangedListener? = null
        set(listener) {
            field = listener
            // Only headers present at this moment receive the listener; headers added later keep
            // whatever they had.
            for (item in getCurrentItems() as List<CleanHeaderItem>) {
                item.listener = listener
            }
        }
    /**
     * If this is null, both size totals throw, while selectedAllFilePaths catches the error and
     * returns an empty list.
     */
    private var items: List<CleanHeaderItem>?

    constructor(items: List<CleanHeaderItem>?) : super(items) {
        this.items = items
    }

    /**
     * The third argument turns on stable ids in FlexibleAdapter.
     */
    constructor(items: List<CleanHeaderItem>, listeners: Any) : super(items, listeners, true) {
        this.items = items
    }

    /**
     * Adds up each header's total; for example, headers of 100 and 250 bytes give 350.
     */
    val sumAppsSize: Long get() {
        var size: Long = 0
        for (item in items!!) {
            size += item.getSumAppsSize()
        }
        return size
    }

    /**
     * Same sum, but counting only what each header reports as selected.
     */
    val selectedAppsSize: Long get() {
        var size: Long = 0
        for (item in items!!) {
            size += item.getSelectedAppsSize()
        }
        return size
    }

    val selectedAllFilePaths: List<String>
        get() {
            val paths: MutableList<String> = ArrayList()
            // Selected items with null file paths are skipped. Any other failure is printed, and
            // only the paths gathered so far are returned.
            try {
                for (info in items!!) {
                    if (info.getSubItems() == null) continue
                    for (item in info.getSubItems()!!) {
                        if (item.isSelected) {
                            val filePaths = item.getFilePaths()
                            if (filePaths != null) paths.addAll(filePaths)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return paths
        }
}
