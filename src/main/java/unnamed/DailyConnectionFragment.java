/*
 * Builds this fragment's view entirely in code, choosing the layout from the "logicalModule"
 * argument. Module 0 shows a centered question with a mood slider below it, restores today's saved
 * mood from DatePrefs and passes later changes to MoodChangeListener. Every other module shows one
 * large centered text, taken from the hosting PrayerActivity, inside a padded ScrollView. All
 * sizes given in dp go through dpToPx.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belnotia.audio.controller.PrayerActivity;
import com.belnotia.audio.view.BvSegmentedMoodSlider;
import com.belnotia.audiobook.R;

import java.time.LocalDate;

public final class DailyConnectionFragment extends BaseFragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Bundle.getInt returns 0 for a missing key, so a fragment created without this argument
        // falls into the question layout.
        int logicalModule = this.getArguments().getInt("logicalModule");
        // The host must be a PrayerActivity, or this cast throws ClassCastException.
        PrayerActivity prayerActivity = (PrayerActivity) this.getActivity();
        Context context = this.getContext();
        // Module 0 shows the daily question with the mood slider; the others show a scrollable text page
        if (logicalModule == 0) {
            FrameLayout rootFrame = new FrameLayout(context);
            rootFrame.setClipChildren(false);
            rootFrame.setClipToPadding(false);
            TextView bridgeText = new TextView(context);
            bridgeText.setText(context.getString(R.string.daily_connection_question));
            // -1 is opaque white (0xFFFFFFFF), and gravity 17 is CENTER.
            bridgeText.setTextColor(-1);
            bridgeText.setTextSize(24.0F);
            bridgeText.setTypeface(FontLoader.isAssetsSet() ? FontLoader.getBoldTypeface() : Typeface.DEFAULT_BOLD);
            bridgeText.setGravity(17);
            // Lifts the question 80dp above the center. At density 2.0 that is -160 px.
            bridgeText.setTranslationY(-(80.0F * this.getResources().getDisplayMetrics().density));
            // -1 is MATCH_PARENT, -2 is WRAP_CONTENT and 17 centers the text in the frame.
            FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(-1, -2, 17);
            textParams.setMarginStart(this.dpToPx(20));
            textParams.setMarginEnd(this.dpToPx(20));
            rootFrame.addView(bridgeText, textParams);
            BvSegmentedMoodSlider moodSlider = new BvSegmentedMoodSlider(context, null);
            moodSlider.setClipChildren(false);
            moodSlider.setClipToPadding(false);
            // Gravity 48 is TOP, with a fixed height of 85dp. The layout listener attached below
            // receives both views and the fragment.
            FrameLayout.LayoutParams sliderParams = new FrameLayout.LayoutParams(-1, this.dpToPx(85), 48);
            sliderParams.setMarginStart(this.dpToPx(20));
            sliderParams.setMarginEnd(this.dpToPx(20));
            rootFrame.addView(moodSlider, sliderParams);
            bridgeText.addOnLayoutChangeListener(new BridgeTextLayoutListener(moodSlider, bridgeText, this));
            // The key is "today_state_" plus today's date in DatePrefs.dateFormat, so each day has
            // its own saved mood. -1 means nothing has been saved today.
            int savedMood = DatePrefs.prefs.getInt("today_state_" + LocalDate.now().format(DatePrefs.dateFormat), -1);
            if (savedMood != -1) {
                // Clamping keeps a stored value inside the five segments, so 7 selects index 4.
                moodSlider.selectIndex(PositionMapper.clamp(savedMood, 0, 4), false, false);
            }

            // The listener is attached after the restore, so the restored selection is not passed
            // to it.
            moodSlider.setOnMoodChanged(new MoodChangeListener(prayerActivity, 1));
            return rootFrame;
        }

        FrameLayout container = new FrameLayout(context);
        container.setPadding(this.dpToPx(20), this.dpToPx(20), this.dpToPx(20), this.dpToPx(20));
        ScrollView scrollView = new ScrollView(context);
        scrollView.setFillViewport(true);
        LinearLayout contentLayout = new LinearLayout(context);
        // Orientation 1 is VERTICAL.
        contentLayout.setOrientation(1);
        contentLayout.setGravity(17);
        // Only module 1 makes the column MATCH_PARENT. With fillViewport set, a short text still
        // stretches to the viewport and stays vertically centered; the other modules wrap their
        // content.
        scrollView.addView(contentLayout, new FrameLayout.LayoutParams(-1, logicalModule == 1 ? -1 : -2));
        container.addView(scrollView, new FrameLayout.LayoutParams(-1, -1));
        TextView textView = new TextView(context);
        String text;
        switch (logicalModule) {
            case 0:
                text = prayerActivity.getString(R.string.daily_connection_question);
                break;
            case 1:
                text = prayerActivity.scriptureText;
                break;
            case 2:
                text = prayerActivity.devotionalText;
                break;
            default:
                text = prayerActivity.prayerContent;
        }

        String displayText = text;
        // Blank content is shown as a single space rather than as the raw value.
        if (StringUtils.isBlank(text)) {
            displayText = " ";
        }

        textView.setText(displayText);
        textView.setTextColor(-1);
        textView.setTextSize(28.0F);
        textView.setTypeface(FontLoader.isAssetsSet() ? FontLoader.getRegularTypeface() : Typeface.DEFAULT);
        // Adds 8dp of extra spacing between lines and keeps the line-height multiplier at 1.
        textView.setLineSpacing(8.0F * this.getResources().getDisplayMetrics().density, 1.0F);
        textView.setGravity(17);
        textView.setLayoutParams(new LinearLayout.LayoutParams(-1, logicalModule == 1 ? -1 : -2));
        contentLayout.addView(textView);
        return container;
    }

    /**
     * The cast truncates toward zero: 20dp at density 2.625 gives 52.5, which becomes 52 px.
     */
    public final int dpToPx(int dp) {
        return (int) (dp * this.getResources().getDisplayMetrics().density);
    }
}
