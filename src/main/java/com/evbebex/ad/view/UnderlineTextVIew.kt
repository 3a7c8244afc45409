/*
 * Text view that always draws its text underlined and antialiased, by setting flags on its paint
 * once during construction.
 */
package com.evbebex.ad.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class UnderlineTextVIew @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    init {
        init()
    }

    /**
     * The underline flag is OR-ed in so that flags already on the paint are kept. A later
     * setPaintFlags call can still clear it.
     */
    private fun init() {
        try {
            // 抗锯齿
            getPaint().setAntiAlias(true)
            // 下划线
            setPaintFlags(getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
