/*
 * Sizes an image view so that its height always equals its measured width divided by an aspect
 * ratio. The ratio is read from the viewRadio attribute and can be changed later through
 * setAspectRatio.
 */
package com.evbebex.ad.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.evbebex.ad.R

/**
 * ImageView whose height follows its width by an aspect ratio.
 */
class RatioAdImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    companion object{
        private var DEFAULT_ASPECT_RATIO:Float=1.91f
    }

    private var aspectRatio = DEFAULT_ASPECT_RATIO

    init  {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RatioAdImageView)
        // Without the attribute the ratio is 1, so the view comes out square.
        aspectRatio = a.getFloat(R.styleable.RatioAdImageView_viewRadio, 1f)
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Get the dimensions of the view
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The incoming height spec is ignored. For example, a width of 382 with a ratio of 1.91
        // gives an exact height of 200.
        val height = (width / aspectRatio).toInt()

        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    fun setAspectRatio(ratio: Float) {
        aspectRatio = ratio
        // requestLayout runs onMeasure again so that the new ratio takes effect.
        requestLayout() // Request a new layout
        invalidate()
    }
}
