/*
 * Shows screenshot items in a list, each with a thumbnail and a selection toggle. The selection
 * state is stored on the MediaInfo objects themselves. Bulk check and uncheck, and per-row
 * toggles, all change those shared items and then refresh the views. Two listeners report item
 * taps and selection changes to the host.
 */
package com.melsaro.mycleaner.ui.photoclean

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.extension.inflate
import com.melsaro.mycleaner.model.MediaInfo
import com.melsaro.mycleaner.ui.base.BaseViewHolder
import kotlinx.android.synthetic.main.item_screenshot_photo.view.*

class ScreenshotAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    var itemClickListener: ((MediaInfo, view: View) -> Unit)? = null
    var selectedChangedListener: (() -> Unit)? = null
    // Assigning a new list redraws every row. The isSelected flags live on the items in that list,
    // so the caller sees every selection change.
    var data: List<MediaInfo> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = data.size

    // Both this check and isAllUnchecked return false for an empty list, so an empty adapter
    // counts as neither all checked nor all unchecked.
    fun isAllChecked(): Boolean = data.isNotEmpty() && data.all { it.isSelected }

    fun isAllUnchecked(): Boolean = data.isNotEmpty() && data.all { !it.isSelected }

    fun getSelectedItems() = data.filter { it.isSelected }

    fun checkAll() {
        data.forEach { it.isSelected = true }
        notifyDataSetChanged()
    }

    fun uncheckAll() {
        data.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = BaseViewHolder(parent.inflate(R.layout.item_screenshot_photo))

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
    ) {
        val info = data[position]
        holder.itemView.apply {
            btn_selected.setImageResource(if (info.isSelected) R.drawable.checked else R.drawable.check)
            // Only reload the image when the recycled view shows a different path
            if (img_photo.getTag(R.id.app_icon_id) != info.path) {
                Glide.with(this).load(info.path).into(img_photo)
                img_photo.setTag(R.id.app_icon_id, info.path)
            }
        }
        // Only this row's icon is refreshed, not the whole adapter. The host is then notified so
        // it can update its summary state.
        holder.itemView.btn_selected.setOnClickListener {
            info.swithcSelect()
            holder.itemView.btn_selected.setImageResource(if (info.isSelected) R.drawable.checked else R.drawable.check)
            selectedChangedListener?.invoke()
        }
        holder.itemView.setOnClickListener {
            // The thumbnail view is passed together with the item.
            itemClickListener?.invoke(info, holder.itemView.img_photo)
        }
    }
}
