/*
 * Lists notifications using two row layouts: a guide row that shows only a timestamp, and a
 * notification row with title, description, post time and app icon. Assigning data submits a copy
 * to ListAdapter for diffing. A tap on either kind of row goes to clickedListener. A swipe
 * reported through onItemDissmiss goes to removeListener with the item at that position. The
 * adapter never removes the item itself, so the row stays until new data is assigned.
 */
package com.melsaro.mycleaner.ui.notificationhide

import android.content.pm.PackageManager
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.extension.context
import com.melsaro.mycleaner.extension.inflate
import com.melsaro.mycleaner.model.NotificationInfo
import com.melsaro.mycleaner.ui.base.BaseViewHolder
import com.melsaro.mycleaner.util.DiffUtilCallbackAny
import com.melsaro.mycleaner.util.ItemTouchHelperAdapter
import com.melsaro.mycleaner.util.TimeUtils
import kotlinx.android.synthetic.main.item_notification_guide.view.tv_timestamp
import kotlinx.android.synthetic.main.item_notification_info.view.img_icon
import kotlinx.android.synthetic.main.item_notification_info.view.tv_desc
import kotlinx.android.synthetic.main.item_notification_info.view.tv_post_time
import kotlinx.android.synthetic.main.item_notification_info.view.tv_title

class NotificatonCleanAdapter : ListAdapter<NotificationInfo, BaseViewHolder>(DiffUtilCallbackAny()),
    ItemTouchHelperAdapter {

    var clickedListener: ((NotificationInfo) -> Unit)? = null
    var removeListener: ((NotificationInfo) -> Unit)? = null
    /**
     * The view type comes only from the item's package name, through isGuideNotification.
     */
    val TYPE_GUIDE = 0
    val TYPE_NOTIFICATON = 1

    var data: List<NotificationInfo> = emptyList()
        set(value) {
            field = value
            // A new list instance is submitted because ListAdapter ignores a second submission of
            // the list it already holds.
            submitList(value.toList())
        }

    override fun getItemViewType(position: Int): Int {
        val data = getItem(position)
        return when {
            isGuideNotification(data) -> {
                TYPE_GUIDE
            }
            else -> {
                TYPE_NOTIFICATON
            }
        }
    }

    /**
     * Only the package name is compared and the id is ignored, so every item from this fixed
     * package gets the guide layout.
     */
    private fun isGuideNotification(data: NotificationInfo): Boolean {
        return data.packageName == "com.mytoolslab.optimizer.booster.cleaner"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            TYPE_GUIDE -> {
                BaseViewHolder(parent.inflate(R.layout.item_notification_guide, false))
            }
            else -> {
                BaseViewHolder(parent.inflate(R.layout.item_notification_info, false))
            }

        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val data = getItem(position)

        // The view type is computed again from the same item, so it matches the layout that
        // onCreateViewHolder inflated for this holder.
        when (getItemViewType(position)) {
            TYPE_GUIDE -> {
                holder.itemView.apply {
                    tv_timestamp.text = TimeUtils.getTimeString(holder.context, data.postTime)
                }
                // The listener is set again on every bind, so a recycled view reports the item it
                // currently shows, not an earlier one.
                holder.itemView.setOnClickListener {
                    clickedListener?.invoke(data)
                }
            }
            else -> {
                holder.itemView.apply {
                    // When the title is null or empty, subText is shown in the title field
                    // instead.
                    if (data.title.isNullOrEmpty()) {
                        tv_title.text = data.subText
                    } else {
                        tv_title.text = data.title
                    }
                    tv_desc.text = data.desc
                    tv_post_time.text = TimeUtils.getTimeString(holder.context, data.postTime)
                    // If the package is no longer installed, the lookup throws and is swallowed.
                    // The text fields are already set, so only the icon falls back to the default.
                    try {
                        // If the package is not installed, getApplicationInfo throws and control
                        // jumps to the catch block.
                        val packageManager = context.packageManager
                        val applicationInfo =
                            packageManager.getApplicationInfo(data.packageName, PackageManager.GET_META_DATA)
                        Glide.with(this)
                            .load(applicationInfo)
                            .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                            .into(img_icon)
                    } catch (e: Exception) {
                        // Clearing cancels any Glide request still pending for this recycled view,
                        // so a late load cannot replace the default icon set next.
                        Glide.with(this).clear(img_icon)
                        img_icon.setImageResource(android.R.drawable.sym_def_app_icon)
                    }

                }
                holder.itemView.setOnClickListener {
                    clickedListener?.invoke(data)
                }
            }
        }


    }

    override fun onItemDissmiss(position: Int) {
        // The position comes from the touch helper. The item is only passed on, so the list
        // changes only when the listener's owner assigns new data.
        removeListener?.invoke(getItem(position))

    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {

    }
}
