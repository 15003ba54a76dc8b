/*
 * Runs the final onboarding step: a progress bar with a percent label, a checklist whose rows are
 * built in code from string resources, and a finish button. onCreate looks up every required view,
 * stops with an error naming the first one missing, builds the checklist rows hidden, and restores
 * saved progress, revealed rows and button state. onResume posts the start task through the
 * main-thread handler, or posts a 650 ms delayed step when progress is done but the button is
 * still hidden. onPause and onDestroy remove both pending runnables. onSaveInstanceState writes
 * the same four fields that onCreate reads back. All of these share the page state in GuideState
 * through initDefaultPages.
 */
package com.belnotia.audio.controller;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnotia.audio.view.GuidePageIndicator;
import com.belnotia.audiobook.R;

import java.util.Iterator;
import java.util.List;

import unnamed.AgeStep;
import unnamed.AppConfig;
import unnamed.BaseActivity;
import unnamed.CommonUtilsKt;
import unnamed.DebugLogger;
import unnamed.EdgeToEdgeUtils;
import unnamed.EmptyParams;
import unnamed.ErrorReporter;
import unnamed.FontLoader;
import unnamed.GenderStep;
import unnamed.GuideCommentBinding;
import unnamed.GuideCommentItem;
import unnamed.GuideCommentStep;
import unnamed.GuidePage;
import unnamed.GuideState;
import unnamed.InsetsHelper;
import unnamed.NotifyCallback;
import unnamed.PageState;
import unnamed.PrayerPage;
import unnamed.StringUtils2;
import unnamed.Task2;
import unnamed.TopInsetListener;
import unnamed.VersionStep;
import unnamed.ViewBinder;
import unnamed.ViewClickListener;
import unnamed.ViewInsets;

public final class GuideUserCommentActivity extends BaseActivity {
    /**
     * Whether the finish button has been shown. When a restored value is true, onCreate makes the
     * button opaque and enabled, and onResume posts no delayed step.
     */
    public boolean buttonRevealed;
    /**
     * Count of checklist rows already revealed. On restore it is clamped to the number of rows
     * that exist.
     */
    public int shownItems;
    /**
     * Progress percentage. It sets the percent label and the width of the fill bar, and when it is
     * at least 100 onResume may schedule the delayed step.
     */
    public int progress;
    /**
     * Delayed step that is still pending. A non-null value stops onResume from posting a second
     * one, and onPause sets it back to null.
     */
    public GuideCommentStep delayedRunnable;
    /**
     * Whether the start task has been posted. onResume posts that task only while this is false.
     */
    public boolean hasStarted;
    /**
     * Start task posted by onResume. While this field is set, onPause removes the task and resets
     * hasStarted, so the next resume posts it again.
     */
    public Task2 resumeRunnable;
    public GuideCommentBinding binding;
    /**
     * Bound to the main looper, so both runnables run on the UI thread, and removeCallbacks on the
     * same handler can cancel them.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One checklist row is built for each resource, in this order.
     */
    public final List<Integer> finishItemLabels = ViewBinder.toList(new Integer[]{
            R.string.guide_a2_finish_item_reflections,
            R.string.guide_a2_finish_item_studies,
            R.string.guide_a2_finish_item_exercises,
            R.string.guide_a2_finish_item_guides
    });

    public GuideUserCommentActivity() {
        ViewBinder.toList(new GuideCommentItem[]{
                new GuideCommentItem("Grace Holloway", "2h ago", "This app has completely transformed my morning routine. The voice is so soothing and helps me connect with God every day."),
                new GuideCommentItem("Peter Lang", "5h ago", "I love the prayer guides! They are very thoughtful and relevant to my daily struggles. Highly recommended!"),
                new GuideCommentItem("Ruth Palmer", "1d ago", "Beautiful interface and very easy to use. It really helps me stay consistent with my prayers."),
                new GuideCommentItem("Samuel Ortiz", "2d ago", "The best Bible app I've used so far. The audio quality is top-notch."),
                new GuideCommentItem("Hannah Brooks", "3d ago", "Thank you for this wonderful app. It brings me peace."),
                new GuideCommentItem("Thomas Reed", "4d ago", "A must-have for every Christian. God bless the developers!"),
                new GuideCommentItem("Lydia Hart", "5d ago", "Simple, elegant, and spiritual. Just what I needed."),
                new GuideCommentItem("Nathan Cole", "1w ago", "I've recommended this to all my church members.")
        });
    }

