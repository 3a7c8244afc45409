/*
 * Shows one Clearable as a selectable row in a FlexibleAdapter list, with its title, formatted
 * size, icon, a description and a check mark. The selection state lives in the Clearable rather
 * than in the item, so rebinding a row reads the current state. Tapping the check mark toggles the
 * Clearable, rebinds the whole adapter and then calls the registered SelectedChangedListener,
 * which is held only through a weak reference.
 */
package com.melsaro.mycleaner.ui.junk.adapter

import android.animation.Animator
import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evbebex.cleaner.R
import com.evbebex.commonutil.SizeUtils
import com.melsaro.mycleaner.model.CleanJunkType
import com.melsaro.mycleaner.model.Clearable
import com.melsaro.mycleaner.ui.base.AbstractItem
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFilterable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.viewholders.FlexibleViewHolder

import java.lang.ref.WeakReference
import java.util.Locale

class CleanSubItem
(id: String, private val clearable: Clearable) : AbstractItem<CleanSubItem.ChildViewHolder>(id), IFilterable<String> {
    internal var header: IHeader<*>? = null

    // Reads and writes go straight to the Clearable, so any other holder of the same Clearable
    // sees the same selection.
    var isSelected: Boolean
        get() = clearable.isSelected
        set(selected) {
            clearable.isSelected = selected
        }
    // Held weakly, so the item does not keep the listener alive; once the listener is collected,
    // taps toggle selection without notifying anyone.
    private var listener: WeakReference<SelectedChangedListener>? = null

    init {
        // Rows cannot be dragged to reorder them.
        isDraggable = false
    }

    fun getFilePaths(): List<String>? {
        return clearable.filePaths
    }

    // This read takes the item's monitor, while bindViewHolder reads clearable.size directly.
    val size: Long
        get() = synchronized(this) { clearable.size }

    // Only a title difference counts as a change, so a new size or selection alone does not
    // trigger one; newItem must be a CleanSubItem or the cast throws.
    override fun shouldNotifyChange(newItem: IFlexible<*>): Boolean {
        return title != (newItem as CleanSubItem).title
    }

    fun setListener(listener: SelectedChangedListener?) {
        // Passing null drops any previous listener.
        if (listener != null) this.listener = WeakReference(listener) else this.listener = null
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<*>>
    ): ChildViewHolder {
        return ChildViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>?, viewholder: ChildViewHolder,
        position: Int, payloads: List<Any?>
    ) {
        val rootView = viewholder.itemView
        val ctx = rootView.context
        viewholder.tvAppName.text = clearable.title
        viewholder.tvSize.text = Formatter.formatFileSize(
            ctx,
            clearable.size
        )
        viewholder.imgSelected.setImageResource(if (isSelected) R.drawable.checked else R.drawable.check)
        // An app-backed entry has its icon loaded by Glide, with the default app icon shown until
        // it loads; other entries use the Clearable's drawable resource.
        if (clearable.application != null) {
            Glide.with(ctx).load(
                clearable.application
            ).apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(viewholder.imgIcon)
        } else {
            viewholder.imgIcon.setImageResource(clearable.iconDrawable)
        }
        // An obsolete APK shows the bracketed backup label; any other type shows the clean advice.
        if (clearable.clearType == CleanJunkType.OBSOLETE_APKS) {
            viewholder.tvDesc.text = String.format("[%s]", ctx.getString(R.string.backup))
        } else {
            viewholder.tvDesc.setText(R.string.advice_clean)
        }
        // notifyDataSetChanged rebinds every row, so other rows and headers that depend on
        // selection are redrawn too; the listener is called last, after the new state is in place.
        viewholder.imgSelected.setOnClickListener {
            clearable.swithcSelect()
            adapter?.notifyDataSetChanged()
            if (listener != null && listener!!.get() != null) listener!!.get()?.onSelectedChanged()
        }
    }

    override fun filter(constraint: String): Boolean {
        // The title is lowercased and trimmed, but the constraint is not, so it must already be
        // lowercase to match; for example, " Cache Files " with "cache" gives true. A null title
        // never matches.
        return if (title != null) title!!.lowercase(Locale.getDefault()).trim { it <= ' ' }
            .contains(constraint) else false
    }

    override fun toString(): String {
        return "CleanSubItem[" + super.toString() + "]"
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_junk
    }

    class ChildViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {
        val imgIcon: ImageView
        val tvAppName: TextView
        val tvDesc: TextView
        val tvSize: TextView
        val imgSelected: ImageView

        init {
            imgIcon = view.findViewById(R.id.img_icon)
            tvAppName = view.findViewById(R.id.tv_app_name)
            tvDesc = view.findViewById(R.id.tv_desc)
            tvSize = view.findViewById(R.id.tv_size)
            imgSelected = view.findViewById(R.id.img_tag)
        }

        /**
         * Left empty, so rows get no scroll animation.
         */
        override fun scrollAnimators(animators: List<Animator?>, position: Int, isForward: Boolean) {}
        override fun getActivationElevation(): Float {
            // A lifted row is raised by 4 dp, converted to pixels.
            return SizeUtils.dp2px(4).toFloat()
        }
    }
}
