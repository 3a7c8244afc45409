/*
 * Image view whose height is always derived from its width through aspectRatio. The ratio is read
 * from the first RatioImageView styleable attribute and defaults to 1.
 */
package com.melsaro.mycleaner.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.evbebex.cleaner.R

class RatioImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    var aspectRatio: Float = DEFAULT_ASPECT_RATIO
        set(value) {
            field = value
            invalidate()
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView)
        aspectRatio = array.getFloat(0, DEFAULT_ASPECT_RATIO)
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec is forced to EXACTLY width / ratio, truncated; for example, width 300
        // with ratio 1.5 gives height 200.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec((MeasureSpec.getSize(widthMeasureSpec) / aspectRatio).toInt(), MeasureSpec.EXACTLY)
        )
    }

    companion object {
        private const val DEFAULT_ASPECT_RATIO = 1.0f
    }
}
