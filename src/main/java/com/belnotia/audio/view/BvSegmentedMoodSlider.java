/*
 * Lays out a five-slot mood picker with four children. A 34dp background strip runs along the
 * bottom and a 51dp thumb image sits on it. A colored label bubble and a rotated square pointer
 * sit above the thumb, and applyMood restyles all of them from MoodOption.ALL. currentIndex is the
 * shared state: onLayout derives thumbOffset from it except while a drag or a thumb animation owns
 * the offset. A touch that starts on the thumb is intercepted into drag mode, follows the finger
 * and snaps to a slot on release, while a touch elsewhere jumps straight to the touched slot.
 */
package com.belnotia.audio.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnotia.audiobook.R;

import unnamed.ColorUtil;
import unnamed.FontLoader;
import unnamed.IntCallback;
import unnamed.MathUtil;
import unnamed.MoodOption;
import unnamed.SliderUpdateListener;

/**
 * Segmented slider with 5 mood positions. The thumb can be dragged or a
 * position tapped; crossing a position gives haptic feedback and updates
 * the label shown above the thumb.
 */
public final class BvSegmentedMoodSlider extends ViewGroup {

  public static final int DEFAULT_FLAGS = 0;

  public final ImageView backgroundView;
  public final ImageView iconView;
  public final TextView labelView;
  public final View pointerView;
  public final FrameLayout labelContainer;


  /**
   * Position in MoodOption.ALL, kept within 0..4 by selectIndex and the drag math. It starts at
   * the middle slot.
   */
  public int currentIndex = 2;
  public boolean isDragging;
  /**
   * Gap between the thumb center and the finger, captured at drag start so the thumb does not jump
   * under the finger.
   */
  public float dragOffset;
  /**
   * Left edge of the thumb in pixels. It is written by onLayout, by drag moves and by selectIndex.
   */
  public int thumbOffset;
  /**
   * Non-null only after an animated selectIndex. onLayout checks isRunning so it does not
   * overwrite the offset mid-animation.
   */
  private ValueAnimator thumbAnimator;

  public IntCallback onMoodChanged;

  public BvSegmentedMoodSlider(Context context) {
    this(context, null);
  }

  public BvSegmentedMoodSlider(Context context, AttributeSet attrs) {
    super(context, attrs);
    ImageView background = new ImageView(context);
    background.setImageResource(R.drawable.bg_home_slider_blur);
    background.setScaleType(ImageView.ScaleType.CENTER_CROP);
    backgroundView = background;

    ImageView thumb = new ImageView(context);
    thumb.setScaleType(ImageView.ScaleType.FIT_XY);
    thumb.setImageTintList(null);
    iconView = thumb;

    labelContainer = new FrameLayout(context);
    TextView label = new TextView(context);
    label.setTextColor(-1);
    label.setTextSize(13f);
    label.setGravity(17);
    label.setPadding(dp(16), dp(4), dp(16), dp(4));
    if (FontLoader.isAssetsSet()) {
      label.setTypeface(FontLoader.getRegularTypeface());
    }
    labelView = label;

    pointerView = new View(context);
    // Clipping is off so children may draw past their laid-out bounds, such as the corners of the
    // 45-degree-rotated pointer square.
    setClipChildren(false);
    setClipToPadding(false);
    setClickable(true);
    addView(backgroundView);
    addView(iconView);
    addView(pointerView);
    FrameLayout container = labelContainer;
    TextView labelText = labelView;
    // Gravity 17 is Gravity.CENTER: the label wraps its width, fills the container's height and
    // sits centered in it.
    ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(-2, -1, 17);
    container.addView(labelText, params);
    addView(container);
    // Styling once here lets the first frame show the middle mood's icon, label and colors before
    // any touch.
    applyMood(currentIndex);
  }


  /**
   * Converts a dp value to pixels.
   */
  public final int dp(int value) {
    Resources resources = getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    float density = metrics.density;
    // The cast truncates, so 51dp at density 2.625 gives 133.875, which becomes 133px.
    return (int) (value * density);
  }

