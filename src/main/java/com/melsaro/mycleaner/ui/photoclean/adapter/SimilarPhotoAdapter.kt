/*
 * A FlexibleAdapter over a mixed list of GroupPhotoHeaderItem and PhotoSubItem entries, with
 * helpers that scan currentItems to collect MediaInfo or to attach listeners. Every helper sees
 * only the items present when it is called, so listeners must be set again for items added later.
 */
package com.melsaro.mycleaner.ui.photoclean.adapter

import android.view.View
import com.melsaro.mycleaner.model.MediaInfo
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class SimilarPhotoAdapter(
    items: List<AbstractFlexibleItem<*>>
) : FlexibleAdapter<AbstractFlexibleItem<*>>(
    items,
    null,
    true
) {


    /**
     * Headers are skipped and adapter order is kept.
     */
    fun getItemDatas(): List<MediaInfo> {
        val list = mutableListOf<MediaInfo>()
        currentItems.forEach {
            if (it is PhotoSubItem) {
                list.add(it.getMediaInfo())
            }
        }
        return list
    }

    /**
     * Selection is read from MediaInfo, so taps on the check button count without any rebind.
     */
    fun getSelectedItems(): List<MediaInfo> {
        val listAll = getItemDatas()
        val list = mutableListOf<MediaInfo>()
        listAll.forEach {
            if (it.isSelected()) {
                list.add(it)
            }
        }
        return list
    }

    fun setOnItemClickListener(listener: ((payload: PhotoSubItem, imageView: View) -> Unit)) {
        currentItems.forEach {
            if (it is PhotoSubItem) {
                it.itemClickListener = listener
            }
        }
    }

    fun setOnHeaderListener(listener: (payload: GroupPhotoHeaderItem) -> Unit) {
        currentItems.forEach {
            if (it is GroupPhotoHeaderItem) {
                it.itemDeleteListener = listener
            }
        }
    }

    /**
     * For example, a group "g1" with three photos, one of them selected, gives one result when the
     * filter is true and three when it is false. An unknown groupId gives an empty list.
     */
    fun getItemByGroup(groupId: String, isFilterSelelcted: Boolean): List<MediaInfo> {
        val list = mutableListOf<MediaInfo>()
        currentItems.forEach {
            if (it is PhotoSubItem) {
                if (groupId == it.groupId) {
                    if (isFilterSelelcted) {
                        if (it.isSelected) {
                            list.add(it.getMediaInfo())
                        }
                    } else {
                        list.add(it.getMediaInfo())
                    }
                }
            }
        }
        return list
    }
}
