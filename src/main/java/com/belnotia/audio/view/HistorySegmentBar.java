/*
 * Builds a horizontal bar of pill-shaped text segments, one for each string resource in a fixed
 * two-item list, and styles them so that exactly one looks selected. The constructor creates each
 * TextView with equal weight and attaches a ChapterClickListener carrying that segment's index. It
 * then calls setSelectedIndex(0), which clamps the index and restyles every segment's background
 * and text color. That call must come after segmentViews is filled. All sizes are converted from
 * dp once, at construction, using the display density.
 */
package com.belnotia.audio.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnotia.audiobook.R;

import java.util.ArrayList;

import unnamed.ChapterClickListener;
import unnamed.EdgeToEdgeUtils;
import unnamed.ColorUtil;
import unnamed.FontLoader;
import unnamed.IntCallback;
import unnamed.ViewBinder;

public final class HistorySegmentBar extends LinearLayout {

    /**
     * Kept in label order; a segment's list position is the index given to its listener and
     * compared against selectedIndex.
     */
    public final ArrayList<TextView> segmentViews = new ArrayList<>();
    /**
     * Set only through setSelectedIndex, which bounds it with ColorUtil.clampInt between 0 and the
     * last segment index.
     */
    public int selectedIndex;

    public final int accentColor = 0xFFFF6B6B;
    public final int secondaryColor = 0xFF4ECDC4;

    /**
     * The height is 42 dp and the corner radius 21 dp, half of it, so each segment's ends are
     * fully round; at density 2 these are 84 px and 42 px.
     */
    public final int segmentHeight = dpToPx(42F);
    public final float cornerRadius = dpToPx(21F);

    /**
     * The spacing is applied as a start margin only to segments after the first, so it falls
     * between segments and never before the first.
     */
    public final int segmentSpacing = dpToPx(8F);
    public final int segmentPadding = dpToPx(22F);
    public IntCallback onSelected;

    public HistorySegmentBar(Context context) {
        this(context, null);
    }

    public HistorySegmentBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Iterable labels = ViewBinder.listOf(new Integer[]{R.string.All, R.string.chat_pries});

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Each side gets 40 dp, built from two 20 dp conversions that are each truncated
        // separately before being added.
        int left = dpToPx(20F) + dpToPx(20F);
        int top = 0;
        int right = dpToPx(20F) + dpToPx(20F);
        int bottom = top;
        setPadding(left, top, right, bottom);

        int counter = 0;
        for (Object item : labels) {
            // The index counts from 0; a negative value can only come from overflow of the
            // counter, and that is rejected.
            int index = counter++;
            if (index < 0) {
                ViewBinder.throwIndexOverflow();
                throw null;
            }
            int labelResId = ((Number) item).intValue();
            TextView view = new TextView(context);
            view.setText(context.getString(labelResId));
            view.setTypeface(FontLoader.getRegularTypeface());
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F);
            view.setIncludeFontPadding(false);
            view.setGravity(Gravity.CENTER);
            view.setMaxLines(1);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setPadding(segmentPadding, 0, segmentPadding, 0);
            // Width 0 with weight 1 makes the segments split the bar's width equally.
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(0, segmentHeight, 1F);
            if (index > 0) {
                ((LinearLayout.LayoutParams) params).setMarginStart(segmentSpacing);
            }

            view.setLayoutParams(params);
            // A zero minimum width lets a segment shrink below its text width, with a long label
            // cut by an ellipsis at the end.
            view.setMinWidth(0);
            // Each segment's listener is built with that segment's own index.
            view.setOnClickListener(new ChapterClickListener(index, 4, this));

            segmentViews.add(view);
            addView(view);
        }

        setSelectedIndex(0);
    }

    public final IntCallback getOnSelected() {
        return this.onSelected;
    }

    public final void setOnSelected(IntCallback onSelected) {
        this.onSelected = onSelected;
    }

    /**
     * The cast truncates toward zero, so 1 dp at density 0.75 gives 0 px.
     */
    public final int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    public final void setSelectedIndex(int index) {
        // Segments are styled from the clamped value, not from the raw argument.
        selectedIndex = ColorUtil.clampInt(index, 0, ViewBinder.getLastIndex(segmentViews));

        int i0 = 0;
        for (Object i : segmentViews) {
            int index3 = i0 + 1;
            if (i0 < 0) {
                ViewBinder.throwIndexOverflow();
                throw null;
            }
            TextView view = (TextView) i;
            // Every segment is restyled on each call, so the previously selected one reverts to
            // the unselected look.
            boolean selected = i0 == selectedIndex;
            // The first segment uses the accent color, the others the secondary color
            int color = i0 == 0 ? accentColor : secondaryColor;

            // A new drawable is made for each segment on each call, so segments never share
            // drawable state.
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(cornerRadius);
            // Selected segments are filled with their color and get white text; unselected ones
            // get a transparent fill (color 0), a 1 dp outline and text in that color.
            if (selected) {
                shape.setColor(color);
            } else {
                shape.setColor(0);
                shape.setStroke(dpToPx(1F), color);
            }

            view.setBackground(shape);
            if (selected) {
                view.setTextColor(0xFFFFFFFF);
            } else {
                view.setTextColor(color);
            }

            EdgeToEdgeUtils.applyTextStyle(view, true, selected);
            i0 = index3;
        }
    }

}
