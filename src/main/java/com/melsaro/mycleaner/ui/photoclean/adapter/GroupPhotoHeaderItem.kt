/*
 * A section header in a FlexibleAdapter photo list that shows a title and a clean button and
 * reports taps on that button through itemDeleteListener, which
 * SimilarPhotoAdapter.setOnHeaderListener fills in. Identity rests on id alone, so two headers
 * with the same id but different titles compare equal and hash alike. PhotoSubItem points back to
 * a header to learn its groupId, which is this id.
 */
package com.melsaro.mycleaner.ui.photoclean.adapter

import android.view.View
import android.widget.TextView
import com.evbebex.cleaner.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractHeaderItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class GroupPhotoHeaderItem(id: String, private val tilte: String) :
    AbstractHeaderItem<GroupPhotoHeaderItem.GroupPhotoHeaderViewHolder>() {

    var id: String
    /**
     * Called with this header when the clean button is tapped; while it is null, a tap does
     * nothing.
     */
    var itemDeleteListener: ((payload: GroupPhotoHeaderItem) -> Unit)? = null

    init {
        this.id = id
    }

    /**
     * Only id is compared, which keeps equals consistent with hashCode, so the adapter sees
     * headers with equal ids as one item whatever their titles.
     */
    override fun equals(other: Any?): Boolean {
        if (other is GroupPhotoHeaderItem) {
            val inItem = other
            return id == inItem.id
        }
        return false
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "HeaderItem[id=" + id
    }

    override fun getLayoutRes(): Int {
        return R.layout.header_group_photo
    }

    // The header spans the whole row
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<*>>
    ): GroupPhotoHeaderViewHolder {
        return GroupPhotoHeaderViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>,
        holder: GroupPhotoHeaderViewHolder,
        position: Int,
        payloads: List<Any?>
    ) {
        val itemView = holder.itemView
        val view = itemView.findViewById(R.id.tv_title) as TextView
        view.text = tilte
        // The click listener is set again on every bind, so a recycled view reports the header it
        // is bound to now. itemDeleteListener is read at click time, so a listener assigned after
        // binding still takes effect.
        itemView.findViewById<TextView>(R.id.btn_clean_group)
            .setOnClickListener(object : View.OnClickListener {

                override fun onClick(p0: View?) {
                    itemDeleteListener?.let {
                        it.invoke(this@GroupPhotoHeaderItem)
                    }
                }

            })
    }



    class GroupPhotoHeaderViewHolder(
        view: View,
        adapter: FlexibleAdapter<*>
    ) :
        FlexibleViewHolder(view, adapter, true)
}
