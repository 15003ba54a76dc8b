/*
 * Draws one dashed horizontal line across the full width at half the view's height. It uses a
 * single paint built in the constructor: anti-aliased, a 1dp stroke, 4dp dashes with 2dp gaps, and
 * a translucent grey.
 */
package com.belnotia.audio.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Single 1dp dashed horizontal line (4dp dash, 2dp gap) drawn through the
 * vertical center of the view.
 */
public final class ChatHistoryDashView extends View {

  public final Paint dashPaint;

  public ChatHistoryDashView(Context context) {
    this(context, null);
  }

  public ChatHistoryDashView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Layer type 1 is View.LAYER_TYPE_SOFTWARE, so the view is rendered in software instead of by
    // the hardware pipeline.
    this.setLayerType(1, (Paint) null);
    // Flag 1 is Paint.ANTI_ALIAS_FLAG.
    Paint paint = new Paint(1);
    // Alpha 0x4D is 77 of 255, about 30% opacity.
    paint.setColor(0x4DA2A2A2);
    Resources resources = this.getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    float density = metrics.density;
    paint.setStrokeWidth(density);
    paint.setStyle(Paint.Style.STROKE);
    Resources resources2 = this.getResources();
    DisplayMetrics metrics2 = resources2.getDisplayMetrics();
    float density2 = metrics2.density;
    // At density 3 the dash is 12px and the gap 6px. Phase 0 starts the pattern with a full dash
    // at the left edge.
    float dash = density2 * 4f;
    Resources resources3 = this.getResources();
    DisplayMetrics metrics3 = resources3.getDisplayMetrics();
    float density3 = metrics3.density;
    float gap = density3 * 2f;
    float[] intervals = new float[]{dash, gap};
    float startPhaseOffset = 0f;
    DashPathEffect effect = new DashPathEffect(intervals, startPhaseOffset);
    paint.setPathEffect(effect);
    this.dashPaint = paint;
  }

  @Override
  public void onDraw(Canvas canvas) {
    canvas.getClass();
    super.onDraw(canvas);
    float cy = (float) (this.getHeight()) / 2f;
    float left = 0f;
    int width = this.getWidth();
    float right = (float) width;
    Paint paint = this.dashPaint;
    canvas.drawLine(left, cy, right, cy, paint);
  }
}
