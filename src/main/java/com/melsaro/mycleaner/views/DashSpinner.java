/*
 * Draws a dashed progress ring in the centre of its padded area, with an optional check mark.
 * setProgress clamps the value and redraws. showSuccess sets a flag and full progress, which
 * onDraw turns into a complete arc plus the tick. The progress paint copies every setting of the
 * track paint, dashes included, and changes only the colour, so both arcs line up dash for dash.
 */
package com.melsaro.mycleaner.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dashed ring filled clockwise by the progress (0..1); showSuccess() fills the ring and draws a
 * check mark in the middle. Java, so Kotlin can use both `progress =` and
 * `setProgress()`, and ObjectAnimator finds "Progress".
 */
public class DashSpinner extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path check = new Path();
    private float progress;
    private boolean success;

    public DashSpinner(Context context) {
        this(context, null);
    }

    public DashSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(6 * density);
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));
        // Dashes and gaps are 4 dp each; at density 3 that is 12 px on and 12 px off.
        trackPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 4 * density}, 0));
        progressPaint.set(trackPaint);
        progressPaint.setColor(Color.WHITE);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Clamped to 0..1, so 1.5 draws a full ring and -0.2 an empty one.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public void showSuccess() {
        success = true;
        progress = 1f;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a 120 dp square, which resolveSize trims to an AT_MOST limit or replaces with
        // an EXACTLY size.
        int size = (int) (120 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        // The square is centred in the padded area and inset by half the stroke, so the stroke
        // stays inside it. For example, a 300x200 view with no padding and a 6 px stroke gives
        // size 200, left 50, top 0, and an oval from (53,3) to (247,197).
        oval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // The arc starts at -90 degrees, which is 12 o'clock, and sweeps clockwise; progress 0.25
        // sweeps 90 degrees.
        canvas.drawArc(oval, -90, 360 * progress, false, progressPaint);
        if (success) {
            float r = size / 4;
            check.reset();
            check.moveTo(oval.centerX() - r, oval.centerY());
            check.lineTo(oval.centerX() - r / 3, oval.centerY() + r * 2 / 3);
            check.lineTo(oval.centerX() + r, oval.centerY() - r / 2);
            // The dash effect is removed only while the tick is drawn, so the tick shows as a
            // solid line. It is then put back, so the next frame's arc is dashed again.
            progressPaint.setPathEffect(null);
            canvas.drawPath(check, progressPaint);
            progressPaint.setPathEffect(trackPaint.getPathEffect());
        }
    }
}