  /**
   * When the DOWN lands on the thumb, request the parent to disallow
   * intercepting before forwarding the event to children, so the
   * horizontal drag is not taken over by it.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    event.getClass();
    int action = event.getActionMasked();
    // dispatchTouchEvent runs before onInterceptTouchEvent, so the parent is told not to intercept
    // as early as possible for a thumb press.
    if (action == MotionEvent.ACTION_DOWN) {
      float px = event.getX();
      float py = event.getY();
      if (isInsideThumb(px, py)) {
        ViewParent parent = getParent();
        parent.requestDisallowInterceptTouchEvent(true);
      }
    }
    return super.dispatchTouchEvent(event);
  }

  public final int getCurrentIndex() {
    return this.currentIndex;
  }

  public final IntCallback getOnMoodChanged() {
    return this.onMoodChanged;
  }

  public final void applyMood(int index) {
    // index must be a valid position in MoodOption.ALL; callers clamp it to 0..4.
    MoodOption mood = (MoodOption) MoodOption.ALL.get(index);

    ImageView imageView = this.iconView;
    int drawableId = mood.iconRes;
    imageView.setImageResource(drawableId);
    imageView.setImageTintList(null);

    this.labelView.setText(mood.label);

    GradientDrawable background = new GradientDrawable();
    int moodColor = mood.color;
    background.setColor(moodColor);
    // A 17dp radius is half the 34dp bubble height, giving a pill shape.
    background.setCornerRadius(dp(17));
    labelContainer.setBackground(background);

    GradientDrawable shape = new GradientDrawable();
    shape.setColor(moodColor);
    // The pointer is a plain square of the same color, so once rotated it reads as a tip under the
    // bubble.
    pointerView.setBackground(shape);
  }

  /**
   * Move the slider to a new mood position with optional animation.
   * @param index       target mood slot (0-4)
   * @param fromUser    fires the onMoodChanged callback when true
   * @param animated    animate the thumb to its new position
   */
  public final void selectIndex(int index, boolean fromUser, boolean animated) {
    int clamped = ColorUtil.clampInt(index, 0, 4);
    this.currentIndex = clamped;
    this.applyMood(clamped);

    float width = getWidth();
    float fDp = dp(51);
    float target = 0f;
    // Before the first layout the width is 0 and target stays 0. onLayout later recomputes the
    // offset from currentIndex.
    if (!(width <= 0f)) {
      float spacing = width / 5f;
      float maxX = width - fDp;
      float safeMax = maxX < 0f ? 0f : maxX;
      // Example: width 1000px at density 2 gives a 102px thumb and 200px slots. Index 3 gives 100
      // + 600 - 51 = 649, index 0 gives 49, and the clamp to [0, 898] keeps the thumb inside the
      // view.
      target = ColorUtil.clampFloat(spacing / 2f + clamped * spacing - fDp / 2f, 0f, safeMax);
    }
    int newOffset = (int) target;

    // Cancelling first stops an older animation from writing thumbOffset after the new target is
    // set.
    if (this.thumbAnimator != null) {
      this.thumbAnimator.cancel();
      this.thumbAnimator = null;
    }
    // The animation starts from the current thumbOffset, so an interrupted slide continues
    // smoothly.
    if (animated && getWidth() != 0) {
      ValueAnimator animator = ValueAnimator.ofInt(this.thumbOffset, newOffset);
      this.thumbAnimator = animator;
      animator.setDuration(300);
      animator.setInterpolator(new DecelerateInterpolator());
      // The listener receives this view, while onLayout leaves thumbOffset alone as long as the
      // animator is running.
      animator.addUpdateListener(new SliderUpdateListener(0, this));
      animator.start();
    } else {
      this.thumbOffset = newOffset;
      // Layout repositions the thumb together with the label and the pointer that follow it.
      requestLayout();
    }

    if (fromUser) {
      IntCallback listener = this.onMoodChanged;
      if (listener != null) {
        // The callback receives the MoodOption object, not the index.
        listener.invoke(MoodOption.ALL.get(clamped));
      }
    }
  }

  public final boolean isInsideThumb(float x, float y) {
    View icon = this.iconView;
    int left = icon.getLeft();
    int right = icon.getRight();
    // Bounds are inclusive and come from the thumb's last layout, in this view's coordinates.
    if (x < left || x > right) return false;

    int top = icon.getTop();
    int bottom = icon.getBottom();
    if (y < top || y > bottom) return false;
    return true;
  }

