/*
 * Builds a horizontal tab bar from TabItem.TABS. The constructor creates one FrameLayout cell per
 * tab, each holding a vertical LinearLayout with an icon and a label. It stores the cells in
 * tabLayouts in tab order and gives each cell a ChapterClickListener that carries the tab's index.
 * setSelected walks TabItem.TABS again and restyles each cell through applyTabStyle. For that to
 * work, tabLayouts must stay index-aligned with TabItem.TABS, and each cell's inner layout must
 * keep the icon at child 0 and the label at child 1. onTabSelected is plain state with a getter
 * and setter.
 */
package com.belnotia.audio.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnotia.audiobook.R;

import java.util.ArrayList;

import unnamed.ChapterClickListener;
import unnamed.EdgeToEdgeUtils;
import unnamed.FontLoader;
import unnamed.IndexedIterator;
import unnamed.IntCallback;
import unnamed.TabItem;
import unnamed.ViewBinder;

public final class TabBarView extends LinearLayout {

    /**
     * Index of the tab that is styled as selected when construction finishes.
     */
    public static final int DEFAULT_TAB_INDEX = 0;

    public IntCallback onTabSelected;
    /**
     * Raw list of the tab cells, filled in the constructor, where entry i belongs to element i of
     * TabItem.TABS.
     */
    public final ArrayList tabLayouts = new ArrayList();

    public TabBarView(Context context) {
        this(context, null);
    }

    public TabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.drawable.bg_tab_bar);
        // Elevation and translationZ are both 3 dp. dpToPx truncates the result, so a density of
        // 2.75 gives 8 px.
        setElevation(dpToPx(3));
        setTranslationZ(dpToPx(3));
        // Sets 10 dp of padding on the left and right and none on top, and keeps whatever bottom
        // padding is already set.
        setPadding(dpToPx(10), 0, dpToPx(10), getPaddingBottom());

        tabLayouts.clear();
        IndexedIterator iterator = new IndexedIterator(0, TabItem.TABS);

        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int idx = index++;
            // The counter goes negative only after an int overflow past Integer.MAX_VALUE, which
            // is reported as an index overflow.
            if (idx < 0) {
                ViewBinder.throwIndexOverflow();
                throw null;
            }
            TabItem tab = (TabItem) item;
            int index2 = idx;
            FrameLayout frameLayout = new FrameLayout(getContext());
            // A width of 0 with weight 1 splits the bar's width evenly across all tabs. A height
            // of -1 is MATCH_PARENT.
            frameLayout.setLayoutParams(new LayoutParams(0, -1, 1.0f));

            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(VERTICAL);
            linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            // -2 is WRAP_CONTENT, so the icon-and-label group sizes to its content and is centred
            // inside the cell.
            linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));

            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams iconParams = new LayoutParams(-2, -2);
            iconParams.topMargin = dpToPx(12);
            imageView.setLayoutParams(iconParams);

            TextView textView = new TextView(getContext());
            LinearLayout.LayoutParams labelParams = new LayoutParams(-2, -2);
            labelParams.topMargin = dpToPx(4);
            textView.setLayoutParams(labelParams);
            // The single-float setTextSize uses scaled pixels, so labels are 12 sp.
            textView.setTextSize(12.0f);
            textView.setText(getContext().getString(tab.labelRes));

            linearLayout.addView(imageView);
            linearLayout.addView(textView);
            frameLayout.addView(linearLayout);

            // The listener receives this tab's index and a reference to the bar.
            frameLayout.setOnClickListener(new ChapterClickListener(index2, 5, this));

            EdgeToEdgeUtils.applyEdgeToEdge(frameLayout, false, false);
            addView(frameLayout);
            tabLayouts.add(frameLayout);

            // Only the cell at DEFAULT_TAB_INDEX gets the selected look here. The setSelected call
            // below then produces the same styling again.
            applyTabStyle(imageView, textView, tab, index2 == DEFAULT_TAB_INDEX);
        }
        setSelected(DEFAULT_TAB_INDEX);
    }

    /**
     * Picks the icon, text color and typeface based on isSelected. When FontLoader reports its
     * assets as set, its bold or regular typeface is used; otherwise the platform's bold or
     * default typeface is used.
     */
    public static void applyTabStyle(ImageView imageView, TextView textView, TabItem tab, boolean isSelected) {
        imageView.setImageResource(isSelected ? tab.selectedIcon : tab.unselectedIcon);

        int color = isSelected ? -4890342 : -6118750;
        textView.setTextColor(color);

        Typeface typeface = isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
        if (FontLoader.isAssetsSet()) {
            textView.setTypeface(isSelected ? FontLoader.getBoldTypeface() : FontLoader.getRegularTypeface());
        } else {
            textView.setTypeface(typeface);
        }
    }

    public final IntCallback getOnTabSelected() {
        return onTabSelected;
    }

    public final int dpToPx(int dp) {
        // Multiplies by the screen density and drops the fraction, so 10 dp at a density of 1.5
        // gives 15 px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    public final void setOnTabSelected(IntCallback callback) {
        onTabSelected = callback;
    }

    /**
     * Restyles every cell so that only the one at index looks selected; an index outside the range
     * leaves every tab unselected. It does not call onTabSelected.
     */
    public final void setSelected(int index) {
        IndexedIterator iterator = new IndexedIterator(0, TabItem.TABS);

        int index2 = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int idx = index2++;
            if (idx < 0) {
                ViewBinder.throwIndexOverflow();
                throw null;
            }
            TabItem tab = (TabItem) item;

            // Depends on tabLayouts holding at least one cell per entry in TABS, which the
            // constructor guarantees.
            FrameLayout frameLayout = (FrameLayout) tabLayouts.get(idx);
            View linearLayoutView = frameLayout.getChildAt(0);
            ViewGroup linearLayout = (LinearLayout) linearLayoutView;
            ImageView imageView = (ImageView) linearLayout.getChildAt(0);
            TextView textView = (TextView) linearLayout.getChildAt(1);
            boolean isSelected = idx == index;
            applyTabStyle(imageView, textView, tab, isSelected);
        }
    }
}
