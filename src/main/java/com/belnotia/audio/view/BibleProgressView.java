package com.belnotia.audio.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import unnamed.ColorUtil;
import unnamed.DeferredAction;
import unnamed.IntCallback;

/**
 * Thin progress bar for the player.
 *
 * Track is a 5dp-thick rounded bar colored #FFDCD7CC, the filled portion
 * is #FFA95304.
 *
 * Touches are handled on the whole View rather than on a thumb.
 */
public final class BibleProgressView extends View {

  public long position;
  public long duration;

  public boolean isDragging;
  public boolean isHolding;

  public IntCallback onSeek;

  public IntCallback onPreview;

  public final int progressColor = 0xFFA95304;
  public final int trackColor = 0xFFDCD7CC;

  public final float density;
  public final int touchSlop;
  public final Paint paint;

  /**
   * Posted 500 ms after a drag ends and removed on the next DOWN.
   */
  public final DeferredAction deferredHideTask = new DeferredAction(5, this);

  public float lastTouchX;

  public BibleProgressView(Context context) {
    this(context, null, 6, 0);
  }

  public BibleProgressView(Context context, AttributeSet attrs) {
    this(context, attrs, 4, 0);
  }

  public BibleProgressView(Context context, AttributeSet attrs, int mask, int unused) {
    // Bit 2 of mask discards attrs. The one-argument constructor passes 6, which drops attrs. The
    // two-argument one passes 4, which keeps them. defStyleAttr is always 0.
    this(context, (mask & 2) != 0 ? null : attrs, 0);
  }

  public BibleProgressView(
    Context context,
    AttributeSet attrs,
    int defStyleAttr
  ) {
    super(context, attrs, defStyleAttr);
    Resources resources = context.getResources();
    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
    density = displayMetrics.density;
    ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
    touchSlop = viewConfiguration.getScaledTouchSlop();
    // Flag 1 is ANTI_ALIAS_FLAG, which keeps the rounded track edges smooth.
    paint = new Paint(1);
  }

  /**
   * While the user holds the bar, only duration is updated. Player ticks then cannot pull the bar
   * away from the finger, and nothing is redrawn.
   */
  public final void setProgress(long position, long duration) {
    if (this.isHolding) {
      this.duration = duration;
    } else {
      this.position = position;
      this.duration = duration;
      invalidate();
    }
  }

  public final IntCallback getOnPreview() {
    return this.onPreview;
  }

  public final IntCallback getOnSeek() {
    return this.onSeek;
  }

  /**
   * Ignored when duration is 0 or less. A zero width maps to fraction 0. Example: width 200, x 50,
   * duration 60000 gives 0.25 and position 15000.
   */
  public final void previewFraction(float x) {
    float fraction;
    if (this.duration <= 0) {
      return;
    } else {
      if (getWidth() <= 0) {
        fraction = 0f;
      } else {
        float width = x / (float) getWidth();
        fraction = ColorUtil.clampFloat(width, 0f, 1f);
      }
    }
    long position = (long)(fraction * (float) this.duration);
    this.position = position;
    IntCallback onPreview = this.onPreview;
    if (onPreview != null) {
      onPreview.invoke(position);
    }
    invalidate();
  }

  @Override
  public void onDraw(Canvas canvas) {
    canvas.getClass();
    super.onDraw(canvas);
    // The corner radius is half the 5dp track height, which gives fully rounded ends. At density 3
    // the track is 15px with a 7.5px radius.
    float trackHeight = 5f * this.density;
    float top = (getHeight() - trackHeight) / 2f;
    int trackColor = this.trackColor;
    Paint paint = this.paint;
    paint.setColor(trackColor);
    float right = getWidth();
    float bottom = top + trackHeight;
    float f = trackHeight / 2f;
    canvas.drawRoundRect(0f, top, right, bottom, f, f, paint);

    long duration = this.duration;
    float progress;
    // An unknown or zero duration draws an empty bar instead of dividing by zero.
    if (duration > 0) {
      progress = ColorUtil.clampFloat((float) this.position / duration, 0f, 1f);
    } else {
      progress = 0f;
    }
    float x = (float) getWidth() * progress;
    int progressColor = this.progressColor;
    paint.setColor(progressColor);
    canvas.drawRoundRect(0f, top, x, bottom, f, f, paint);
  }

  /**
   * Drag-gesture handling. On DOWN we capture the original x for the drag
   * threshold comparison and preview the touched position. On MOVE we
   * track previewFraction so the onPreview callback can update UI labels
   * without seeking. On UP we apply the seek through onSeek.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    event.getClass();
    int action = event.getActionMasked();
    DeferredAction runnable = this.deferredHideTask;
    // Masked actions: 0 DOWN, 1 UP, 2 MOVE, 3 CANCEL. Every event is consumed.
    if (action != 0) {
      if (action != 1) {
        if (action != 2) {
          if (action == 3) {
            // CANCEL never seeks. It redraws at the last previewed position until the next
            // progress update.
            getParent().requestDisallowInterceptTouchEvent(false);
            this.isHolding = false;
            long duration = this.duration;
            if (duration > 0) {
              setProgress(this.position, duration);
            }
          }
          return true;
        }
        float absX = Math.abs(event.getX() - this.lastTouchX);
        // Moving more than touchSlop from the DOWN x turns the gesture into a drag. Previewing
        // happens either way.
        if (absX > this.touchSlop) {
          this.isDragging = true;
          this.isHolding = true;
        }
        previewFraction(event.getX());
        return true;
      }
      // ACTION_UP: notify onSeek once, with the lifted position.
      getParent().requestDisallowInterceptTouchEvent(false);
      if (this.duration > 0) {
        IntCallback onSeek = this.onSeek;
        if (onSeek != null) {
          float x = event.getX();
          // Uses the same x-to-fraction mapping as previewFraction, so the seek lands where the
          // preview showed.
          float fraction = getWidth() > 0 ? ColorUtil.clampFloat(x / getWidth(), 0f, 1f) : 0f;
          onSeek.invoke((long) (fraction * this.duration));
        }
      }
      if (this.isDragging) {
        // Keep ignoring position updates for a short while after a drag.
        this.isHolding = true;
        postDelayed(runnable, 500L);
        return true;
      }
      // A tap without a drag accepts player updates again immediately.
      this.isHolding = false;
      return true;
    } else {
      // ACTION_DOWN: ask the parent to stop intercepting touch events so
      // the drag is not taken over by it.
      getParent().requestDisallowInterceptTouchEvent(true);
      float x3 = event.getX();
      this.lastTouchX = x3;
      this.isDragging = false;
      removeCallbacks(runnable);
      float x4 = event.getX();
      previewFraction(x4);
      return true;
    }
  }

  public final void setOnPreview(IntCallback onPreview) {
    this.onPreview = onPreview;
  }

  public final void setOnSeek(IntCallback onSeek) {
    this.onSeek = onSeek;
  }
}
