/*
 * Reserves space below each RecyclerView item except the last and paints a divider rectangle
 * there. Builder collects colour, height and side margins; build passes it to the private
 * constructor, which reads the values into fields once, so later Builder calls do not change a
 * built decoration. getItemOffsets and onDraw share isLast to decide which children get a line.
 */
package com.melsaro.mycleaner.views.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A line of [size] px under every item but the last, inset by the left and right margins.
 */
class HorizontalDividerItemDecoration private constructor(builder: Builder) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = builder.color }
    private val size = builder.size
    private val marginLeft = builder.marginLeft
    private val marginRight = builder.marginRight

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (isLast(view, parent)) 0 else size)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            // The line starts right below the child's bottom margin and adds its translationY, so
            // it moves with animated items.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin + child.translationY
            c.drawRect(
                (parent.paddingLeft + marginLeft).toFloat(), top,
                (parent.width - parent.paddingRight - marginRight).toFloat(), top + size, paint
            )
        }
    }

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position count as last, so they get no offset and no line. With
        // no adapter the last index is 0 - 1 = -1, which only NO_POSITION matches.
        return position == RecyclerView.NO_POSITION || position == (parent.adapter?.itemCount ?: 0) - 1
    }

    class Builder(context: Context) {
        internal var color = Color.LTGRAY
        /**
         * The default height is the density truncated to an int, but at least 1 px: a density of
         * 2.625 gives 2, and 0.75 gives 1.
         */
        internal var size = Math.max(1, context.resources.displayMetrics.density.toInt())
        internal var marginLeft = 0
        internal var marginRight = 0

        fun color(color: Int) = apply { this.color = color }

        fun size(size: Int) = apply { this.size = size }

        fun margin(left: Int, right: Int) = apply {
            marginLeft = left
            marginRight = right
        }

        fun build() = HorizontalDividerItemDecoration(this)
    }
}
