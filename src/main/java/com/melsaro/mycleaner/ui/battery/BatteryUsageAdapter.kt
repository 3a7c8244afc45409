/*
 * Shows BatteryUsageInfo rows with name, icon and check mark, and flips an item's own selection
 * when its row is tapped. setData keeps the list in items besides submitting it, and the selection
 * queries read items, not the adapter's current list.
 */
package com.melsaro.mycleaner.ui.battery

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.extension.inflate
import com.melsaro.mycleaner.model.BatteryUsageInfo
import com.melsaro.mycleaner.ui.base.BaseViewHolder
import com.melsaro.mycleaner.util.DiffUtilCallbackAny

import kotlinx.android.synthetic.main.item_battery_usage_app.view.*

/**
 * The apps that may drain the battery, each with a check toggle; the selection lives on the items.
 */
class BatteryUsageAdapter : ListAdapter<BatteryUsageInfo, BaseViewHolder>(DiffUtilCallbackAny()) {

    private var items = listOf<BatteryUsageInfo>()

    private var listener: ((BatteryUsageInfo) -> Unit)? = null

    val selectedItemNum get() = getSelectedItems().size

    fun setListener(listener: (BatteryUsageInfo) -> Unit) {
        this.listener = listener
    }

    fun setData(data: List<BatteryUsageInfo>) {
        items = data
        // items changes at once while submitList may diff off the main thread, so the two can
        // differ briefly.
        submitList(data)
    }

    fun getData() = items

    fun getSelectedItems() = items.filter { it.isSelected }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.inflate(R.layout.item_battery_usage_app))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.apply {
            tv_app_name.text = item.appName
            img_tag.setImageResource(if (item.isSelected) R.drawable.checked else R.drawable.check)

            // Glide loads the icon from the ApplicationInfo, showing the system's default app icon
            // until the load finishes.
            Glide.with(context)
                    .load(item.application)
                    .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                    .into(img_icon)

            // The tap redraws only the check mark, without notifying the adapter, then hands the
            // item to listener so the screen can react to the new selection.
            setOnClickListener {
                item.swithcSelect()
                img_tag.setImageResource(if (item.isSelected) R.drawable.checked else R.drawable.check)
                listener?.invoke(item)
            }
        }
    }
}
