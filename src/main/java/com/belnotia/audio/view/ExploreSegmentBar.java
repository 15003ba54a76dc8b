/*
 * Builds a horizontally scrolling row of five pill-shaped tabs, each an icon plus a label, from
 * the tabs list in the constructor. tabViews keeps each tab's pill at the same index as in tabs.
 * updateSelection relies on that pairing to recolour every pill and swap between plain and
 * selected icons. A selection is clamped to a valid index and can post a scroll task.
 * scrollToSelected centres the chosen pill within the scroll range. Taps go to a
 * ChapterClickListener built with each tab's index.
 */
package com.belnotia.audio.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnotia.audiobook.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChapterClickListener;
import unnamed.ColorUtil;
import unnamed.EdgeToEdgeUtils;
import unnamed.FontLoader;
import unnamed.IntCallback;
import unnamed.ListUtils;
import unnamed.ScrollBarTask;
import unnamed.SegmentItem;
import unnamed.ViewBinder;

public final class ExploreSegmentBar extends HorizontalScrollView {

    // region Properties
    public final LinearLayout tabContainer;
    public final List tabs;
    /**
     * Pill layouts in tab order; index i here matches index i in tabs.
     */
    public final ArrayList tabViews;
    public final int selectedColor;
    public final int unselectedColor;
    public final int unselectedTextColor;
    public final int tabHeight;
    public final int iconSize;
    public final int labelGap;
    public final int tabMinWidth;
    public final int tabSpacing;
    public final float cornerRadius;
    public int selectedIndex;
    public IntCallback onSelected;
    // region Getter
    public final IntCallback getOnSelected() {
        return this.onSelected;
    }
    // endregion
    // region Setter
    public final void setOnSelected(IntCallback onSelected) {
        this.onSelected = onSelected;
    }
    // endregion
    // endregion

    public ExploreSegmentBar(Context context) {
        this(context, null);
    }

    public ExploreSegmentBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // region Properties init
        // Vars init
        this.tabContainer = new LinearLayout(context);
        this.tabViews = new ArrayList();
        // Fill colours for selected and unselected pills, plus the unselected label colour, as
        // packed ARGB ints.
        this.selectedColor = -5680380;
        this.unselectedColor = -2304052;
        this.unselectedTextColor = -13158601;
        this.tabHeight = dp(44.0f);
        // A 22dp radius is half the 44dp tab height, so each pill has fully round ends.
        this.cornerRadius = dp(22.0f);
        this.tabSpacing = dp(12.0f);
        int horizontalPadding = dp(20.0f);
        this.iconSize = dp(24.0f);
        this.labelGap = dp(10.0f);
        // Added to the measured label width to size a tab; it equals icon 24dp + gap 10dp + two
        // 15dp side paddings.
        this.tabMinWidth = dp(64.0f);

        this.tabs = ViewBinder.listOf(new SegmentItem[]{new SegmentItem(R.string.Watch, R.drawable.explore_watch, R.drawable.explore_watch_sel), 
                                                new SegmentItem(R.string.Story, R.drawable.explore_story, R.drawable.explore_story_sel), 
                                                new SegmentItem(R.string.Read, R.drawable.explore_read, R.drawable.explore_read_sel), 
                                                new SegmentItem(R.string.Listen, R.drawable.explore_listen, R.drawable.explore_listen_sel), 
                                                new SegmentItem(R.string.favourites, R.drawable.explore_fav, R.drawable.explore_fav_sel)});
        // endregion

        // region Binding
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(2);

        this.tabContainer.setOrientation(0);
        this.tabContainer.setGravity(16);
        this.tabContainer.setPadding(horizontalPadding, 0, horizontalPadding, 0);

        // The container wraps its content horizontally, so it can grow wider than this view and
        // scroll.
        addView(this.tabContainer, new FrameLayout.LayoutParams(-2, this.tabHeight));
        
