/*
 * Draws a circular progress indicator: a full thin ring as the track, with an arc over it drawn
 * clockwise from 12 o'clock that sweeps progress × 360 degrees. setProgress clamps the fraction,
 * stores it and invalidates, so the next onDraw picks it up. Both paints use a 2 dp round-capped
 * stroke, and onDraw recomputes that width to keep the ring inside the view.
 */
package com.belnotia.audio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ColorUtil;

public final class PlayerTipProgressView extends View {

    public final Paint trackPaint;
    public final Paint progressPaint;
    public float progress;

    public PlayerTipProgressView(Context context) {
        this(context, null);
    }

    public PlayerTipProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint localPaint;

        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        localPaint = new Paint(1);
        localPaint.setColor(0xFFE8E0D8);
        localPaint.setStyle(Paint.Style.STROKE);
        localPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 2F);
        localPaint.setStrokeCap(Paint.Cap.ROUND);
        this.trackPaint = localPaint;

        localPaint = new Paint(1);
        localPaint.setColor(0xFFA95304);
        localPaint.setStyle(Paint.Style.STROKE);
        localPaint.setStrokeWidth(2F * getResources().getDisplayMetrics().density);
        localPaint.setStrokeCap(Paint.Cap.ROUND);
        this.progressPaint = localPaint;

        // Clears the flag that lets the framework skip onDraw for this view.
        setWillNotDraw(false);
        setClickable(false);
        setFocusable(false);
    }

    public final float getProgress() {
        return this.progress;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float strokeWidth = getResources().getDisplayMetrics().density * 2F;
        float cx = (float) getWidth() / 2F;
        float cy = (float) getHeight() / 2F;
        // The stroke straddles the path by half its width on each side, so subtracting the full
        // width keeps it inside the smaller side; a 100×80 px view at density 2 gives (80 − 4) / 2
        // = 38.
        float radius = ((float) Math.min(getWidth(), getHeight()) - strokeWidth) / 2F;
        // Views too small for the stroke draw nothing.
        if (radius <= 0F) return;
        canvas.drawCircle(cx, cy, radius, trackPaint);
        // At 0 only the track shows; 0.25 sweeps 90 degrees, ending at 3 o'clock.
        if (progress > 0F) {
            RectF rect = new RectF(cx - radius, cy - radius, cx + radius, cy + radius
            );
            // Arc starts at 12 o'clock
            canvas.drawArc(rect, -90F, progress * 360F, false, progressPaint);
        }
    }

    public final void setProgress(float value) {
        // Stored in the range 0 to 1 after ColorUtil.clampFloat.
        progress = ColorUtil.clampFloat(value, 0F, 1F);
        invalidate();
    }
}
