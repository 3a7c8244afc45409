/*
 * Shows running apps in a list, one row each with name, formatted memory size, a Glide-loaded icon
 * and a check tag. setData keeps the list reference it was given and also submits it for diffing.
 * The selection getters filter that stored list again on every read. A row click calls
 * swithcSelect on its item, redraws only that row's tag and then notifies the listener, so the
 * listener can read fresh selection totals.
 */
package com.melsaro.mycleaner.ui.boost

import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.extension.inflate
import com.melsaro.mycleaner.model.RunningAppInfo
import com.melsaro.mycleaner.ui.base.BaseViewHolder
import com.melsaro.mycleaner.util.DiffUtilCallbackAny

import kotlinx.android.synthetic.main.item_app_memory_info.view.*

class AppBoostAdapter : ListAdapter<RunningAppInfo, BaseViewHolder>(DiffUtilCallbackAny()) {

    // Same list last passed to submitList; the selection getters read this field rather than
    // currentList, so they see exactly what setData last received.
    var data = listOf<RunningAppInfo>()
        private set
    fun setData(value: List<RunningAppInfo>) {
        data = value
        submitList(data)
    }

    // Summed anew on each read, e.g. selected apps of 100 and 250 bytes give 350; with nothing
    // selected the result is 0.
    val selectedAppSize get() = selectedApp.map { it.memorySize }.sum()

    val selectedAppCount get() = selectedApp.size

    val selectedApp
        get() = data.filter { it.isSelected }

    var listener: ((RunningAppInfo) -> Unit)? = null
        private set
    fun setListener(listener: ((RunningAppInfo) -> Unit)?) { this.listener = listener }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.inflate(R.layout.item_app_memory_info))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.apply {
            tv_app_name.text = item.appName
            tv_size.text = Formatter.formatFileSize(context, item.memorySize)
            // Rows with a memorySize of zero or less show no size text at all.
            tv_size.visibility = if (item.memorySize > 0) View.VISIBLE else View.GONE
            img_tag.setImageResource(if (item.isSelected) R.drawable.checked else R.drawable.check)

            Glide.with(context)
                    .load(item.application)
                    .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                    .into(img_icon)

            // The click handler captures the bound item and reads isSelected back after
            // swithcSelect, updating the tag icon in place without rebinding the row.
            setOnClickListener {
                item.swithcSelect()
                img_tag.setImageResource(if (item.isSelected) R.drawable.checked else R.drawable.check)
                listener?.invoke(item)
            }

        }
    }
}
