/*
 * Shows string pairs as item_device_info rows, with the first string in tv_title and the second in
 * tv_desc. setData keeps the list in data and submits it. The diff treats pairs with equal first
 * strings as the same row and rebinds that row only when the second string changed.
 */
package com.melsaro.mycleaner.ui.device

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.evbebex.cleaner.R
import com.melsaro.mycleaner.extension.inflate
import com.melsaro.mycleaner.ui.base.BaseViewHolder

import kotlinx.android.synthetic.main.item_device_info.view.*

class InfoAdapter : ListAdapter<Pair<String, String>, BaseViewHolder>(
    object : DiffUtil.ItemCallback<Pair<String, String>>() {
        override fun areItemsTheSame(
            oldItem: Pair<String, String>,
            newItem: Pair<String, String>
        ): Boolean {
            // Two pairs that share a title count as one row identity, even when their descriptions
            // differ.
            return newItem.first == oldItem.first
        }

        override fun areContentsTheSame(
            oldItem: Pair<String, String>,
            newItem: Pair<String, String>
        ): Boolean {
            return newItem.second == oldItem.second
        }
    }) {
    var data: List<Pair<String, String>> = listOf()
        private set

    fun setData(value: List<Pair<String, String>>) {
        // data changes at once, but ListAdapter applies a submitted list after an asynchronous
        // diff, so getItem can briefly trail data.
        data = value
        submitList(value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val convertView = parent.inflate(R.layout.item_device_info)
        return BaseViewHolder(convertView)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val (title, desc) = getItem(position)
        with(holder.itemView) {
            tv_title.text = title
            tv_desc.text = desc
        }
    }
}
