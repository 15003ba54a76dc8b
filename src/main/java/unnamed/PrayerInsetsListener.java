package unnamed;

import android.view.View;

import com.belnotia.audio.controller.PrayerActivity;

/**
 * Keeps the prayer screen's bars clear of the system bars: the top bar is padded by the top
 * inset and the bottom bar by the bottom inset.
 */
public final class PrayerInsetsListener implements InsetsListener {
    public final int kind;
    public final PrayerActivity activity;

    public PrayerInsetsListener(int kind, PrayerActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 insets) {
        InsetValue bars = insets.impl.getInsets(InsetsPaddingListener.SYSTEM_BARS);
        PrayerActivityBinding binding = activity.binding;
        View top = binding.navBar;
        top.setPadding(top.getPaddingLeft(), bars.top, top.getPaddingRight(), top.getPaddingBottom());
        View bottom = binding.bottomBar;
        bottom.setPadding(bottom.getPaddingLeft(), bottom.getPaddingTop(), bottom.getPaddingRight(), bars.bottom);
        return insets;
    }
}
