/*
 * Shows running apps in a RecyclerView list. Assigning data stores the list and submits it to
 * ListAdapter, which diffs it against the previous list using DiffUtilCallbackAny. Each row shows
 * the app name, an icon loaded by Glide with the default app icon as placeholder, and a checked or
 * unchecked mark taken from isSelected. Tapping a row hands its position and item to listener.
 */
package com.melsaro.mycleaner.ui.cooling

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.extension.inflate
import com.melsaro.mycleaner.model.RunningAppInfo
import com.melsaro.mycleaner.ui.base.BaseViewHolder
import com.melsaro.mycleaner.util.DiffUtilCallbackAny
import kotlinx.android.synthetic.main.item_cooling_running_app.view.*

class CoolingAppAdapter : ListAdapter<RunningAppInfo, BaseViewHolder>(DiffUtilCallbackAny()) {

    // When null, row taps are ignored.
    var listener: ((Int, RunningAppInfo) -> Unit)? = null
    var data: List<RunningAppInfo> = emptyList()
        set(value) {
            field = value
            submitList(value)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.inflate(R.layout.item_cooling_running_app))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)

        holder.itemView.run {


            tv_app_name.text = item.appName

            Glide.with(this).load(item.application).apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon)).into(img_icon)

            img_tag.setImageResource(if (item.isSelected) R.drawable.checked else R.drawable.check)

            setOnClickListener {
                // Passes the position captured when this row was last bound.
                listener?.invoke(position, item)
            }
        }
    }
}
