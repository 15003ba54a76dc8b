/*
 * Lists check-in days in a horizontal RecyclerView whose adapter and snapping come from
 * HomeAdapter and WeekPagerSnapHelper; the day list starts as EmptyLists.INSTANCE.
 */
package com.belnotia.audio.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.EmptyLists;
import unnamed.HomeAdapter;
import unnamed.IntCallback;
import unnamed.WeekPagerSnapHelper;

public final class CheckInWeekView extends RecyclerView {

    // region Properties
    public IntCallback onDayClick;
    public List days;
    public final LinearLayoutManager layoutManager;
    public boolean hasScrolled;
    // region Setter
    public final IntCallback getOnDayClick() {
        return onDayClick;
    }

    public final void setOnDayClick(IntCallback onDayClick) {
        this.onDayClick = onDayClick;
    }
    // endregion
    // endregion

    public CheckInWeekView(Context context) {
        this(context, null);
    }

    public CheckInWeekView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // region Properties init
        this.days = EmptyLists.INSTANCE;
        // Orientation 0 is horizontal, and false keeps items running left to right.
        this.layoutManager = new LinearLayoutManager(context, 0, false);
        // endregion

        // region RecyclerView binding
        setLayoutManager(this.layoutManager);
        setAdapter(new HomeAdapter(0, this));
        // Mode 2 turns off the overscroll effect at both ends.
        setOverScrollMode(2);
        // endregion

        // region Page snapping
        new WeekPagerSnapHelper().attachToRecyclerView(this);
        // endregion
    }

    /**
     * Static accessor exposing the private 40dp pixel size to other classes; it truncates, so 40dp
     * at density 2.625 gives 105px.
     */
    public static final int dp40(CheckInWeekView view) {
        return view.getDp40();
    }

    private final int getDp40() {
        return (int) (40.0f * getResources().getDisplayMetrics().density);
    }
}