    /**
     * Creates the shared PageState only if none exists, so repeated calls from the lifecycle
     * methods change nothing. The start index comes from the config, or 0 when there is none. The
     * page total is the factory count plus two, for example 4 + 2 = 6.
     */
    public static void initDefaultPages() {
        if (GuideState.pageState == null) {
            AppConfig appConfig = GuideState.config;
            int startIndex = appConfig != null ? appConfig.startIndex : 0;
            List pageFactories = ViewBinder.toList(new GuidePage[]{VersionStep.INSTANCE, PrayerPage.INSTANCE, AgeStep.INSTANCE, GenderStep.INSTANCE});
            GuideState.pageState = new PageState(startIndex, pageFactories.size() + 2, pageFactories);
        }
    }

    /**
     * The cast truncates: 18 dp at density 2.75 gives 49.5, which becomes 49 px.
     */
    public final int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeUtils.applyEdgeToEdge(getWindow());
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_guide_user_comment, null, false);
        // Holds the ID of the lookup in progress and moves forward before each check. A failed
        // check therefore leaves the first missing view's ID here for the error message.
        int missingId = R.id.a2Content;
        LinearLayout a2Content = (LinearLayout) ViewBinder.findChildViewById(root, R.id.a2Content);
        if (a2Content != null) {
            missingId = R.id.checklist;
            LinearLayout checklist = (LinearLayout) ViewBinder.findChildViewById(root, R.id.checklist);
            if (checklist != null) {
                missingId = R.id.commentGradient;
                View commentGradient = ViewBinder.findChildViewById(root, R.id.commentGradient);
                if (commentGradient != null) {
                    missingId = R.id.commentList;
                    RecyclerView commentList = (RecyclerView) ViewBinder.findChildViewById(root, R.id.commentList);
                    if (commentList != null) {
                        FrameLayout container = (FrameLayout) root;
                        missingId = R.id.defaultContent;
                        LinearLayout defaultContent = (LinearLayout) ViewBinder.findChildViewById(root, R.id.defaultContent);
                        if (defaultContent != null) {
                            missingId = R.id.finishButton;
                            TextView finishButton = (TextView) ViewBinder.findChildViewById(root, R.id.finishButton);
                            if (finishButton != null) {
                                missingId = R.id.finishTitle;
                                TextView finishTitle = (TextView) ViewBinder.findChildViewById(root, R.id.finishTitle);
                                if (finishTitle != null) {
                                    missingId = R.id.millionsImage;
                                    // This view is only checked for presence and is not kept in
                                    // the binding. The same applies to progressTrack.
                                    if ((ImageView) ViewBinder.findChildViewById(root, R.id.millionsImage) != null) {
                                        missingId = R.id.pageIndicator;
                                        GuidePageIndicator pageIndicator = (GuidePageIndicator) ViewBinder.findChildViewById(root, R.id.pageIndicator);
                                        if (pageIndicator != null) {
                                            missingId = R.id.percentLabel;
                                            TextView percentLabel = (TextView) ViewBinder.findChildViewById(root, R.id.percentLabel);
                                            if (percentLabel != null) {
                                                missingId = R.id.progressFill;
                                                View progressFill = ViewBinder.findChildViewById(root, R.id.progressFill);
                                                if (progressFill != null) {
                                                    missingId = R.id.progressTrack;
                                                    if ((FrameLayout) ViewBinder.findChildViewById(root, R.id.progressTrack) != null) {
                                                        this.binding = new GuideCommentBinding(container, a2Content, checklist, commentGradient, commentList,
                                                                defaultContent, finishButton, finishTitle, pageIndicator, percentLabel, progressFill);
                                                        setContentView(container);

                                                        // The inset listener is registered before insets are
                                                        // requested for the indicator.
                                                        ViewInsets.setInsetListener(pageIndicator, new TopInsetListener(30, 2));
                                                        InsetsHelper.requestInsets(pageIndicator);
                                                        // Custom typefaces are applied only when the font
                                                        // assets are set; otherwise the views keep their
                                                        // default typeface.
                                                        if (FontLoader.isAssetsSet()) {
                                                            binding.percentLabel.setTypeface(FontLoader.getRegularTypeface());
                                                            binding.finishTitle.setTypeface(FontLoader.getRegularTypeface());
                                                            binding.finishButton.setTypeface(FontLoader.getRegularTypeface());
                                                        }
                                                        binding.pageIndicator.setTotalPages(GuideState.getPageState().totalPages);
                                                        // The indicator shows the last page: with 6 total
                                                        // pages the current page is 5.
                                                        binding.pageIndicator.setCurrentPage(GuideState.getPageState().totalPages - 1);
                                                        int stepIndex = GuideState.getPageState().totalPages - 1;
                                                        // The step key combines the last page index with a
                                                        // prefix and suffix. It is logged as a view event
                                                        // together with a fixed step name.
                                                        String stepKey = StringUtils2.buildStepKey(stepIndex, "onboarding_step", "_testimonials");
                                                        EmptyParams noParams = EmptyParams.EMPTY;
                                                        DebugLogger.log(stepKey, "view", noParams);
                                                        DebugLogger.log("guide_step6_testimonials", "view", noParams);
                                                        lifecycleSource().observe(this, new NotifyCallback(this, 5));
                                                        binding.finishButton.setOnClickListener(new ViewClickListener(9, this));
                                                        initDefaultPages();
                                                        // Hides the default content and shows the checklist
                                                        // content instead.
                                                        binding.defaultContent.setVisibility(View.GONE);
                                                        binding.a2Content.setVisibility(View.VISIBLE);
                                                        // Each row starts fully transparent and 18 dp lower.
                                                        // A row counts as revealed once its alpha is 1 and
                                                        // its offset is 0, which is what the restore loop
                                                        // below sets.
                                                        Iterator itIterator = finishItemLabels.iterator();
                                                        while (itIterator.hasNext()) {
                                                            int labelResId = ((Number) itIterator.next()).intValue();
                                                            LinearLayout itemContainer = new LinearLayout(this);
                                                            // The icon and the label sit side by side.
                                                            itemContainer.setOrientation(LinearLayout.HORIZONTAL);
                                                            itemContainer.setAlpha(0.0f);
                                                            itemContainer.setTranslationY(dpToPx(18.0f));
                                                            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                            // The child count is read before the row is added,
                                                            // so the first row gets no top margin and each later
                                                            // row gets 25 dp.
                                                            itemParams.topMargin = binding.checklist.getChildCount() == 0 ? 0 : dpToPx(25.0f);
                                                            itemContainer.setLayoutParams(itemParams);
                                                            ImageView imageView = new ImageView(this);
                                                            // The icon is a fixed 20 by 20 dp square.
                                                            imageView.setLayoutParams(new ViewGroup.LayoutParams(dpToPx(20.0f), dpToPx(20.0f)));
                                                            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                                            Drawable drawable = CommonUtilsKt.loadDrawable(imageView.getContext(), R.drawable.guide_finish);
                                                            // If the drawable cannot be loaded, a fallback
                                                            // checkmark resource is used instead.
                                                            if (drawable != null) {
                                                                imageView.setImageDrawable(drawable);
                                                            } else {
                                                                imageView.setImageResource(R.drawable.ic_guide_checkmark_fallback);
                                                            }
                                                            TextView textView = new TextView(this);
                                                            // Zero width with weight 1 makes the label fill
                                                            // whatever the icon and the 10 dp margin leave; -2
                                                            // is WRAP_CONTENT for the height.
                                                            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
                                                            textParams.leftMargin = dpToPx(10.0f);
                                                            textView.setLayoutParams(textParams);
                                                            textView.setText(labelResId);
                                                            textView.setTextSize(18.0f);
                                                            textView.setTextColor(-13158601);
                                                            if (FontLoader.isAssetsSet()) {
                                                                textView.setTypeface(FontLoader.getRegularTypeface());
                                                            }
                                                            itemContainer.addView(imageView);
                                                            itemContainer.addView(textView);
                                                            binding.checklist.addView(itemContainer);
                                                        }
                                                        // Restore progress, revealed checklist items and the finish button
                                                        if (savedInstanceState != null) {
                                                            // Missing keys fall back to defaults. hasStarted
                                                            // defaults to true, so onResume does not start the
                                                            // sequence again on a restored instance whose
                                                            // progress has finished.
                                                            this.progress = savedInstanceState.getInt("a2_progress", 0);
                                                            this.shownItems = savedInstanceState.getInt("a2_shown_items", 0);
                                                            this.hasStarted = savedInstanceState.getBoolean("a2_has_started", true);
                                                            // Restored progress below 100 forces hasStarted to
                                                            // false, so onResume posts the start task again.
                                                            if (this.progress < 100) {
                                                                this.hasStarted = false;
                                                            }
                                                            this.buttonRevealed = savedInstanceState.getBoolean("a2_button_revealed", false);
                                                            binding.percentLabel.setText(this.progress + "%");
                                                            View progressView = binding.progressFill;
                                                            ViewGroup.LayoutParams progressParams = progressView.getLayoutParams();
                                                            // The bar's full width is 258 dp scaled by progress:
                                                            // at density 3 and 40% this gives 3 × 258 × 40 / 100
                                                            // = 309.6, which is cast to 309 px.
                                                            progressParams.width = (int) (getResources().getDisplayMetrics().density * 258.0f * this.progress / 100.0f);
                                                            progressView.setLayoutParams(progressParams);
                                                            binding.progressFill.requestLayout();
                                                            int displayCount = this.shownItems;
                                                            int childCount = binding.checklist.getChildCount();
                                                            // Clamping keeps getChildAt in range: a saved count
                                                            // of 7 against 4 rows reveals only 4.
                                                            if (displayCount > childCount) {
                                                                displayCount = childCount;
                                                            }
                                                            // Restored rows jump straight to their revealed
                                                            // state, with no animation.
                                                            for (int i = 0; i < displayCount; i++) {
                                                                View child = binding.checklist.getChildAt(i);
                                                                child.setAlpha(1.0f);
                                                                child.setTranslationY(0.0f);
                                                            }
                                                            if (this.buttonRevealed) {
                                                                binding.finishButton.setAlpha(1.0f);
                                                                binding.finishButton.setEnabled(true);
                                                                // The button is already shown, so nothing is left to
                                                                // restore.
                                                                return;
                                                            }
                                                            // Progress finished, but the button was not yet
                                                            // revealed, for example when state was saved during
                                                            // the wait: onResume posts the delayed step again.
                                                        }
                                                        // Success returns here and skips the error below.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view was not found. The error names the view from
        // missingId, and the activity cannot bind without it.
        ErrorReporter.throwNpe("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        // Removes both pending runnables so that neither runs after the activity is destroyed.
        if (this.resumeRunnable != null) {
            this.mainHandler.removeCallbacks(this.resumeRunnable);
        }
        if (this.delayedRunnable != null) {
            this.mainHandler.removeCallbacks(this.delayedRunnable);
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Ensures the shared page state exists even if this is the first lifecycle callback that
        // needs it.
        initDefaultPages();

        // Removing the pending start task and resetting hasStarted makes the next onResume post it
        // again.
        if (this.resumeRunnable != null) {
            this.mainHandler.removeCallbacks(this.resumeRunnable);
            this.hasStarted = false;
        }

        this.resumeRunnable = null;

        if (this.delayedRunnable != null) {
            this.mainHandler.removeCallbacks(this.delayedRunnable);
        }

        // Clearing the reference lets onResume schedule the delayed step again.
        this.delayedRunnable = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Tags the log entry that records entry into this screen.
        Log.d("bvpage", "enter GuideUserCommentActivity");
        initDefaultPages();

        // The start sequence runs once per instance unless it was cancelled before running.
        // Posting it makes it run after onResume returns, not inline.
        if (!this.hasStarted) {
            this.hasStarted = true;
            this.resumeRunnable = new Task2(11, this);
            this.mainHandler.post(this.resumeRunnable);
        } else if (this.progress >= 100 && !this.buttonRevealed && this.delayedRunnable == null) {
            this.delayedRunnable = new GuideCommentStep(this, 0);
            this.mainHandler.postDelayed(this.delayedRunnable, 650L);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        initDefaultPages();
        // These keys match the ones onCreate reads back when restoring.
        outState.putInt("a2_progress", this.progress);
        outState.putInt("a2_shown_items", this.shownItems);
        outState.putBoolean("a2_has_started", this.hasStarted);
        outState.putBoolean("a2_button_revealed", this.buttonRevealed);
    }
}
