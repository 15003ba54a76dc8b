/*
 * Runs a looping banner carousel: it inflates a ViewPager2 and a dot container, maps pager
 * positions to banner indexes and dims every dot but the current one. Auto-advance goes through a
 * main-thread Handler: scheduleAutoAdvance cancels any pending autoAdvanceTask, then posts it 3
 * seconds ahead. Attaching schedules it and detaching cancels it. Page changes reach this view
 * through the callback registered on the pager.
 */
package com.belnotia.audio.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.belnotia.audiobook.R;

import java.util.List;

import unnamed.CompositePageChangeCallback;
import unnamed.EmptyLists;
import unnamed.ErrorReporter;
import unnamed.IntCallback;
import unnamed.Task2;
import unnamed.TypedDelegate;
import unnamed.ViewBinder;

/**
 * Explore 页面的轮播 Banner，继承 FrameLayout。
 */
public final class ExploreBannerView extends FrameLayout {

    // region Properties
    public final TypedDelegate binding;
    public List banners;
    public final Handler handler;
    public final float dotSpacing;
    public final Task2 autoAdvanceTask;
    public IntCallback onItemClick;
    public boolean autoPlay = false;
    // endregion

    // region Constructors
    public ExploreBannerView(Context context) {
        this(context, null, 6, 0);
    }

    public ExploreBannerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public ExploreBannerView(Context context, AttributeSet attributeSet, int style, int defStyleAttr) {
        // Bit 2 of style drops the attribute set: the one-argument constructor passes 6, so
        // attributes become null, and the two-argument one passes 4, so they are kept. The last
        // argument is ignored and defStyleAttr becomes 0.
        this(context, (style & 2) != 0 ? null : attributeSet, 0);
    }
    // endregion

    public ExploreBannerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        // region View binding
        LayoutInflater.from(context).inflate(R.layout.view_explore_banner, this);

        // viewId tracks the lookup in progress, so the failure message names the first missing
        // view.
        int viewId = R.id.bannerIndicator;
        LinearLayout layout = (LinearLayout) ViewBinder.findChildViewById(this, R.id.bannerIndicator);
        if (layout != null) {
            viewId = R.id.bannerPager;
            ViewPager2 pager = (ViewPager2) ViewBinder.findChildViewById(this, R.id.bannerPager);
            if (pager != null) {
                this.binding = new TypedDelegate(this, layout, pager);
                this.handler = new Handler(Looper.getMainLooper());
                this.dotSpacing = getResources().getDisplayMetrics().density * 12.0F;
                this.banners = EmptyLists.INSTANCE;
                this.autoAdvanceTask = new Task2(7, this);

                pager.registerOnPageChangeCallback(new CompositePageChangeCallback(3, this));
                return;
            }
        }
        // endregion

        ErrorReporter.fail("Missing required view with ID: ".concat(getResources().getResourceName(viewId)));

        
        // Ends the constructor on this path; if the reporter returns, a NullPointerException is
        // thrown, so a half-built view never escapes.
        throw null;
    }

    // Banner index of a pager position: the looping pager holds a copy of the last banner before
    // the first, so position 1 is banner 0, wrapping around
    public final int toRealPosition(int i) {
        if (this.banners.isEmpty()) {
            return -1;
        }
        // With 3 banners: position 0 gives (3 − 1) % 3 = 2, position 1 gives 0, and position 4
        // gives 6 % 3 = 0. Positions below 1 − size give negative results, because Java's % keeps
        // the sign.
        return this.banners.size() == 1 ? 0 : (this.banners.size() + (i - 1)) % this.banners.size();
    }

    public final IntCallback getOnItemClick() {
        return this.onItemClick;
    }

    // region Scheduler
    public final void scheduleAutoAdvance() {
        this.handler.removeCallbacks(this.autoAdvanceTask);
        
        // One banner or none never auto-advances, but any pending post was still cancelled above.
        if (this.banners.size() <= 1) {
            return;
        }
        this.handler.postDelayed(this.autoAdvanceTask, 3000L);
    }
    // endregion

    // region Page change
    public final void updateIndicators(int currentIndex) {
        if (this.banners.size() <= 1) {
            return;
        }

        int realIndex = toRealPosition(currentIndex);
        LinearLayout linearLayout = (LinearLayout) binding.primary;
        // Loops over the container's children, not the banner list, so any dot past the banner
        // count stays dimmed.
        int childCount = linearLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Only the dot at toRealPosition(currentIndex) is fully opaque. Every other dot is
            // drawn at 40%.
            linearLayout.getChildAt(i).setAlpha(i == realIndex ? 1.0f : 0.4f);
        }
    }
    // endregion

    public final void setOnItemClick(IntCallback onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.banners.size() > 1) {
            scheduleAutoAdvance();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Removing the pending task stops the main-thread handler from running autoAdvanceTask
        // after the view leaves the window.
        this.handler.removeCallbacks(this.autoAdvanceTask);
        super.onDetachedFromWindow();
    }

    public static final int defaultFlags = 0;
}
