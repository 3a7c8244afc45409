/*
 * Models one expandable header row in a FlexibleAdapter junk list, which groups CleanSubItem
 * children and sums their sizes and selection states for display. It works in two modes. When
 * maskSize is above zero, the header acts as a single unit with its own isSelected flag and
 * ignores its children. Otherwise every size and selection answer comes from mSubItems.
 * bindViewHolder draws the row from these values; tapping the select icon toggles all or none,
 * forces a full adapter rebind, then calls listener.onSelectedChanged.
 */
package com.melsaro.mycleaner.ui.junk.adapter

import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evbebex.cleaner.R
import com.melsaro.mycleaner.ui.base.AbstractItem
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IExpandable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.viewholders.ExpandableViewHolder

class CleanHeaderItem(id: String, private var drawableHeader: Int) :
    AbstractItem<CleanHeaderItem.ExpandableHeaderViewHolder>(id),
    IExpandable<CleanHeaderItem.ExpandableHeaderViewHolder, CleanSubItem>,
    IHeader<CleanHeaderItem.ExpandableHeaderViewHolder> {
    /**
     * Stays null until the first addSubItem, so readers must handle both null and empty; every
     * getter below treats them the same.
     */
    private var mSubItems: MutableList<CleanSubItem>? = null
    private var isExpanded = false
    /**
     * The setter pushes the new listener to every existing child, and the add methods pass it to
     * later children, so all children share the header's listener.
     */
    var listener : SelectedChangedListener? = null
    set(value) {
        field = value
        mSubItems?.forEach {
            it.setListener(value)
        }
    }
    /**
     * In mask mode the stored size is returned directly. Otherwise child sizes are summed, for
     * example 100 and 250 give 350. A child whose size throws counts as 0 rather than breaking the
     * total.
     */
    fun getSumAppsSize():Long{
        if (maskSize > 0) {
            return maskSize
        }
        return mSubItems?.map {
            try {
                it.size
            } catch (e:Exception) {
                0L
            }
        }?.sum() ?: 0L
    }
    /**
     * In mask mode the result is all or nothing: with maskSize 500 it returns 500 when selected
     * and 0 when not. Otherwise only selected children are summed.
     */
    fun getSelectedAppsSize():Long{
        if (maskSize > 0) {
            return if (isSelected) {
                maskSize
            } else {
                0L
            }
        }
        var tmp = 0L
        if (mSubItems?.isNotEmpty() == true) {
            mSubItems?.forEach {
                if (it.isSelected) {
                    tmp += it.size
                }
            }
        }
        return tmp
    }
    /**
     * With maskSize 0 and no children this returns false, so a tap on the select icon takes the
     * selectAll path.
     */
    fun isAllSelected():Boolean{
        if (maskSize > 0) {
            return isSelected
        }
        if (mSubItems?.isNotEmpty() == true) {
            return getSelectState() == SelectState.ALL_SELECT
        }
        return false
    }
    /**
     * Two flags start true and each child clears one of them. For example, children [selected,
     * unselected] clear both flags, giving PART_SELECT. An empty or null list returns NO_SELECT
     * before the flags are read.
     */
    fun getSelectState() : SelectState {
        if (maskSize > 0) {
            return if (isSelected) {
                SelectState.ALL_SELECT
            } else {
                SelectState.NO_SELECT
            }
        }
        var tmpAll = true
        var tmpNot = true
        if (mSubItems?.isNotEmpty() == true) {
            mSubItems?.forEach {
                if (it.isSelected) {
                    tmpNot = false
                } else {
                    tmpAll = false
                }
            }
        } else {
            return SelectState.NO_SELECT
        }
        // tmpAll is checked before tmpNot, but both can only stay true when there are no children,
        // and that case has already returned above.
        return when {
            tmpAll -> {
                SelectState.ALL_SELECT
            }
            tmpNot -> {
                SelectState.NO_SELECT
            }
            else -> {
                SelectState.PART_SELECT
            }
        }
    }
    /**
     * Any value above zero switches the header into mask mode for size, selection and the collapse
     * icon. A value of zero or below returns it to child-driven mode.
     */
    fun setMaskSize(size: Long) {
        maskSize = size
    }
    fun setDrawableHeader(drawable: Int) {
        drawableHeader = drawable
    }
    enum class SelectState {
        ALL_SELECT,
        PART_SELECT,
        NO_SELECT
    }
    /**
     * The header itself is not selectable in the adapter's sense; selection is tracked through the
     * local isSelected flag and the children instead.
     */
    init {
        title = id
        isDraggable = false
        isHidden = false
        isExpanded = false
        isSelectable = false
    }
    override fun isExpanded(): Boolean {
        return isExpanded
    }

    override fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
    }

    // LEVEL 0 --> No indentation!
    override fun getExpansionLevel(): Int {
        return 0
    }

    // SUBITEMS
    override fun getSubItems(): List<CleanSubItem>? {
        return mSubItems
    }

    fun hasSubItems(): Boolean {
        return mSubItems != null && mSubItems!!.size > 0
    }

    /**
     * Throws if no child was ever added, because of the non-null assertion. This overload does not
     * clear the removed child's listener.
     */
    fun removeSubItem(subItem: CleanSubItem?): Boolean {
        return if (subItem != null) {
            mSubItems!!.remove(subItem)
        } else {
            false
        }
    }

    /**
     * Out-of-range or negative positions and a null list return false without changing anything. A
     * removed child has its listener cleared.
     */
    fun removeSubItem(position: Int): Boolean {
        return if (mSubItems != null && position >= 0) {
            if (position < mSubItems!!.size) {
                val item = mSubItems!!.removeAt(position)
                item.setListener(null)
                return true
            } else false
        } else {
            false
        }
    }

    fun addSubItem(subItem: CleanSubItem) {
        if (mSubItems == null) {
            mSubItems = ArrayList()
        }
        mSubItems!!.add(subItem)
        subItem.setListener(listener)
    }

    /**
     * A negative position, a null list or a position at or past the end all fall back to
     * appending.
     */
    fun addSubItem(position: Int, subItem: CleanSubItem) {
        if (mSubItems != null && position >= 0) {
            if (position < mSubItems!!.size) {
                mSubItems!!.add(position, subItem)
            } else {
                addSubItem(subItem)
            }
        } else {
            addSubItem(subItem)
        }
        subItem.setListener(listener)
    }

    fun clearSubItems() {
        if (mSubItems != null) {
            mSubItems!!.clear()
        }
    }

    /**
     * Starts true, so the header shows a progress bar and cannot expand until it is set false.
     */
    var isLoadingData = true
    /**
     * Above zero this replaces the child-based totals; see setMaskSize.
     */
    private var maskSize = 0L
    /**
     * Starts true, so a header in mask mode begins fully selected.
     */
    private var isSelected = true
    /**
     * notifyDataSetChanged rebinds every row, so the children's checkboxes and this header's icon
     * all pick up the new state.
     */
    private fun selectAll(adapter: FlexibleAdapter<*>?) {
        if (maskSize > 0) {
            isSelected = true
        } else {
            if (mSubItems?.isNotEmpty() == true) {
                mSubItems?.forEach {
                    it.isSelected = true
                }
            }
        }
        adapter?.notifyDataSetChanged()
    }
    private fun noSelectAll(adapter: FlexibleAdapter<*>?) {
        if (maskSize > 0) {
            isSelected = false
        } else {
            if (mSubItems?.isNotEmpty() == true) {
                mSubItems?.forEach {
                    it.isSelected = false
                }
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * For the item type we need an int value: the layoutResID is sufficient.
     *
     * @return The Layout Id of this item
     */
    override fun getLayoutRes(): Int {
        return R.layout.section_header_junk
    }

    /**
     * Init ViewHolder
     */
    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ExpandableHeaderViewHolder {
        return ExpandableHeaderViewHolder(view, adapter)
    }

    /**
     * Binds the header's icon, title, size and selection state to the holder.
     *
     * @param payloads List of Payload (Object) thrown during the call of FlexibleAdapter.notifyItemChanged(position, payload)
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ExpandableHeaderViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // In mask mode the collapse button shows the header drawable instead of an expand or
        // collapse arrow.
        if (maskSize > 0) {
            holder.btnCollage.setImageResource(drawableHeader)
        } else {
            holder.btnCollage.setImageResource(if (isExpanded) R.drawable.ic_expand_less else R.drawable.ic_expand_more)
        }
        holder.imgIcon.setImageResource(drawableHeader)
        holder.tvTitle.text = title
        // While loading, the progress bar and icon replace the size text and select button; once
        // loading ends, the two groups swap.
        if (isLoadingData) {
            holder.btnCollage.visibility = View.INVISIBLE
            holder.imgIcon.visibility = View.VISIBLE
            holder.progressBar.visibility = View.VISIBLE
            holder.imgSelect.visibility = View.GONE
            holder.tvSize.visibility = View.GONE
        } else {
            holder.btnCollage.visibility = View.VISIBLE
            holder.imgIcon.visibility = View.GONE
            holder.progressBar.visibility = View.GONE
            holder.imgSelect.visibility = View.VISIBLE
            holder.tvSize.visibility = View.VISIBLE
        }
        // This gates isViewExpandableOnClick, so a header that is still loading ignores taps to
        // expand.
        holder.setEnableExpanded(!isLoadingData)
        holder.tvSize.text = Formatter.formatFileSize(holder.itemView.context, getSumAppsSize())
        // The click listener is attached again on every bind. It reads the live state when tapped,
        // so it always toggles from the current selection.
        holder.imgSelect.setOnClickListener {
            if (isAllSelected()) {
                noSelectAll(adapter)
            } else {
                selectAll(adapter)
            }
            listener?.apply {
                onSelectedChanged()
            }
        }
        // The checkbox image is taken from getSelectState, so a partial selection of children
        // shows the third check_other image.
        updateSelectState(holder)
    }
    private fun updateSelectState(holder: ExpandableHeaderViewHolder) {
        when(getSelectState()) {
            SelectState.NO_SELECT -> {holder.imgSelect.setImageResource(R.drawable.check)}
            SelectState.ALL_SELECT -> {holder.imgSelect.setImageResource(R.drawable.checked)}
            SelectState.PART_SELECT -> {holder.imgSelect.setImageResource(R.drawable.check_other)}
        }
    }

    override fun toString(): String {
        return "CleanHeaderItem[" + super.toString() + "//SubItems" + mSubItems + "]"
    }

    /**
     * Provide a reference to the views for each data item
     * Complex data labels may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
    class ExpandableHeaderViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        ExpandableViewHolder(view, adapter, true) {
        var tvTitle: TextView
        var btnCollage: ImageView
        var tvSize: TextView
        var imgSelect: ImageView
        var progressBar: ProgressBar
        var imgIcon: ImageView
        /**
         * Set on every bind through setEnableExpanded; it starts false so a new holder does not
         * expand before its first bind.
         */
        private var isExpandable = false

        /**
         * enable expanded if data progress loading isDone.
         *
         * @return false if app data loading into adapter, true if loading data isDone.
         */
        override fun isViewExpandableOnClick(): Boolean {
            return isExpandable
        }

        fun setEnableExpanded(value: Boolean) {
            isExpandable = value
        }

        override fun isViewCollapsibleOnLongClick(): Boolean {
            return true
        }

        /**
         * Returning true lets the adapter hear about this header's clicks as well as handling
         * expansion.
         */
        override fun shouldNotifyParentOnClick(): Boolean {
            return true
        }

        init {
            isExpandable = false
            tvTitle = view.findViewById(com.mytoolslab.optimizer.booster.cleaner.R.id.pl)
            btnCollage = view.findViewById(R.id.btn_collapse)
            tvSize = view.findViewById(com.mytoolslab.optimizer.booster.cleaner.R.id.p_)
            imgSelect = view.findViewById(com.mytoolslab.optimizer.booster.cleaner.R.id.ge)
            progressBar = view.findViewById(com.mytoolslab.optimizer.booster.cleaner.R.id.kj)
            imgIcon = view.findViewById(com.mytoolslab.optimizer.booster.cleaner.R.id.g2)
        }
    }
    /**
     * Returning the full span count makes the header fill a whole row in a grid layout.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount
    }
}
