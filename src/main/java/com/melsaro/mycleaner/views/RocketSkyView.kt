/*
 * Animates white vertical streaks falling through a circle centred in the view, driving itself
 * with no outside timer. Every onDraw moves and refills the streak list, draws it clipped to the
 * circle, and posts another invalidate. onSizeChanged supplies the dimensions and the circular
 * clip path that drawing depends on. Until the size is non-zero, only the redraw is scheduled.
 */
package com.melsaro.mycleaner.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.evbebex.commonutil.SizeUtils

import java.util.ArrayList
import java.util.Random

class RocketSkyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val MAX_LINE_NUM = 6
    private val lines = ArrayList<LineItem>()
    private var viewWidth = 0
    private var viewHeight = 0
    private var lineSpeed = 0
    private lateinit var clipPath: Path

    private fun init(context: Context) {
        lineSpeed = SizeUtils.dp2px(5)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        linePaint.style = Paint.Style.FILL
        linePaint.color = Color.WHITE
        linePaint.strokeWidth = SizeUtils.dp2px(2).toFloat()
        linePaint.strokeCap = Paint.Cap.ROUND
        linePaint.strokeJoin = Paint.Join.ROUND
    }

    /**
     * 绘制
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (viewWidth > 0 && viewHeight > 0) {
            calculateLlines()
            canvas.save()
            canvas.clipPath(clipPath)
            for (lineItem in lines) {
                canvas.drawLine(
                    lineItem.x.toFloat(),
                    lineItem.y.toFloat(),
                    lineItem.x.toFloat(),
                    (lineItem.y + lineItem.length).toFloat(),
                    linePaint)

            }
            canvas.restore()
        }
        // Runs every frame, even when nothing was drawn, so the animation keeps going.
        postInvalidate()
    }

    /**
     * 计算移动线的座标
     */
    private fun calculateLlines() {
        val willRemoveLines = ArrayList<LineItem>()
        for (lineItem in lines) {
            // Each frame moves a line down by lineSpeed (5dp) and drops it once its top reaches
            // the bottom edge.
            lineItem.y = lineItem.y + lineSpeed
            if (lineItem.y >= viewHeight) {
                willRemoveLines.add(lineItem)
            }
        }
        lines.removeAll(willRemoveLines)
        // The range is inclusive, so the list is refilled to MAX_LINE_NUM + 1 lines. From empty it
        // adds seven; after two of seven are removed it adds two.
        for (i in 0..MAX_LINE_NUM - lines.size) {
            val lineItem = LineItem()
            lineItem.x = getLineX()
            lineItem.y = getLineY()
            // Length is a random 20–29dp.
            lineItem.length = SizeUtils.dp2px(Random().nextInt(10) + 20)
            lines.add(lineItem)
        }
    }

    private fun getLineY(): Int {
        // A new line starts up to one view height above the top, so new lines enter at staggered
        // times.
        return -Random().nextInt(viewHeight)
    }

    /**
     * 获得新线条的x坐标
     */
    private fun getLineX(): Int {
        // x lies in the middle 80% of the width; for example, width 500 gives 50..449.
        var x: Int = viewWidth/10 + Random().nextInt(viewWidth - viewWidth/5)
        val min =  SizeUtils.dp2px(5)

        // Draws up to 41 more candidates, looking for one at least 5dp from every existing line.
        // If none qualifies, the last candidate is used anyway.
        for ( i in 0..40) {
            x = viewWidth/10 + Random().nextInt(viewWidth - viewWidth/5)
            if (isCanX(x, min)) { //如果检查这个x可用
                break
            }
        }

        return  x
    }

    /**
     * 判断当前这个x是否可以使用
     * @param x 当前x
     * @param min 最小线间宽度
     */
    private fun isCanX(x: Int, min: Int): Boolean {
        for (lineItem in lines) {
            if (Math.abs(lineItem.x - x) < min) {
                return false
            }
        }
        return true
    }

    /**
     * 绘制的线对象
     */
    class LineItem {
        var x = 0
        var y = 0
        var length = 0
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        clipPath = Path()
        // The clip circle is centred in the view with a radius of half the width.
        clipPath.addCircle((w/2).toFloat(), (h/2).toFloat(), (viewWidth/2).toFloat(), Path.Direction.CCW)
    }

    init {
        init(context)
    }
}
