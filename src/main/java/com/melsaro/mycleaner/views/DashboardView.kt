/*
 * Draws a 240° gauge made of a thin grey track, a sweep-gradient arc whose length follows a 0–100
 * progress, and a filled dot at the arc's end. onMeasure fixes the size, the uniform padding, the
 * centre and the arc bounds. onDraw then reuses one Paint for all three shapes, switching style,
 * colour and shader between them. setProgress stores the value and schedules a redraw.
 * calculateRelativeAngleWithValue turns the value into degrees for both the arc length and the
 * dot, and getCoordinatePoint converts that angle to screen coordinates.
 */
package com.melsaro.mycleaner.views

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import com.evbebex.commonutil.SizeUtils

class DashboardView @JvmOverloads constructor(context: Context ,attr: AttributeSet? = null, defStyle: Int = 0): View(context, attr, defStyle){


    /**
     * Centre of the gauge circle. Both get half the measured width, so the circle fits the width
     * even though the view is shorter than it is wide.
     */
    private var mCenterX = 0f
    private var mCenterY = 0f

    // 扇形半径
    private var mRadius: Int = 0

    // ---------------------尺寸定义-------------------------------------

    private val mStartAngle = 150 // 起始角度
    /**
     * Android angles run clockwise from 3 o'clock, so starting at 150° and sweeping 240° goes from
     * lower left over the top to lower right, ending at 390°, the same direction as 30°.
     */
    private val mSweepAngle = 240 // 绘制角度
    /**
     * Square bounds inset by the padding plus half the sparkle width, so their radius is mRadius -
     * mSparkleWidth / 2, the same radius onDraw uses to place the dot on the arc.
     */
    private lateinit var mRectFProgressArc : RectF // 扇形弧线的绘制区域
    private var mSparkleWidth = 0 // 仪表盘颜色渐变部分弧宽
    private var mProgressWidth = 0 // 进度值圆环宽度

    // ---------------------画笔-------------------------------------

    private lateinit var mPaint: Paint
    private lateinit var mRectText: Rect // 进度值文本的绘制区域

    /**
     * Built on first access, which happens in onDraw, so it picks up the centre set by onMeasure;
     * reading it before measurement would centre it at (0,0). Colour stops are fractions of a full
     * turn: the 240° sweep puts the last colour at 240/360 ≈ 0.667 and the middle one at ≈ 0.333.
     */
    val sweepGradient: SweepGradient by lazy {
        SweepGradient(mCenterX, mCenterY, intArrayOf(
            Color.parseColor("#3023AE"),
            Color.parseColor("#2E8CFE"),
            Color.parseColor("#F52BF6")), floatArrayOf(0f, (calculateRelativeAngleWithValue(100) / 360 /2), calculateRelativeAngleWithValue(100)/360)).apply {
                val matrix = Matrix()
                // The rotation moves the gradient's zero angle from 3 o'clock to just before the
                // 150° start, so the first colour begins where the arc does.
                matrix.setRotate(mStartAngle - 1F, mCenterX, mCenterY)  // 此处修改起始颜色渐变点
                setLocalMatrix(matrix)
            }
        }
    
    /**
     * Largest of the four paddings, applied to every side in onMeasure.
     */
    private var mPadding: Int = 0   //根据padding算一次，后面计算能用
    // ---------------------仪表盘数据定义-------------------------------------

    private val mMin = 350L // 最小值
    private val mMax = 950L // 最大值
    private val mCircleColor = Color.parseColor("#FF1C6AD7") // 当前点的颜色
    private val mArcBackgroundColor = Color.parseColor("#FFD8D8D8") // 弧线背景的颜色
    private lateinit var mPath: Path
    private var progress = 0

    /**
     * The value is a percentage of the sweep. postInvalidate lets this be called off the UI
     * thread.
     */
    fun setProgress(value: Int) {
        progress = value
        postInvalidate()
    }

    init {
        init()
    }

    private fun init() {
        mSparkleWidth = dp2px(14)

        mProgressWidth = SizeUtils.dp2px(2)

        mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            color = Color.parseColor("#7A7BFC")
        }

