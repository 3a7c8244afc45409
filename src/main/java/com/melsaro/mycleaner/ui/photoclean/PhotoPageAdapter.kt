/*
 * Pages through a list of photos in a ViewPager. Each page is a full-size, center-cropped
 * ImageView that Glide loads from the photo's path.
 */
package com.melsaro.mycleaner.ui.photoclean

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.melsaro.mycleaner.model.MediaInfo

class PhotoPageAdapter(private var initData: List<MediaInfo>?) : PagerAdapter() {

    var data: List<MediaInfo>? = initData
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount(): Int = data?.size ?: 0

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val photoView = AppCompatImageView(container.context)
        photoView.scaleType = ImageView.ScaleType.CENTER_CROP
        container.addView(
            photoView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        Glide.with(container)
            .load(data!![position].path)
            .into(photoView)
        // The view itself is the page key, which is why isViewFromObject compares by equality and
        // destroyItem removes the key directly as a view.
        return photoView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getItemPosition(obj: Any): Int {
        // Every page is reported as changed, so assigning new data makes the ViewPager destroy and
        // rebuild all pages rather than keep showing stale images.
        return POSITION_NONE
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
