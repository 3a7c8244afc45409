/*
 * Shows installed apps as rows with a name, an icon and a switch, and reports each switch toggle
 * to listener. Assigning data hands a copy to ListAdapter's background diff, which matches rows by
 * package name and rebinds them when the selection differs. Binding fills the text and switch from
 * the item, then asks the package manager for the app's ApplicationInfo and lets Glide load the
 * icon from it. A switch tap flips the item's selection in place, redraws the switch from the item
 * and then calls listener.
 */
package com.melsaro.mycleaner.ui.notificationhide

import android.content.pm.PackageManager
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.extension.inflate
import com.melsaro.mycleaner.model.InstalledAppInfo
import com.melsaro.mycleaner.ui.base.BaseViewHolder
import kotlinx.android.synthetic.main.item_notification_clean_app.view.img_icon
import kotlinx.android.synthetic.main.item_notification_clean_app.view.swithc_app
import kotlinx.android.synthetic.main.item_notification_clean_app.view.tv_app_name

class NotificationCleanAppAdapter :
    ListAdapter<InstalledAppInfo, BaseViewHolder>(object : DiffUtil.ItemCallback<InstalledAppInfo>() {
        /**
         * Rows count as the same app when their package names match, so a reordered list moves
         * existing views instead of recreating them.
         */
        override fun areItemsTheSame(oldItem: InstalledAppInfo, newItem: InstalledAppInfo): Boolean {
            return oldItem.packageName == newItem.packageName
        }

        override fun areContentsTheSame(oldItem: InstalledAppInfo, newItem: InstalledAppInfo): Boolean {
            // Only isSelected is compared, so changes to other fields of an item with the same
            // package do not on their own cause a rebind.
            return oldItem.isSelected == newItem.isSelected
        }
    }) {

    // Receives the item after its selection has already been flipped by the switch tap.
    var listener: ((InstalledAppInfo) -> Unit)? = null

    var data: List<InstalledAppInfo> = emptyList()
        set(value) {
            field = value
            // ListAdapter skips a submission that is the same list instance it already holds, so
            // the copy makes a diff run even when the caller passes the same list object again.
            submitList(value.toList())
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.inflate(R.layout.item_notification_clean_app, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val data = getItem(position)

        holder.itemView.apply {
            // If the package is no longer installed, the lookup throws and the default icon is
            // shown. The name and switch are set before that point, so they still show.
            try {
                tv_app_name.text = data.appName
                swithc_app.isChecked = data.isSelected
                val packageManager = context.packageManager
                val applicationInfo =
                    packageManager.getApplicationInfo(data.packageName, PackageManager.GET_META_DATA)
                // An OutOfMemoryError raised anywhere in this block is caught and ignored, leaving
                // the row with whatever was set before it.
                Glide.with(this)
                    .load(applicationInfo)
                    .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                    .into(img_icon)
            } catch (e: Exception) {
                Glide.with(this).clear(img_icon)
                img_icon.setImageResource(android.R.drawable.sym_def_app_icon)
            } catch (e: OutOfMemoryError) {
            }

            swithc_app.setOnClickListener {
                // toList copies only references, so this mutates the same object held in data and
                // in the differ's list; the switch is then set from the item so it shows the
                // item's state.
                data.swithcSelect()
                swithc_app.isChecked = data.isSelected
                listener?.invoke(data)

            }
        }
    }
}
