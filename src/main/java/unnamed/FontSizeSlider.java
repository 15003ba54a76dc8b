/*
 * Draws a horizontal slider between an "A-" and an "A+" label, with one dot per entry in
 * TextFormatUtils.fontSizes, a track filled up to the selected dot and a round thumb. Touch events
 * turn the finger's x position into the nearest step through selectAt, which updates
 * selectedIndex, tells the listener the new index only when it changes, and redraws. onDraw and
 * selectAt compute the track geometry the same way, so a change to one must be copied to the
 * other. While pressed, the thumb is drawn 1.2 times larger and the parent is asked not to
 * intercept touches.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/** Horizontal font-size picker with draggable thumb, A-/A+ labels, and step dots. */
public final class FontSizeSlider extends View {

    public final float density;
    public final ActionDispatcher listener;

    /**
     * The active colour paints the track left of the thumb, every dot at or before the selection,
     * and the thumb; the inactive colour paints the rest.
     */
    public final int activeColor                 = 0xFFA95304;
    public final int inactiveColor               = 0xFFDCD7CC;
    public final Paint trackPaint                = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dotPaint                  = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint thumbPaint                = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint minusPaint                = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint plusPaint                 = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Index into TextFormatUtils.fontSizes, first taken from the font size passed to the
     * constructor.
     */
    public int selectedIndex;
    /**
     * Multiplies the thumb radius: 1 at rest, 1.2 while a finger is down.
     */
    public float thumbScale;
    public boolean isDragging;

    public FontSizeSlider(
            Context context,
            float density,
            int currentFontSize,
            ActionDispatcher listener
    ) {
        super(context);
        this.density = density;
        this.listener = listener;

        thumbPaint.setColor(activeColor);
        float shadowR = 1f * density;
        // The shadow blurs by one dp and is offset one dp downward.
        thumbPaint.setShadowLayer(shadowR, 0, shadowR, 0x1A000000);

        minusPaint.setColor(0xFF373737);
        minusPaint.setTextSize(14f * density);
        minusPaint.setTypeface(FontLoader.getRegularTypeface());

        plusPaint.setColor(0xFF373737);
        plusPaint.setTextSize(18f * density);
        plusPaint.setTypeface(FontLoader.getRegularTypeface());

        selectedIndex = TextFormatUtils.fontSizeIndex(currentFontSize);
        thumbScale = 1f;
        // Shadow layers on shapes such as the thumb circle are only drawn reliably with software
        // rendering, so the view uses a software layer.
        this.setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;

        // ── Measure label areas ──
        float minusW = minusPaint.measureText("A-");
        float plusW = plusPaint.measureText("A+");
        float textGap = 15f * density;

        // Track spans from after A- label to before A+ label
        float trackStart = minusW + textGap;
        float trackEnd = getWidth() - plusW - textGap;
        float trackWidth = trackEnd - trackStart;
        // When the labels leave no room, the width is clamped to 0, so step becomes 0 and every
        // dot and the thumb stack at trackStart.
        if (trackWidth < 0) trackWidth = 0;

        float dotRadius = 2f * density;

        // ── Draw labels centered vertically on dots ──
        float minusBaseline = cy - (minusPaint.descent() + minusPaint.ascent()) / 2f;
        float plusBaseline  = cy - (plusPaint.descent() + plusPaint.ascent()) / 2f;
        canvas.drawText("A-", 0f, minusBaseline, minusPaint);
        canvas.drawText("A+", getWidth() - plusW, plusBaseline, plusPaint);

        int count = TextFormatUtils.fontSizes.size();

        // Position of the selected thumb
        float step = count > 1 ? trackWidth / (count - 1) : 0f;
        float thumbX = trackStart + selectedIndex * step;

        // ── Draw rounded track, then its filled (left) part ──
        trackPaint.setColor(inactiveColor);
        // The whole track is drawn in the inactive colour first, then the part up to the thumb is
        // painted over in the active colour.
        canvas.drawRoundRect(trackStart, cy - dotRadius, trackEnd, cy + dotRadius, 2f * density, 2f * density, trackPaint);
        trackPaint.setColor(activeColor);
        canvas.drawRoundRect(trackStart, cy - dotRadius, thumbX, cy + dotRadius, 2f * density, 2f * density, trackPaint);

        for (int i = 0; i < count; i++) {
            float x = trackStart + i * step;
            int dotColor = i <= selectedIndex ? activeColor : inactiveColor;
            dotPaint.setColor(dotColor);
            // Dots use twice dotRadius, so they stand out above the track, which is only 2
            // dotRadius tall.
            canvas.drawCircle(x, cy, dotRadius * 2f, dotPaint);
        }

        // Draw thumb
        float thumbRadius = 10f * density * thumbScale;
        canvas.drawCircle(thumbX, cy, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isDragging = true;
                thumbScale = 1.2f;
                // Selecting on the down event makes a plain tap jump straight to the touched step.
                selectAt(event.getX());
                invalidate();
                ViewParent parent = getParent();
                // Stops scrolling parents from taking over a horizontal drag.
                if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (isDragging) {
                    // No invalidate here, because selectAt redraws itself whenever the index
                    // changes.
                    selectAt(event.getX());
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                thumbScale = 1f;
                // A cancel only resets the drag state; only a real lift commits the final
                // position.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    selectAt(event.getX());
                }
                invalidate();
                ViewParent parentUp = getParent();
                if (parentUp != null) parentUp.requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public void selectAt(float x) {
        float minusW = minusPaint.measureText("A-");
        float plusW = plusPaint.measureText("A+");
        float textGap = 15f * density;

        float trackStart = minusW + textGap;
        float trackEnd = getWidth() - plusW - textGap;
        float trackWidth = trackEnd - trackStart;
        if (trackWidth < 0) trackWidth = 0;

        float relX = x - trackStart;

        int count = TextFormatUtils.fontSizes.size();
        // Stays 0 when the track has no width or there is only one size.
        int newIndex = 0;
        if (trackWidth > 0 && count > 1) {
            // The ratio is given bounds 0 and 1, so touches over the labels map to the first or
            // last step; e.g. relX 110 on a 300 px track with 5 sizes gives ratio about 0.37 and
            // 1.47 before the conversion to an int.
            float ratio = ColorUtil.clamp(relX / trackWidth, 0f, 1f);
            newIndex = CallbackRegistry.roundToInt(ratio * (count - 1));
        }
        // The listener fires only on a change, so moves within the same step don't repeat it.
        if (newIndex != selectedIndex) {
            selectedIndex = newIndex;
            listener.invoke(newIndex);
            invalidate();
        }
    }
}
