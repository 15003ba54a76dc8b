/*
 * Builds a guide screen with a time picker and a next button. onCreate looks up each required view
 * and reports the first one missing; otherwise it binds them into an ExecutionContext and sets the
 * root as content. It then reuses or lazily creates the shared GuideState.pageState and places the
 * indicator two positions from the end. It also logs a view event, attaches listeners to the time
 * picker and the next button, and registers a lifecycle callback. onResume only logs that the page
 * was entered; unlike the other guide screen, it does not touch background music.
 */
package com.belnotia.audio.controller;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnotia.audio.view.GuidePageIndicator;
import com.belnotia.audio.view.GuideTimePickerView;
import com.belnotia.audiobook.R;

import java.util.List;

import unnamed.AgeStep;
import unnamed.AppConfig;
import unnamed.BaseActivity;
import unnamed.DebugLogger;
import unnamed.EdgeToEdgeUtils;
import unnamed.EmptyParams;
import unnamed.ErrorReporter;
import unnamed.ExecutionContext;
import unnamed.FontLoader;
import unnamed.GenderStep;
import unnamed.GuidePage;
import unnamed.GuideState;
import unnamed.InsetsHelper;
import unnamed.NotifyCallback;
import unnamed.PageState;
import unnamed.PrayerPage;
import unnamed.TimePickerListener;
import unnamed.TopInsetListener;
import unnamed.VersionStep;
import unnamed.ViewBinder;
import unnamed.ViewClickListener;
import unnamed.ViewInsets;

public final class GuideNotifyActivity extends BaseActivity {

    /**
     * Holds the bound views; indicator, title, nextButton and timePicker are read back from it
     * after binding.
     */
    public ExecutionContext binding;
    public static final int INITIAL_PAGE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeUtils.applyEdgeToEdge(getWindow());
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_guide_notify, null, false);
        // missingId is set before each lookup, so a null result leaves that view's ID for the
        // failure message.
        int missingId = R.id.nextButton;
        TextView nextButton = (TextView) ViewBinder.findChildViewById(root, R.id.nextButton);
        if (nextButton != null) {
            missingId = R.id.notifyIllustration;
            // The illustration must exist, but it is not stored.
            if ((ImageView) ViewBinder.findChildViewById(root, R.id.notifyIllustration) != null) {
                LinearLayout layout = (LinearLayout) root;
                missingId = R.id.notifyTitle;
                TextView title = (TextView) ViewBinder.findChildViewById(root, R.id.notifyTitle);
                if (title != null) {
                    missingId = R.id.pageIndicator;
                    GuidePageIndicator indicator = (GuidePageIndicator) ViewBinder.findChildViewById(root, R.id.pageIndicator);
                    if (indicator != null) {
                        missingId = R.id.timePicker;
                        GuideTimePickerView timePicker = (GuideTimePickerView) ViewBinder.findChildViewById(root, R.id.timePicker);
                        if (timePicker != null) {
                            binding = new ExecutionContext(layout, nextButton, title, indicator, timePicker, 1);
                            setContentView(layout);

                            GuidePageIndicator pageIndicator = (GuidePageIndicator) binding.indicator;
                            // Inset handling is attached to the indicator and then requested right
                            // away, as on the other guide screen.
                            ViewInsets.applyInsets(pageIndicator, new TopInsetListener(30, 2));
                            InsetsHelper.requestApplyInsets(pageIndicator);

                            if (FontLoader.isAssetsSet()) {
                                ((TextView) binding.title).setTypeface(FontLoader.getRegularTypeface());
                                ((TextView) binding.nextButton).setTypeface(FontLoader.getRegularTypeface());
                            }

                            // Uses the same lazy construction as the other guide screen, so
                            // whichever screen runs first fixes the page count for both.
                            PageState state = GuideState.pageState;
                            if (state == null) {
                                AppConfig config = GuideState.config;
                                int startIndex = config != null ? config.startIndex : 0;
                                List pages = ViewBinder.listOf(new GuidePage[]{AgeStep.INSTANCE, GenderStep.INSTANCE, VersionStep.INSTANCE, PrayerPage.INSTANCE});
                                state = GuideState.pageState = new PageState(startIndex, pages.size() + 2, pages);
                            }
                            ((GuidePageIndicator) binding.indicator).setTotalPages(state.totalPages);
                            // With the default four steps, totalPages is 4 + 2 = 6, so the
                            // indicator marks index 4, the second-to-last position.
                            int last = state.totalPages - 2;
                            ((GuidePageIndicator) binding.indicator).setCurrentPage(last);

                            // The step view event is logged once for each onCreate, so it is
                            // logged again whenever the activity is recreated.
                            DebugLogger.log("guide_step5_page", "view", EmptyParams.INSTANCE);

                            ((GuideTimePickerView) binding.timePicker).setOnTimeChanged(new TimePickerListener(9));

                            ((TextView) binding.nextButton).setOnClickListener(new ViewClickListener(8, this));
                            // 生命周期注册
                            getLifecycleHost().register(this, new NotifyCallback(this, 3));
                            // Returning here skips the missing-view report.
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, and it names the view whose ID was last assigned to
        // missingId.
        ErrorReporter.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        // Only logs entry; video, music and page state are left as they are.
        super.onResume();
        Log.d("bvpage", "enter " + this.getClass().getSimpleName());
    }

}