        mRectFProgressArc = RectF()
        mRectText = Rect()
        mPath = Path()
    }

    private var mLength1 = 0f // 右侧渐变短线的长度1
    private var mLength2 = 0f // 右侧渐变短线的长度2

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 取最大的padding值，能保证触控区域一致
        val max = Math.max(Math.max(paddingLeft, paddingTop), Math.max(paddingRight, paddingBottom))
        mPadding = max
        setPadding(max, max, max, max)

        mLength1 = (mPadding + mSparkleWidth / 2f + dp2px(8))
        mLength2 = (mLength1 + mProgressWidth + dp2px(4))
        // Width defaults to 220dp when unconstrained, and height is 50dp less. For example, at
        // density 1 with no padding the view is 220×170 px, with radius 110 and centre (110,110).
        val width = resolveSize(dp2px(220), widthMeasureSpec)
        //因为不是正圆，所以高度比宽度值小一些
        mRadius = (width- mPadding *2)/2
        setMeasuredDimension(width, width-dp2px(50))
        mCenterX = measuredWidth / 2f
        mCenterY = mCenterX

        // 调整 扇形 RectF
        mRectFProgressArc.set(
            mPadding + mSparkleWidth / 2f,
            mPadding + mSparkleWidth / 2f,
            measuredWidth - mPadding - mSparkleWidth / 2f,
            measuredWidth - mPadding - mSparkleWidth / 2f
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制背景色
        mPaint.apply {
            // The track is drawn first with the full sweep. Its shader is already null because the
            // end of the previous onDraw cleared it.
            style = Paint.Style.STROKE
            strokeWidth = mProgressWidth.toFloat()
            color = mArcBackgroundColor
        }
        //  绘制背景弧线
        canvas.drawArc(mRectFProgressArc,mStartAngle.toFloat(),mSweepAngle.toFloat(),false,mPaint)

        // 绘制渐变进度弧线
        mPaint.shader = sweepGradient   // 弧线尝试锥形渐变
        // For example, progress 50 gives a 120° arc from 150° to 270°, the top of the circle.
        canvas.drawArc(mRectFProgressArc,mStartAngle.toFloat(),calculateRelativeAngleWithValue(progress),false,mPaint)

        // 画当前进度点
        val p = getCoordinatePoint(mRadius - mSparkleWidth / 2f, mStartAngle + calculateRelativeAngleWithValue(progress))

        // Clearing the shader matters for two reasons: the dot gets the plain colour, and the next
        // frame's grey track is not painted with the gradient.
        mPaint.apply {
            style = Paint.Style.FILL
            color = mCircleColor
            shader = null
        }
        canvas.drawCircle(p[0], p[1], mSparkleWidth / 2f, mPaint)
    }

    // 根据当前角度计算坐标
    private fun getCoordinatePoint(radius: Float, angle: Float): FloatArray {
        // Handles each quadrant with the angle folded into 0–90° and signs chosen per quadrant.
        // The result equals centre + r·(cos a, sin a) with y growing downward.
        val point = FloatArray(2)
        val cle = radius
        val arg = Math.toRadians(angle.toDouble())
        if (angle < 90) {
            point[0] = (mCenterX + cle * Math.cos(arg)).toFloat()
            point[1] = (mCenterY + cle * Math.sin(arg)).toFloat()
        } else if (angle == 90f) {
            point[0] = mCenterX
            point[1] = mCenterY + cle
        } else if (angle > 90 && angle < 180) {
            val arg1 = Math.toRadians((180 - angle) * 1.0)
            point[0] = (mCenterX - cle * Math.cos(arg1)).toFloat()
            point[1] = (mCenterY + cle * Math.sin(arg1)).toFloat()
        } else if (angle == 180f) {
            point[0] = mCenterX - cle
            point[1] = mCenterY
        } else if (angle > 180 && angle < 270) {
            val arg2 = Math.toRadians((angle - 180) * 1.0)
            point[0] = (mCenterX - cle * Math.cos(arg2)).toFloat()
            point[1] = (mCenterY - cle * Math.sin(arg2)).toFloat()
        } else if (angle == 270f) {
            point[0] = mCenterX
            point[1] = mCenterY - cle
        } else {
            // Covers every angle above 270, including those past 360. Progress 100 gives 390°, so
            // 360 - 390 = -30 and y = cy - r·sin(-30°) = cy + r/2, the same point as 30°.
            val arg2 = Math.toRadians((360 - angle) * 1.0)
            point[0] = (mCenterX + cle * Math.cos(arg2)).toFloat()
            point[1] = (mCenterY - cle * Math.sin(arg2)).toFloat()
        }
        return point
    }

    private fun dp2px(dp: Int): Int {
        // Uses the system display metrics and truncates to whole pixels.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }

    /**
     * 根据当前数字计算出与开始角度的相对角度
     */
    private fun calculateRelativeAngleWithValue(current: Int): Float {
        // Computes 240 × current / 100, so 25 gives 60° and 100 gives the full 240°.
        return mSweepAngle.toFloat() * current / 100F
    }

    /**
     * The radius is 0.7 × the sparkle width. The first colour is solid out to 40% of the radius,
     * then blends into the second at the edge, and CLAMP keeps the edge colour beyond the radius.
     */
    private fun generateRadialGradient(cx : Float, cy : Float): RadialGradient {
        val radius = mSparkleWidth * 0.7f
        val colors = intArrayOf(
            Color.parseColor("#ff5657f8"),
            Color.parseColor("#995657f8")
        )
        val stops = floatArrayOf(0.4f, 1f)
        return RadialGradient(cx, cy, radius, colors, stops, Shader.TileMode.CLAMP)
    }

}
