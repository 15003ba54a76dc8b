package unnamed;

import android.widget.FrameLayout;

import com.belnotia.audio.controller.PrayerActivity;

/**
 * Places the content below the header. It is only meaningful once the header has been laid out,
 * since getBottom is 0 before that.
 */
public final class TopMarginUpdater implements Runnable {
    public final FrameLayout.LayoutParams layoutParams;
    public final PrayerActivity activity;
    public final float offsetDp;

    public TopMarginUpdater(FrameLayout.LayoutParams params,
                            PrayerActivity activity,float dp){
        this.layoutParams = params;
        this.activity = activity;
        this.offsetDp =dp;
    }


    @Override public final void run() {
        PrayerActivityBinding1 _binding = activity.binding;
        if (_binding == null) {
            GuideState.throwUninitialized("binding");
            throw null;
        }

        // Get the current bottom of the header view
        int headerBottom = _binding.headerView.getBottom();

        // Space below the header: 20 scaled by the stored factor
        int padding = MathUtil.roundToInt(20f * offsetDp);

        // The desired top margin is the header's bottom position plus padding
        int calculatedTopMargin = headerBottom + padding;

        // For example, headerBottom 120 and offsetDp 3 give a top margin of 180.
        layoutParams.topMargin = calculatedTopMargin;

        _binding = activity.binding;
        if (_binding == null) {
            GuideState.throwUninitialized("binding");
            throw null;
        }
        // Changing layoutParams has no visible effect until a layout pass is requested.
        _binding.contentView.requestLayout();
    }
}