        int i = 0;
        for (Object obj : this.tabs) {
            int i2 = i + 1;
            // i goes negative only after int overflow; the throw ends the loop if the reporter
            // returns.
            if (i < 0) {
                ViewBinder.throwIndexOverflow();
                throw null;
            }

            SegmentItem item = (SegmentItem) obj;
            String string = getContext().getString(item.titleRes);
            string.getClass();
            // region Width calculation for tab
            Paint paint = new Paint();
            paint.setTypeface(FontLoader.getRegularTypeface());
            // Measured with the same regular typeface and 16sp size the label uses, so the width
            // matches the drawn text.
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.0f, getResources().getDisplayMetrics()));
            int measureText = (int) paint.measureText(string);

            // At density 2, an 80px label plus a 128px minimum gives a 208px tab, which leaves
            // exactly 80px for the text after icon, gap and paddings.
            int width = measureText + this.tabMinWidth;
            // endregion

            // region Inflation for tab
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(new LinearLayout.LayoutParams(this.iconSize, this.iconSize));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageResource(item.iconRes);

            TextView textView = new TextView(getContext());
            textView.setText(string);
            textView.setTypeface(FontLoader.getRegularTypeface());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            textView.setIncludeFontPadding(false);
            textView.setGravity(16);

            LinearLayout linearLayout2 = new LinearLayout(getContext());
            linearLayout2.setOrientation(0);
            linearLayout2.setGravity(17);

            // region Children binding
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, this.tabHeight);
            if (i > 0) {
                // Only tabs after the first get the 12dp start margin, so spacing falls between
                // pills.
                layoutParams.setMarginStart(this.tabSpacing);
            }
            linearLayout2.setLayoutParams(layoutParams);

            // Side padding is (64 − 24 − 10) / 2 = 15dp in pixels, never less than 8dp; at density
            // 2 that is 30px.
            int i4 = ((this.tabMinWidth - this.iconSize) - this.labelGap) / 2;
            int minPadding = dp(8.0f);
            if (i4 < minPadding) {
                i4 = minPadding;
            }
            linearLayout2.setPadding(i4, 0, i4, 0);
            
            // Icon goes in as child 0 and label as child 1; updateSelection reads them back by
            // these positions.
            linearLayout2.addView(imageView);
            
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
            layoutParams2.setMarginStart(this.labelGap);

            linearLayout2.addView(textView, layoutParams2);
            // endregion

            // region Attach listener and styles
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(this.cornerRadius);
            background.setColor(this.unselectedColor);
            linearLayout2.setBackground(background);

            linearLayout2.setOnClickListener(new ChapterClickListener(i, 2, this));
            linearLayout2.setTag(item);
            // endregion

            this.tabViews.add(linearLayout2);
            this.tabContainer.addView(linearLayout2);
            // endregion
            i = i2;
        }

        // Selects the first tab without scrolling, since nothing is laid out yet.
        updateSelection(0, false);
        post(new ScrollBarTask(this, 0));
        // endregion
    }

    public final int dp(float f) {
        return (int) (f * getResources().getDisplayMetrics().density);
    }

    // Scrolls so that the selected tab is centred, within the scrollable range
    private final void scrollToSelected() {
        // Returns quietly when getOrNull finds no pill at selectedIndex.
        LinearLayout linearLayout = (LinearLayout) ListUtils.getOrNull(this.selectedIndex, this.tabViews);
        if (linearLayout == null) {
            return;
        }

        int left = linearLayout.getLeft();
        int width = linearLayout.getWidth();
        // Target puts the pill's centre at this view's centre, e.g. a pill at left 600 and 200
        // wide in a 1000-wide view gives 700 − 500 = 200.
        int width2 = (left + (width / 2)) - (getWidth() / 2);
        int width3 = this.tabContainer.getWidth() - getWidth();
        
        // Maximum scroll is how far the container overhangs this view, or 0 when it fits; with a
        // 1400-wide container that is 400, so 200 stands. Before layout all widths are 0, so the
        // target clamps to 0.
        int i = width3 >= 0 ? width3 : 0;

        smoothScrollTo(ColorUtil.coerceIn(width2, 0, i), 0);
    }

    public final void updateSelection(int i, boolean z) {
        // Out-of-range requests clamp to the nearest end, e.g. 7 becomes 4 with five tabs and −1
        // becomes 0.
        this.selectedIndex = ColorUtil.coerceIn(i, 0, ViewBinder.getLastIndex(this.tabViews));
        int i3 = 0;
        
        int size = this.tabViews.size();
        int i4 = 0;
        
        while (i4 < size) {
            int i5 = i4 + 1;
            Object item = this.tabViews.get(i4);
            
            if (i3 < 0) {
                ViewBinder.throwIndexOverflow();
                throw null;
            }

            LinearLayout linearLayout = (LinearLayout) item;
            boolean selected = i3 == this.selectedIndex;
            SegmentItem segment = (SegmentItem) this.tabs.get(i3);
            
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(this.cornerRadius);
            background.setColor(selected ? this.selectedColor : this.unselectedColor);
            linearLayout.setBackground(background);

            EdgeToEdgeUtils.applySelectedState(linearLayout, true, selected);

            View childAt = linearLayout.getChildAt(0);
            // getClass() calls act as null checks before the casts; the positions follow the
            // icon-then-label order set in the constructor.
            childAt.getClass();
            ImageView imageView = (ImageView) childAt;
            View childAt2 = linearLayout.getChildAt(1);
            childAt2.getClass();
            TextView textView = (TextView) childAt2;
            
            imageView.setImageResource(selected ? segment.selectedIconRes : segment.iconRes);
            textView.setTextColor(selected ? -1 : this.unselectedTextColor);
            
            i3++;
            i4 = i5;
        }
        // Posting runs the scroll task after this call returns, once the message queue reaches it.
        if (z) {
            post(new ScrollBarTask(this, 1));
        }
    }

    /**
     * Static entry point to the private centring method for code outside this class.
     */
    public static void centerSelected(ExploreSegmentBar exploreSegmentBar) {
        exploreSegmentBar.scrollToSelected();
    }


    public static final int defaultMode = 0;
}