  /**
   * Intercept only when the DOWN lands on the thumb. Other DOWNs return
   * false so they pass through to the children.
   */
  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    event.getClass();
    int action = event.getActionMasked();
    // Returning true on DOWN routes this DOWN and the rest of the gesture to onTouchEvent. There
    // isDragging, already set here, skips the slot jump.
    if (action == MotionEvent.ACTION_DOWN) {
      float px = event.getX();
      float py = event.getY();
      if (isInsideThumb(px, py)) {
        ViewParent parent = getParent();
        parent.requestDisallowInterceptTouchEvent(true);
        this.isDragging = true;
        int thumbOffset = this.thumbOffset;
        float fOffset = (float) thumbOffset;
        float followX = dp(51);
        followX = followX / 2f;
        fOffset = followX + fOffset;
        float fTouch = event.getX();
        // Example: thumbOffset 100 and a 102px thumb put the center at 151. A touch at x 140 gives
        // a dragOffset of 11.
        this.dragOffset = fOffset - fTouch;
        return true;
      }
    }
    return false;
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int width = getWidth();
    int height = getHeight();

    ImageView background = this.backgroundView;
    int iconHeight = dp(34);
    int bottomPadding = dp(9);
    int baseline = height - bottomPadding;
    int top = baseline - iconHeight;
    // The strip ends 9dp above the view bottom and is 34dp tall, so it sits behind the lower part
    // of the thumb.
    background.layout(0, top, width, baseline);

    int thumbDiameter = dp(51);

    // During a drag or a slide animation, the current offset is kept instead of snapping to the slot.
    if (!this.isDragging && (this.thumbAnimator == null || !this.thumbAnimator.isRunning())) {
      int position = this.currentIndex;
      float floatWidth = width;
      float thumbWidth = thumbDiameter;
      float target = 0f;
      if (!(floatWidth <= 0f)) {
        float slotWidth = floatWidth / 5f;
        float maxX = floatWidth - thumbWidth;
        float maxVal = maxX < 0f ? 0f : maxX;
        target = ColorUtil.clampFloat(slotWidth / 2f + position * slotWidth - thumbWidth / 2f, 0f, maxVal);
      }
      this.thumbOffset = (int) target;
    }

    int thumbLeft = this.thumbOffset;
    int thumbTop = height - thumbDiameter;
    ImageView icon = this.iconView;
    // The thumb is bottom-aligned to the view's full height.
    icon.layout(thumbLeft, thumbTop, thumbLeft + thumbDiameter, height);

    // Measure label with WRAP to size the container around the text.
    TextView label = this.labelView;
    int widthSpec = View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    // Width is UNSPECIFIED so the text sets it. Height is EXACTLY 34dp.
    int heightSpec = View.MeasureSpec.makeMeasureSpec(dp(34), MeasureSpec.EXACTLY);
    label.measure(widthSpec, heightSpec);
    int dp34 = dp(34);
    // The bubble is at least 60dp wide even for short labels.
    int actualWidth = Math.max(dp(60), label.getMeasuredWidth());
    int thumbCenterX = thumbDiameter / 2 + this.thumbOffset;
    int left = thumbCenterX - actualWidth / 2;
    int maxLeft = width - actualWidth;
    // Example: thumb center 100 and bubble width 240 give left -20, which the clamp moves to 0.
    // When the bubble is wider than the view, maxLeft is treated as 0.
    int safeLeft = ColorUtil.clampInt(left, 0, maxLeft < 0 ? 0 : maxLeft);
    int bottom1 = thumbTop - dp(10);
    int top1 = bottom1 - dp34;
    FrameLayout container = this.labelContainer;
    container.layout(safeLeft, top1, actualWidth + safeLeft, bottom1);

    // Position the pointer (a square rotated 45 deg) just under the label,
    // centered on the thumb.
    int pointerSize = dp(10);
    int pLeft = thumbCenterX - pointerSize / 2;
    // The 10dp pointer ends 4dp below the bubble, so 6dp of it overlaps the bubble.
    int pBottom = dp(4) + bottom1;
    int pTop = pBottom - pointerSize;
    View pointer = this.pointerView;
    pointer.layout(pLeft, pTop, pLeft + pointerSize, pBottom);

    pointer.setRotation(45f);
    float half = pointerSize / 2f;
    // Centering the pivot rotates the square in place, without shifting its center off the thumb.
    pointer.setPivotX(half);
    pointer.setPivotY(half);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    // Height is always 85dp whatever heightMeasureSpec says, and the width takes the spec size as
    // given.
    int height = dp(85);
    setMeasuredDimension(width, height);

