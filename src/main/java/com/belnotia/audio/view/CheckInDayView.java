/*
 * Builds one day cell of a check-in strip: a 41x77dp rounded capsule with a day label near its top
 * and, near its bottom, a 33dp frame that stacks a progress ring, a round dot, an icon and a
 * number label. The capsule picks its fill at draw time from the state field, so changing state
 * takes effect on its next redraw. showIcon reveals the icon over a dot filled with the given
 * colour.
 */
package com.belnotia.audio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.CheckInDay;
import unnamed.DayState;
import unnamed.IntCallback;

public final class CheckInDayView extends FrameLayout {

    // region Properties
    public int dayIndex;
    /**
     * Anti-aliased (flag 1) paint used only by the capsule's onDraw; its colour is set again on
     * every draw.
     */
    public final Paint capsulePaint = new Paint(1);
    public final FrameLayout capsule;
    public final TextView dayLabel;
    public final ProgressRingView progressRing;
    public final TextView numberLabel;
    public final View dotView;
    public final ImageView iconView;
    public IntCallback onDayClick;
    public CheckInDay currentDay;
    public DayState state = DayState.FUTURE;
    // region getters
    public final CheckInDay getCurrentDay() {
        return currentDay;
    }

    public final IntCallback getOnDayClick() {
        return onDayClick;
    }
    // endregion
    // endregion

    public CheckInDayView(Context context) {
        this(context, null);
    }

    public CheckInDayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // region capsule init
        FrameLayout frameLayout = new FrameLayout(context) {
            @Override // android.view.View
            public final void onDraw(Canvas canvas) {
                // Capsule colour depends on the day's state
                capsulePaint.setColor(state.ordinal() != 0 ? state.ordinal() != 4 ? 1895825407 : 1090519039 : 0xFFFFFFFF);
                
                // Radii of 21dp on a 41dp-wide capsule round the short ends; at density 2 that is
                // 42px radii on an 82px width.
                canvas.drawRoundRect(new RectF(0.0f, 0.0f, getWidth(), getHeight()), CheckInDayView.this.getResources().getDisplayMetrics().density * 21.0f, 21.0f * CheckInDayView.this.getResources().getDisplayMetrics().density, capsulePaint);
            }
        };
        // FrameLayout skips onDraw by default, so without this the capsule background would not
        // paint.
        frameLayout.setWillNotDraw(false);
        capsule = frameLayout;
        // endregion

        // region dayLabel init
        TextView textView = new TextView(context);
        textView.setTextSize(14.0f);
        Typeface DEFAULT = Typeface.DEFAULT;
        textView.setTypeface(Typeface.create(DEFAULT, 0));
        textView.setGravity(17);
        textView.setTypeface(textView.getTypeface(), 0);
        // Fake bold thickens the glyphs of the normal-style typeface set above.
        textView.getPaint().setFakeBoldText(true);
        dayLabel = textView;
        // endregion

        // region Ring group init
        FrameLayout frameLayout2 = new FrameLayout(context);
        progressRing = new ProgressRingView(context, null);
        // endregion

        // region numberLabel init
        TextView textView2 = new TextView(context);
        textView2.setTextSize(16.0f);
        textView2.setGravity(17);
        textView2.setTypeface(Typeface.DEFAULT_BOLD);
        numberLabel = textView2;
        // endregion

        // region dotView init
        dotView = new View(context);
        // endregion

        // region iconView init
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iconView = imageView;
        // endregion

        // region Rings binding
        addView(capsule, new FrameLayout.LayoutParams(dp(41), dp(77), 17));
        
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        // Gravity 49 is top with horizontal centring, so the label sits 9dp below the capsule's
        // top.
        layoutParams.gravity = 49;
        layoutParams.topMargin = dp(9);
        capsule.addView(dayLabel, layoutParams);
        
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(dp(33), dp(33));
        layoutParams2.gravity = 81;
        layoutParams2.bottomMargin = dp(4);
        capsule.addView(frameLayout2, layoutParams2);
        
        // Children are added in draw order: the ring at the back, then dot and icon, with the
        // number label on top.
        frameLayout2.addView(progressRing, new FrameLayout.LayoutParams(-1, -1));
        frameLayout2.addView(dotView, new FrameLayout.LayoutParams(dp(34), dp(34), 17));
        frameLayout2.addView(iconView, new FrameLayout.LayoutParams(dp(20), dp(20), 17));
        frameLayout2.addView(numberLabel, new FrameLayout.LayoutParams(-1, -1, 17));
        // endregion
    }

    /**
     * Visibility 0 is VISIBLE; nothing here hides the icon or dot again. Each call builds a fresh
     * oval (shape 1) drawable filled with dotColor.
     */
    public final void showIcon(int iconRes, int dotColor) {
        // region iconView init
        iconView.setVisibility(0);
        iconView.setImageResource(iconRes);
        // endregion

        // region dotView init
        View view = dotView;
        view.setVisibility(0);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(1);
        gradientDrawable.setColor(dotColor);
        view.setBackground(gradientDrawable);
        // endregion
    }

    /**
     * Multiplies by display density and truncates toward zero, e.g. 9dp at density 1.5 gives 13px.
     */
    public final int dp(int i) {
        return (int) (i * getResources().getDisplayMetrics().density);
    }

    public final void setOnDayClick(IntCallback onDayClick) {
        this.onDayClick = onDayClick;
    }
}
