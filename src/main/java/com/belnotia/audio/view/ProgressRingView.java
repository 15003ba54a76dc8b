/*
 * Draws a ring progress indicator inset from its bounds or, in placeholder mode, only a plain
 * outline ring. The instance initializer builds three 3 dp stroke paints before either constructor
 * body runs; the track and progress paints have round caps and the placeholder paint keeps default
 * caps. Each setter stores its value and calls invalidate, and onDraw reads placeholder, progress
 * and the track paint on the next pass.
 */
package com.belnotia.audio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ColorUtil;

public final class ProgressRingView extends View {

    public final Paint trackPaint;
    public final Paint progressPaint;
    public final Paint placeholderPaint;
    /**
     * Starts equal to the track paint's initial color; setTrackColor updates both together.
     */
    public int trackColor = 0xFFEEEEEE;
    public float progress;
    public boolean placeholder;

    {
        // Instance initializers run after View's constructor, so getResources is already usable
        // here.
        Paint localPaint;

        localPaint = new Paint(1);
        localPaint.setColor(0xFFEEEEEE);
        localPaint.setStyle(Paint.Style.STROKE);
        localPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 3F);
        localPaint.setStrokeCap(Paint.Cap.ROUND);
        this.trackPaint = localPaint;

        localPaint = new Paint(1);
        localPaint.setColor(0xFFC5623E);
        localPaint.setStyle(Paint.Style.STROKE);
        localPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 3F);
        localPaint.setStrokeCap(Paint.Cap.ROUND);
        this.progressPaint = localPaint;

        localPaint = new Paint(1);
        localPaint.setColor(0xFFE7E5E5);
        localPaint.setStyle(Paint.Style.STROKE);
        localPaint.setStrokeWidth(3F * getResources().getDisplayMetrics().density);
        this.placeholderPaint = localPaint;
    }

    public ProgressRingView(Context context) {
        this(context, null);
    }

    public ProgressRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final boolean getPlaceholder() {
        return this.placeholder;
    }

    public final float getProgress() {
        return this.progress;
    }

    public final int getTrackColor() {
        return this.trackColor;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float w = (float) getWidth();
        float h = (float) getHeight();
        // A zero-size view draws nothing.
        if (w <= 0F) {
            return;
        }
        if (h <= 0F) {
            return;
        }
        // The inset equals the 3 dp stroke width, which keeps the outer half of the stroke inside
        // the view; a 60×60 px view at density 2 gets a rect from 6 to 54.
        float inset = 3F * getResources().getDisplayMetrics().density;
        // drawOval on this rect gives an ellipse when the view is not square.
        RectF rect = new RectF(inset, inset, w - inset, h - inset);
        // Placeholder mode takes precedence over progress: only the outline is drawn.
        if (placeholder) {
            canvas.drawOval(rect, placeholderPaint);
            return;
        }
        canvas.drawOval(rect, trackPaint);
        if (progress > 0F) {
            // The arc starts at 12 o'clock; progress 0.5 sweeps 180 degrees, ending at 6 o'clock.
            canvas.drawArc(rect, -90F, progress * 360F, false, progressPaint);
        }
    }

    public final void setPlaceholder(boolean value) {
        placeholder = value;
        invalidate();
    }

    public final void setProgress(float value) {
        // Values outside 0 to 1 are pinned by ColorUtil.clampFloat before drawing.
        progress = ColorUtil.clampFloat(value, 0F, 1F);
        invalidate();
    }

    /**
     * Changing the paint as well means the new color applies on the next draw.
     */
    public final void setTrackColor(int value) {
        trackColor = value;
        trackPaint.setColor(value);
        invalidate();
    }
}
