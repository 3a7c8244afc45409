/*
 * Lists APK backups in a RecyclerView, each row with a check toggle. Selection lives in each
 * BackupApkInfo's isSelected flag. getSelectedItems, isAllChecked, selectSize and checkAll
 * therefore read or write the items themselves and keep no separate set. A tap on a row's check
 * mark redraws only that icon, then calls itemCheckedListener so the host can refresh its totals.
 */
package com.melsaro.mycleaner.ui.appmanager

import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.extension.inflate
import com.melsaro.mycleaner.model.BackupApkInfo

class BackupAdapter : RecyclerView.Adapter<BackupAdapter.BackupHolder>() {
    /**
     * Called after a single row's check mark is tapped; checkAll does not call it.
     */
    var itemCheckedListener: (() -> Unit)? = null
    var itemClickedlistener: ((BackupApkInfo) -> Unit)? = null
    /**
     * Replacing the list rebinds every row, and the selection travels with the items.
     */
    var data: List<BackupApkInfo> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class BackupHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = data.size

    fun getSelectedItems(): List<BackupApkInfo> {
        return data.filter { it.isSelected }
    }

    fun isAllChecked(): Boolean {
        // all() on an empty list is true, so an empty list is reported as not all checked.
        if (data.isEmpty()) return false
        return data.all { it.isSelected }
    }

    /**
     * Sums the sizes of the selected items; selected sizes 100 and 250 give 350.
     */
    val selectSize: Long get() {
        val selectedItem = getSelectedItems()
        var sum: Long = 0L
        selectedItem.forEach {
            sum += it.size
        }
        return sum
    }

    /**
     * Writes the flag on every item, then rebinds all rows so their icons match.
     */
    fun checkAll(isChecked: Boolean) {
        data.forEach { it.isSelected = isChecked }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackupHolder = BackupHolder(parent.inflate(R.layout.item_backup_apk))

    override fun onBindViewHolder(holder: BackupHolder, position: Int) {
        val item = data[position]
        val itemView = holder.itemView
        itemView.findViewById<TextView>(R.id.tv_app_name).text = item.appName
        itemView.findViewById<TextView>(R.id.tv_desc).text = item.versionName
        itemView.findViewById<TextView>(R.id.tv_size).text = Formatter.formatFileSize(itemView.context, item.size)
        itemView.findViewById<ImageView>(R.id.img_tag).setImageResource(
            if (item.isSelected) {
                R.drawable.checked
            } else {
                R.drawable.check
            }
        )
        // The default app icon is shown while the stored icon loads.
        Glide.with(itemView).load(item.iconPath)
            .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
            .into(itemView.findViewById<ImageView>(R.id.img_icon))
        // Listeners are set again on each bind so they capture the item now at this position.
        itemView.setOnClickListener {
            itemClickedlistener?.invoke(item)
        }
        itemView.findViewById<ImageView>(R.id.img_tag).setOnClickListener {
            // Only this row's icon is redrawn from the updated flag, with no adapter notification.
            item.swithcSelect()
            itemView.findViewById<ImageView>(R.id.img_tag).setImageResource(
                if (item.isSelected) {
                    R.drawable.checked
                } else {
                    R.drawable.check
                }
            )
            itemCheckedListener?.invoke()
        }
    }
}
