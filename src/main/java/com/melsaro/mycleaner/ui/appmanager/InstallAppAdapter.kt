/*
 * Shows installed apps in a RecyclerView, keeping the full list in originData and the displayed
 * subset in data. setOrigin loads and sorts the full list, sortType re-sorts it, and
 * removeByPackageName drops an entry from both lists. Name filtering runs only while isInFilter is
 * true: performFiltering stores the keyword and matching apps, publishResults makes them the shown
 * list, and onBindViewHolder colors the keyword in each name. Selection state lives on the items
 * themselves and is toggled in place by the checkbox.
 */
package com.melsaro.mycleaner.ui.appmanager

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.format.Formatter
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.extension.inflate
import com.melsaro.mycleaner.model.InstalledAppInfo
import com.melsaro.mycleaner.util.TimeUtils
import kotlinx.android.synthetic.main.item_installed_apk.view.*
import java.util.Locale

/**
 * Rows are matched across list updates by package name.
 */
class InstallAppAdapter : ListAdapter<InstalledAppInfo, InstallAppAdapter.InstallApkHolder>(object :
    DiffUtil.ItemCallback<InstalledAppInfo>() {
    override fun areItemsTheSame(oldItem: InstalledAppInfo, newItem: InstalledAppInfo): Boolean {
        return oldItem.packageName == newItem.packageName
    }

    override fun areContentsTheSame(
        oldItem: InstalledAppInfo,
        newItem: InstalledAppInfo
    ): Boolean {
        // Returning false makes every matched row count as changed, so each submitList rebinds it
        // and refreshes its checkbox and highlight.
        return false
    }
}), Filterable {
    // The full list, kept in sortType order, that every filter result and every reset is built
    // from.
    private var originData: List<InstalledAppInfo> = emptyList()

    // Stays null until setOrigin or a filter result sets it, so getSelectedItems returns null
    // before then.
    private var data: List<InstalledAppInfo>? = null
    var listener: ((InstalledAppInfo) -> Unit)? = null
    private var keyword: String? = null

    var sortType: Comparator<InstalledAppInfo>? = null
        set(value) {
            field = value
            // Re-sorting also drops any current filter result and shows the full sorted list.
            // While the shown list is empty, only the full list is re-sorted.
            if (value != null) {
                originData = originData.sortedWith(value).toList()
                if (!data.isNullOrEmpty()) {
                    data = originData.toList()
                    submitList(data)
                }
            }
        }

    // Reads only the shown list, so selected apps hidden by the current filter are not returned.
    fun getSelectedItems(): List<InstalledAppInfo>? {
            return data?.filter { it.isSelected }
        }

    // Date pattern picked from the device locale
    private val timeFormat by lazy {
        // Evaluated once because it is lazy. For example, en_US gives "MM-dd-yyyy", fr_FR gives
        // "dd-MM-yyyy", and German falls through to "yyyy-MM-dd".
        if (Locale.getDefault() == Locale.US || Locale.getDefault() == Locale.CANADA)
            "MM-dd-yyyy"
        else if ("ru".equals(Locale.getDefault().language, true)
            || Locale.getDefault().language == Locale.ENGLISH.language
            || Locale.getDefault().language == Locale.FRANCE.language
            || Locale.getDefault().language == Locale.ITALY.language
            || "fi".equals(Locale.getDefault().language, true)
            || "no".equals(Locale.getDefault().language, true)
            || "es".equals(Locale.getDefault().language, true)
            || "th".equals(Locale.getDefault().language, true)
        )
            "dd-MM-yyyy"
        else "yyyy-MM-dd"
    }

    // Must be set to true before filter() is called, because otherwise performFiltering returns
    // empty results and publishResults ignores them.
    var isInFilter = false
        set(value) {
            field = value
            // Leaving filter mode restores the full list
            if (!value) {
                data = originData
                submitList(originData.toList())
            }
        }


    fun setOrigin(list: List<InstalledAppInfo>) {
        // toList() hands submitList a new list instance, since ListAdapter skips a submit of the
        // same instance it already holds.
        originData = sortType?.let { list.sortedWith(it).toList() } ?: list
        data = originData
        submitList(originData.toList())
    }

    fun removeByPackageName(packageName: String) {
        // Each list is searched separately because the app may be in the full list but hidden by
        // the filter.
        val removeOriginIndex = originData.indexOfFirst { it.packageName == packageName }
        if (removeOriginIndex >= 0) {
            originData = originData.toMutableList().also { it.removeAt(removeOriginIndex) }
        }
        // The adapter is updated only when the app is actually shown.
        data?.indexOfFirst { it.packageName == packageName }?.takeIf { it >= 0 }?.also {
            data = data?.toMutableList()?.also { list -> list.removeAt(it) }
            submitList(data)

        }
    }

    class InstallApkHolder(view: View) : RecyclerView.ViewHolder(view)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallApkHolder {
        return InstallApkHolder(parent.inflate(R.layout.item_installed_apk))
    }

    override fun onBindViewHolder(holder: InstallApkHolder, position: Int) {
        val item = getItem(position)
        val itemView = holder.itemView
        // Rebinding restores the checkbox from the item's own state, because holders are recycled.
        itemView.img_tag.setImageResource(if (item.isSelected) R.drawable.checked else R.drawable.check)
        itemView.tv_app_date.text = TimeUtils.getFormatDate(item.lastUpdateDate, timeFormat)
        itemView.tv_size.text = Formatter.formatFileSize(itemView.context, item.apkSize)
        Glide.with(itemView).load(item.application)
            .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
            .into(itemView.img_icon)
        // The toggle changes the item and this row directly, without submitting a new list.
        itemView.img_tag.setOnClickListener {
            item.swithcSelect()
            itemView.img_tag.setImageResource(if (item.isSelected) R.drawable.checked else R.drawable.check)
        }
        itemView.setOnClickListener {
            listener?.invoke(item)
        }
        // Highlight the search keyword inside the app name while filtering
        val keyword = this.keyword
        keyword?.takeIf { it.isNotEmpty() && isInFilter }?.let {
            // The match is case-insensitive. For example, keyword "cle" in "My Cleaner" gives
            // index 3, so characters 3 to 5 are colored red.
            item.appName?.lowercase(Locale.getDefault())?.indexOf(it.lowercase(Locale.getDefault()))
        }?.takeIf { it >= 0 }?.also {
            val span = SpannableStringBuilder(item.appName)
            span.setSpan(
                ForegroundColorSpan(Color.RED),
                it,
                it + keyword!!.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            itemView.tv_app_name.text = span
        } ?: apply {
            itemView.tv_app_name.text = item.appName
        }

    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs this on a worker thread, and keyword is written here before
             * onBindViewHolder reads it.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                return FilterResults().also { r ->
                    if (originData.isNotEmpty() && isInFilter) {
                        // A blank or whitespace-only query clears the keyword and shows the whole
                        // list.
                        if (constraint == null || constraint.toString().trim { it <= ' ' }.isEmpty()) {
                            keyword = null
                            r.values = originData.toList()
                            r.count = originData.size
                        } else {
                            val value = constraint.toString().lowercase(Locale.getDefault())
                            keyword = constraint.toString()
                            r.values = originData.filter {
                                // Apps with a null name never match a non-blank query.
                                it.appName?.lowercase(Locale.getDefault())?.contains(value) ?: false
                            }
                            r.count = (r.values as List<*>).size
                        }
                    }
                }
            }

            override fun publishResults(
                constraint: CharSequence,
                results: FilterResults
            ) {
                // Results that arrive after filter mode was left are dropped, so they cannot
                // replace the full list restored by isInFilter.
                if (isInFilter) {
                    try {
                        @Suppress("UNCHECKED_CAST")
                        data = results.values as List<InstalledAppInfo>
                        submitList(data?.toList())
                    } catch (e: Exception) {
                    }
                }
            }

        }
    }


}
