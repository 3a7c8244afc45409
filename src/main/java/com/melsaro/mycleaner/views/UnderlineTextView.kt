/*
 * Text view that underlines its text at construction by adding the underline flag to its paint
 * flags, keeping any flags already set.
 */
package com.melsaro.mycleaner.views

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class UnderlineTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatTextView(context, attrs, defStyle) {
    init {
        init()
    }

    private fun init() {
        // Any Exception or OutOfMemoryError here is swallowed, so construction carries on.
        try {
            paint.isAntiAlias = true
            // Adds the underline flag to the existing flag set.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } catch (e: Exception) {
        } catch (oom: OutOfMemoryError) {
        }
    }
}