    int thumbSize = dp(51);
    int backgroundHeight = dp(34);
    int exactly = MeasureSpec.EXACTLY;
    backgroundView.measure(
        MeasureSpec.makeMeasureSpec(width, exactly),
        MeasureSpec.makeMeasureSpec(backgroundHeight, exactly)
    );
    // Only the background and thumb are measured here. The label is measured in onLayout, and the
    // container and pointer are placed by layout() directly.
    iconView.measure(
        MeasureSpec.makeMeasureSpec(thumbSize, exactly),
        MeasureSpec.makeMeasureSpec(thumbSize, exactly)
    );
  }

  /**
   * Two paths:
   *   - thumb-press-then-MOVE: drag mode - thumb follows finger (clamped
   *     to bounds), index recalculated per segment-crossing, haptic + label
   *     update on each crossing; UP/CANCEL snaps to the nearest segment
   *     and fires onMoodChanged.
   *   - ACTION_DOWN outside a drag: jump to the touched segment and fire
   *     onMoodChanged.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    event.getClass();
    float thumbSize = dp(51);

    int action = event.getActionMasked();
    // Slot 2 is the fallback when the width is 0.
    int index = 2;
    if (action != MotionEvent.ACTION_DOWN) {
      if (action != MotionEvent.ACTION_UP) {
        if (action == MotionEvent.ACTION_MOVE) {
          if (this.isDragging) {
            getParent().requestDisallowInterceptTouchEvent(true);
            float half = thumbSize / 2f;
            // The thumb center is clamped to [half, width - half]. With width 1000 and a 102px
            // thumb, that is [51, 949].
            float dragPose = ColorUtil.clampFloat(event.getX() + this.dragOffset, half, getWidth() - half);
            this.thumbOffset = (int) (dragPose - half);
            float fWidth = getWidth();
            if (!(fWidth <= 0f)) {
              // The slot is the fifth the center falls in. A center of 700 on width 1000 gives 700
              // / 200 = 3.5, which becomes slot 3.
              index = ColorUtil.clampInt((int) (dragPose / (fWidth / 5f)), 0, 4);
            }
            if (index != this.currentIndex) {
              this.currentIndex = index;
              // Crossing a slot only ticks and restyles; onMoodChanged waits for release.
              performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
              this.applyMood(index);
            }
            // isDragging keeps onLayout from snapping, so layout just applies the new thumbOffset.
            requestLayout();
            return true;
          }
          return true;
        }
        if (action != MotionEvent.ACTION_CANCEL) {
          return true;
        }
      }
      // ACTION_UP falls through to this branch as well as ACTION_CANCEL, so both snap the drag.
      if (this.isDragging) {
        this.isDragging = false;
        float posX = thumbSize / 2f + this.thumbOffset;
        float fWidth = getWidth();
        if (!(fWidth <= 0f)) {
          float segmentWidth = fWidth / 5f;
          // Subtracting half a slot measures from slot centers. A thumb center of 700 with 200px
          // slots gives (700 - 100) / 200 = 3.
          index = ColorUtil.clampInt(MathUtil.roundToInt((posX - segmentWidth / 2f) / segmentWidth), 0, 4);
        }
        this.selectIndex(index, true, true);
      }
      // Interception is handed back to the parent once the gesture ends, whether or not a drag
      // happened.
      getParent().requestDisallowInterceptTouchEvent(false);
      return true;
    }
    getParent().requestDisallowInterceptTouchEvent(true);
    if (!this.isDragging) {
      float x = event.getX();
      float fWidth = getWidth();
      // Example: a tap at x 450 on width 1000 gives 450 / 200 = 2.25, which selects slot 2 with
      // animation.
      this.selectIndex(!(fWidth <= 0f) ? ColorUtil.clampInt((int) (x / (fWidth / 5f)), 0, 4) : index, true, true);
    }
    return true;
  }

  public final void setOnMoodChanged(IntCallback onMoodChanged) {
    this.onMoodChanged = onMoodChanged;
  }

  @Override
  public boolean performClick() {
    // Always reports the click as handled.
    super.performClick();
    return true;
  }
}
