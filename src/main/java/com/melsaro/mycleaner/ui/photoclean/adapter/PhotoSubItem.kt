/*
 * One selectable photo cell in the similar-photo list, wrapping a MediaInfo that holds the
 * selection state, so the check button, isSelected and the adapter's selection queries all read
 * the same flag. Through ISectionable it keeps a link to its GroupPhotoHeaderItem, whose id serves
 * as groupId. Equality comes from AbstractItem and uses the MediaInfo id as a string.
 */
package com.melsaro.mycleaner.ui.photoclean.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.model.MediaInfo
import com.melsaro.mycleaner.views.RatioImageView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.ISectionable
import eu.davidea.viewholders.FlexibleViewHolder
import java.io.Serializable

class PhotoSubItem(private val mediaInfo: MediaInfo, header: GroupPhotoHeaderItem?, isSelected: Boolean) : AbstractItem<PhotoSubItem.PhotoViewHolder>(
    mediaInfo.id.toString()
), ISectionable<PhotoSubItem.PhotoViewHolder, GroupPhotoHeaderItem>,
    Serializable {

    private var mHeader: GroupPhotoHeaderItem? = null
    var itemClickListener: ((payload: PhotoSubItem, imageView: View) -> Unit)? = null

    init {
        mHeader = header
        // The constructor writes its isSelected argument into the shared MediaInfo, replacing any
        // selection it held before.
        mediaInfo.setSelected(isSelected)
        isDraggable = false
    }

    override fun getHeader(): GroupPhotoHeaderItem? {
        return mHeader
    }

    override fun setHeader(header: GroupPhotoHeaderItem) {
        mHeader = header
    }

    /**
     * There is no backing field: reads and writes go straight to mediaInfo, so the state outlives
     * view recycling and is what getSelectedItems and getItemByGroup see.
     */
    var isSelected: Boolean
        get() = mediaInfo.isSelected()
        set(isSelected) = mediaInfo.setSelected(isSelected)

    /**
     * This is null when there is no header. getItemByGroup compares it with a non-null id, so a
     * headerless item never matches any group.
     */
    val groupId: String?
        get() = mHeader?.id

    override fun getLayoutRes(): Int {
        return R.layout.item_clean_photo
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<*>>
    ): PhotoViewHolder {
        return PhotoViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<*>>,
        holder: PhotoViewHolder,
        position: Int,
        payloads: List<Any?>
    ) {
        val itemView = holder.itemView
        // The icon is set from the current selection on every bind, so a recycled view does not
        // keep the previous item's icon.
        itemView.findViewById<ImageView>(R.id.btn_selected).setImageResource(
            if (mediaInfo.isSelected()) R.drawable.checked
            else R.drawable.check
        )
        Glide.with(itemView).load(mediaInfo.getPath()).into(itemView.findViewById<RatioImageView>(R.id.img_photo))
        itemView.findViewById<ImageView>(R.id.btn_selected)
            .setOnClickListener(object : View.OnClickListener {

                override fun onClick(p0: View?) {
                    // The flag is toggled and only this icon is redrawn in place. The adapter is
                    // not notified, so no rebind happens.
                    mediaInfo.swithcSelect()
                    itemView.findViewById<ImageView>(R.id.btn_selected)
                        .setImageResource(
                            if (mediaInfo.isSelected()) R.drawable.checked
                            else R.drawable.check
                        )
                }

            })
        // Taps elsewhere on the cell go to itemClickListener together with the photo view. A null
        // listener ignores the tap.
        holder.itemView.setOnClickListener(object : View.OnClickListener {

            override fun onClick(p0: View?) {
                itemClickListener?.invoke(
                    this@PhotoSubItem,
                    itemView.findViewById<RatioImageView>(R.id.img_photo)
                )
            }

        })
    }

    class PhotoViewHolder(view: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(view, adapter)

    fun getMediaInfo() = mediaInfo
}
