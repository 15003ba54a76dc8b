package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belnotia.audio.view.BvSegmentedMoodSlider;

/**
 * Keeps the mood slider of the daily question page just below the question text, wherever the
 * text's (translated) bottom ends up after layout.
 */
public final class BridgeTextLayoutListener implements View.OnLayoutChangeListener {
    static final int GAP_DP = 24;

    public final BvSegmentedMoodSlider slider;
    public final TextView text;
    public final DailyConnectionFragment fragment;

    public BridgeTextLayoutListener(BvSegmentedMoodSlider slider, TextView text, DailyConnectionFragment fragment) {
        this.slider = slider;
        this.text = text;
        this.fragment = fragment;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int sliderTop = (int) (text.getBottom() + text.getTranslationY()) + fragment.dpToPx(GAP_DP);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) slider.getLayoutParams();
        // Only a changed position asks for another layout, so this does not loop.
        if (params != null && params.topMargin != sliderTop) {
            params.topMargin = sliderTop;
            slider.setLayoutParams(params);
        }
    }
}
