// Stand-in for the maker's rate-me module com.fiverate (not served by any registry): a plain five-star dialog with
// only the members this app calls. Its strings are in src/main/res/values/strings_fiverate.xml.
package com.fiverate

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/** Five stars (a tap rates 1 to 5), "No thanks" and "Later"; each answer goes to the [Callback]. */
class RateImeDialog private constructor(context: Context, private val callback: Callback) : Dialog(context) {

    interface Callback {
        fun onRate(rate: Int)
        fun onClickNoThanks()
        fun onClickLate()
    }

    private val stars = ArrayList<TextView>()

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(content())
    }

    private fun content(): View {
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(dp(24), dp(24), dp(24), dp(16))
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = dp(8).toFloat()
            }
        }
        root.addView(text(R.string.fiverate_title, 20f))
        root.addView(text(R.string.fiverate_message, 15f))
        val starRow = LinearLayout(context).apply { gravity = Gravity.CENTER }
        for (rate in 1..5) {
            val star = TextView(context).apply {
                setText(R.string.fiverate_star)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 36f)
                setTextColor(STAR_OFF)
                setPadding(dp(4), dp(8), dp(4), dp(8))
                contentDescription = context.getString(R.string.fiverate_star_description, rate)
                setOnClickListener {
                    stars.forEachIndexed { i, s -> s.setTextColor(if (i < rate) STAR_ON else STAR_OFF) }
                    callback.onRate(rate)
                }
            }
            stars += star
            starRow.addView(star)
        }
        root.addView(starRow)
        val buttons = LinearLayout(context).apply { gravity = Gravity.END }
        buttons.addView(button(R.string.fiverate_no_thanks) { callback.onClickNoThanks() })
        buttons.addView(button(R.string.fiverate_later) { callback.onClickLate() })
        root.addView(buttons, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        return root
    }

    private fun text(resId: Int, sizeSp: Float) = TextView(context).apply {
        setText(resId)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        setTextColor(TEXT)
        gravity = Gravity.CENTER
        setPadding(0, 0, 0, dp(8))
    }

    private fun button(resId: Int, onClick: () -> Unit) = Button(context).apply {
        setText(resId)
        setOnClickListener { onClick() }
    }

    private fun dp(value: Int) = (value * context.resources.displayMetrics.density).toInt()

    companion object {
        private const val STAR_OFF = 0xFFBDBDBD.toInt()
        private const val STAR_ON = 0xFFFFA000.toInt()
        private const val TEXT = 0xFF212121.toInt()

        @JvmStatic
        fun create(context: Context?, callback: Callback): Dialog =
            RateImeDialog(requireNotNull(context) { "RateImeDialog needs a context" }, callback)
    }
}
