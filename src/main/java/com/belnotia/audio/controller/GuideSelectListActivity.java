/*
 * Runs a page-by-page onboarding questionnaire inside one activity, driven by the page list in
 * GuideState. onCreate binds the views, shows the saved or first page and restores that page's
 * option selection. advance(skipped) writes the current answer to PrefsStore, logs analytics
 * events, and then either slides in the next page through animateStepTransition and showStep or
 * starts GuideNotifyActivity after the last page. showStep replaces currentStep, stepIndex,
 * currentOptionLabels and adapter together, and advance reads them, so advance depends on showStep
 * having run for the page on screen. isNavigating is set when a transition or launch begins and
 * cleared in onResume; while it is true, advance does nothing.
 */
package com.belnotia.audio.controller;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnotia.audio.view.GuidePageIndicator;
import com.belnotia.audiobook.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AgeStep;
import unnamed.AnalyticsEvents;
import unnamed.Assertions;
import unnamed.BaseActivity;
import unnamed.CollectionUtils;
import unnamed.DebugLogger;
import unnamed.DeferredActionRunnable;
import unnamed.DeferredStepRunnable;
import unnamed.EdgeToEdgeUtils;
import unnamed.EmptyLists;
import unnamed.EmptyParams;
import unnamed.ErrorReporter;
import unnamed.FontLoader;
import unnamed.GenderStep;
import unnamed.GuideBinding;
import unnamed.GuideOptionAdapter;
import unnamed.GuidePage;
import unnamed.GuideState;
import unnamed.InsetsHelper;
import unnamed.ListUtils;
import unnamed.MultiActionLambda;
import unnamed.NotifyCallback;
import unnamed.PrayerPage;
import unnamed.PrefsStore;
import unnamed.Providers;
import unnamed.SelectionMode;
import unnamed.StepClickListener;
import unnamed.StepVisibilityNotifier;
import unnamed.StringConcat;
import unnamed.TopInsetListener;
import unnamed.VersionStep;
import unnamed.ViewBinder;
import unnamed.ViewInsets;

/**
 * Onboarding guide that shows the pages of GuideState one at a time, stores each answer in
 * PrefsStore, and opens GuideNotifyActivity (then GuideUserCommentActivity) after the last page.
 */
public final class GuideSelectListActivity extends BaseActivity {
    /**
     * Page index used when there is no saved bundle or the bundle has no "guide_step_index" entry;
     * 0 selects the first entry of GuideState pages.
     */
    public static final int DEFAULT_STEP_INDEX = 0;

    /**
     * Checked first in advance; while true, a further Next or Skip neither saves, logs nor
     * navigates. It is set by animateStepTransition and before the next activity starts, and reset
     * only in onResume within this class.
     */
    public boolean isNavigating;

    /**
     * onCreate calls showStep, which overwrites this initial VersionStep value before any listener
     * can reach advance.
     */
    public GuidePage currentStep = VersionStep.INSTANCE;

    /**
     * Zero-based position of currentStep in GuideState pages; the indicator shows it plus one, and
     * advance compares stepIndex + 1 with pages.size() to choose between sliding and leaving.
     */
    public int stepIndex;

    /**
     * Localized option texts of the current page, in adapter order; the AgeStep branch of advance
     * stores one of these texts, so the saved age follows the device language.
     */
    public List currentOptionLabels = EmptyLists.INSTANCE;

    /**
     * Rebuilt by showStep for every page; its selected array and getSelectedIndices hold the
     * user's choices as option indices, not labels.
     */
    public GuideOptionAdapter adapter;

    /**
     * Filled in onCreate only after every required view was found; all view access goes through
     * it.
     */
    public GuideBinding binding;

    /**
     * Marking isNavigating before the width check means a deferred retry still blocks further
     * advances.
     */
    public final void animateStepTransition(final int index) {
        isNavigating = true;
        final View container = (LinearLayout) binding.stepContentContainer;
        // A width of 0 means the container has not been measured; offsetting by 0 would give no
        // visible slide.
        final int width = container.getWidth();
        if (width == 0) {
            // Not laid out yet; retry once the container has a width.
            container.post(new DeferredStepRunnable(index, 3, this));
            return;
        }
        // Slide the new step in from the right.
        container.setTranslationX(width);
        // The offset is applied before showStep swaps the content, so the new page is first drawn
        // already off screen and never replaces the old page in place; for a width of 1080 px the
        // container starts at x = 1080 and animates to 0.
        showStep(index);
        // The animation runs for 300 ms with ease-in-out timing; the end action is handed this
        // activity.
        container.animate().translationX(0f).setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new StepVisibilityNotifier(24, this)).start();
    }

    /**
     * Chooses the icon, title and option labels by the runtime class of the page; a page outside
     * the four known classes reaches Assertions.fail and returns, leaving the previous adapter and
     * labels in place.
     */
    public final void showStep(final int index) {
        stepIndex = index;
        // GuideState is fetched on each call rather than cached, so showStep uses whatever page
        // list the state holds at that moment.
        currentStep = (GuidePage) GuideState.getState().pages.get(index);
        ((GuidePageIndicator) binding.pageIndicator).setTotalPages(GuideState.getState().pageCount);
        ((GuidePageIndicator) binding.pageIndicator).setCurrentPage(index + 1);
        final GuidePage step = currentStep;

        if (step instanceof VersionStep) {
            ((ImageView) binding.stepIcon).setImageResource(VersionStep.ICON_RES);
        } else if (step instanceof PrayerPage) {
            ((ImageView) binding.stepIcon).setImageResource(PrayerPage.ICON_RES);
        } else if (step instanceof AgeStep) {
            ((ImageView) binding.stepIcon).setImageResource(AgeStep.ICON_RES);
        } else if (step instanceof GenderStep) {
            ((ImageView) binding.stepIcon).setImageResource(GenderStep.ICON_RES);
        } else {
            Assertions.fail();
            return;
        }

        if (step instanceof VersionStep) {
            ((TextView) binding.stepTitle).setText(VersionStep.TITLE_RES);
        } else if (step instanceof PrayerPage) {
            ((TextView) binding.stepTitle).setText(PrayerPage.TITLE_RES);
        } else if (step instanceof AgeStep) {
            ((TextView) binding.stepTitle).setText(AgeStep.TITLE_RES);
        } else if (step instanceof GenderStep) {
            ((TextView) binding.stepTitle).setText(GenderStep.TITLE_RES);
        } else {
            Assertions.fail();
            return;
        }

        // Each option id is a string resource number resolved with getString, keeping resource
        // order, so three ids give three labels and label position equals option index.
        final ArrayList labels;
        if (step instanceof VersionStep) {
            final java.lang.Iterable ids = VersionStep.OPTION_IDS;
            labels = new ArrayList(CollectionUtils.sizeOrDefault(ids));
            for (Object resId : ids) labels.add(getString(((Number) resId).intValue()));
        } else if (step instanceof PrayerPage) {
            final java.lang.Iterable ids = PrayerPage.OPTION_IDS;
            labels = new ArrayList(CollectionUtils.sizeOrDefault(ids));
            for (Object resId : ids) labels.add(getString(((Number) resId).intValue()));
        } else if (step instanceof AgeStep) {
            final java.lang.Iterable ids = AgeStep.OPTION_IDS;
            labels = new ArrayList(CollectionUtils.sizeOrDefault(ids));
            for (Object resId : ids) labels.add(getString(((Number) resId).intValue()));
        } else if (step instanceof GenderStep) {
            final java.lang.Iterable ids = GenderStep.OPTION_IDS;
            labels = new ArrayList(CollectionUtils.sizeOrDefault(ids));
            for (Object resId : ids) labels.add(getString(((Number) resId).intValue()));
        } else {
            Assertions.fail();
            return;
        }
        // Kept so advance can map a selected index back to the visible text on the age page.
        currentOptionLabels = labels;

        // Only SelectionMode.MULTI lets the adapter hold more than one selected index at a time.
        final boolean multiSelect = step.getSelectionMode() == SelectionMode.MULTI;
        adapter = new GuideOptionAdapter(labels, multiSelect, step.getOptionType());
        // Each page gets a new adapter and listener bound to this activity and the page just
        // shown.
        adapter.setSelectionListener(new MultiActionLambda(this, step));

        ((RecyclerView) binding.optionList).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) binding.optionList).setAdapter(adapter);

        // The gender page logs an extra show event under its own onboarding name before the
        // generic page event.
        if (step instanceof GenderStep) {
            DebugLogger.INSTANCE.log("onboarding_step7_selectgender", "show", EmptyParams.EMPTY_MAP);
        }
        // Pages whose page number is null log no view event; page number 3 logs "guide_step3_page"
        // with action "view".
        final java.lang.Number pageNum = step.getPageNumber();
        if (pageNum != null) {
            final int pn = pageNum.intValue();
            DebugLogger.INSTANCE.log("guide_step" + pn + "_page", "view", EmptyParams.EMPTY_MAP);
        }
    }

    /**
     * Saves the current page's answer, logs analytics, then moves on. A true skipped argument
     * ignores the adapter and takes the same path as Next with nothing selected.
     */
    public final void advance(final boolean skipped) {
        if (isNavigating) {
            return;
        }

        final GuidePage step = currentStep;
        // One-based step position used in the onboarding events; stepIndex 2 becomes 3.
        final int currentStepNumber = stepIndex + 1;

        final List selected = skipped ? EmptyLists.INSTANCE : adapter.getSelectedIndices();

        if (!selected.isEmpty()) {
            if (step instanceof VersionStep) {
                // Only the first selected index is used; it picks an entry of VERSIONS, which is
                // written under both "guide_bible_version" and "ver_select".
                final String value = (String) VersionStep.VERSIONS.get(((Number) ListUtils.first(selected)).intValue());
                PrefsStore prefs = Providers.defaultFactory;
                // getClass() acts as a null check: a null entry throws NullPointerException before
                // either key is written.
                value.getClass();
                prefs.putString("guide_bible_version", value);
                prefs.putString("ver_select", value);
            } else if (step instanceof PrayerPage) {
                // The only page that passes the whole selection on, joined into one string with
                // "," as the separator argument and stored under "guide_bible_use".
                final String value = ListUtils.joinToString(selected, ",", null, null, new DeferredActionRunnable(13, this), 30);
                PrefsStore prefs = Providers.defaultFactory;
                prefs.putString("guide_bible_use", value);
            } else if (step instanceof AgeStep) {
                // Stores the displayed label rather than a fixed code, taken from
                // currentOptionLabels at the first selected index.
                final String value = (String) currentOptionLabels.get(((Number) ListUtils.first(selected)).intValue());
                PrefsStore prefs = Providers.defaultFactory;
                value.getClass();
                prefs.putString("guide_age", value);
            } else if (step instanceof GenderStep) {
                // Stores the GenderStep.OPTIONS entry at the first selected index.
                final String value = (String) GenderStep.OPTIONS.get(((Number) ListUtils.first(selected)).intValue());
                PrefsStore prefs = Providers.defaultFactory;
                value.getClass();
                prefs.putString("guide_gender", value);
            } else {
                Assertions.fail();
                return;
            }
        } else {
            // An empty answer writes "" over any earlier version, use or age value; the gender
            // page has no write here, so an earlier gender answer is kept.
            if (step instanceof VersionStep) {
                PrefsStore prefs = Providers.defaultFactory;
                prefs.putString("guide_bible_version", "");
            } else if (step instanceof PrayerPage) {
                PrefsStore prefs = Providers.defaultFactory;
                prefs.putString("guide_bible_use", "");
            } else if (step instanceof AgeStep) {
                PrefsStore prefs = Providers.defaultFactory;
                prefs.putString("guide_age", "");
            } else if (step instanceof GenderStep) {
            } else {
                Assertions.fail();
                return;
            }
        }

        // Skipping and Next with nothing selected both log as skips; onboarding_skip carries the
        // one-based position, while guide_skip carries the page number, and the two can differ.
        if (skipped || selected.isEmpty()) {
            final java.util.Map skipParams = java.util.Collections.singletonMap("current_step", Integer.valueOf(currentStepNumber));
            skipParams.getClass();
            DebugLogger.INSTANCE.log("onboarding_skip", "click", skipParams);
            final java.lang.Number pageNum = step.getPageNumber();
            if (pageNum != null) {
                final int pn = pageNum.intValue();
                final java.util.Map pParams = java.util.Collections.singletonMap("current_step", pn);
                pParams.getClass();
                DebugLogger.INSTANCE.log("guide_skip", "click", pParams);
            }
        } else if (step instanceof GenderStep) {
            // Gender clicks log a fixed English name by index, separate from the stored OPTIONS
            // value; index 1 logs "Female", and any index outside 0 to 2 logs "unknown".
            final int selIdx = ((Number) ListUtils.first(selected)).intValue();
            final java.util.List options = ViewBinder.asList(new String[]{"Male", "Female", "Prefer not to say"});
            final String tv = (selIdx >= 0 && selIdx < options.size())
                    ? (String) options.get(selIdx)
                    : "unknown";
            AnalyticsEvents.logWithParam("type", tv, "onboarding_step7_selectgender", "click");
        } else {
            // Every other page logs a next event whose name is built from the one-based step
            // number.
            DebugLogger.INSTANCE.log(StringConcat.wrap(currentStepNumber, "onboarding_step", "_next"), "click", EmptyParams.EMPTY_MAP);
            final java.lang.Number pageNum = step.getPageNumber();
            if (pageNum != null) {
                final int pn = pageNum.intValue();
                DebugLogger.INSTANCE.log("guide_step" + pn + "_next", "click", EmptyParams.EMPTY_MAP);
            }
        }

        // On the last page there is no slide; the reminder-time screen (step 5) is opened instead.
        if (stepIndex + 1 < GuideState.getState().pages.size()) {
            // The page count is read from GuideState again, so the check uses the current list
            // size.
            animateStepTransition(stepIndex + 1);
        } else {
            GuideState.getState();
            // Set before the launch so a second tap cannot start the next activity twice;
            // returning to this activity clears it in onResume.
            isNavigating = true;
            startActivity(new Intent(this, GuideNotifyActivity.class));
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Edge-to-edge is applied to the window before super.onCreate runs.
        EdgeToEdgeUtils.applyEdgeToEdge(getWindow());
        super.onCreate(savedInstanceState);
        final View root = getLayoutInflater().inflate(R.layout.activity_guide_select_list, null, false);
        // missingId always names the view being looked up; when any lookup returns null, the
        // nested ifs fall through to the throw at the end with that id. A missing optionList, for
        // example, leaves R.id.optionList.
        int missingId = R.id.indicatorBar;
        final FrameLayout indicatorBar = (FrameLayout) ViewBinder.findChildViewById(root, R.id.indicatorBar);
        if (indicatorBar != null) {
            missingId = R.id.nextButton;
            final TextView nextButton = (TextView) ViewBinder.findChildViewById(root, R.id.nextButton);
            if (nextButton != null) {
                missingId = R.id.optionList;
                final RecyclerView optionList = (RecyclerView) ViewBinder.findChildViewById(root, R.id.optionList);
                if (optionList != null) {
                    missingId = R.id.pageIndicator;
                    final GuidePageIndicator pageIndicator = (GuidePageIndicator) ViewBinder.findChildViewById(root, R.id.pageIndicator);
                    if (pageIndicator != null) {
                        // The inflated root must itself be a LinearLayout, because it is cast and
                        // passed to setContentView.
                        final LinearLayout rootLayout = (LinearLayout) root;
                        missingId = R.id.skipButton;
                        final TextView skipButton = (TextView) ViewBinder.findChildViewById(root, R.id.skipButton);
                        if (skipButton != null) {
                            missingId = R.id.stepContentContainer;
                            final LinearLayout stepContentContainer = (LinearLayout) ViewBinder.findChildViewById(root, R.id.stepContentContainer);
                            if (stepContentContainer != null) {
                                missingId = R.id.stepIcon;
                                final ImageView stepIcon = (ImageView) ViewBinder.findChildViewById(root, R.id.stepIcon);
                                if (stepIcon != null) {
                                    missingId = R.id.stepTitle;
                                    final TextView stepTitle = (TextView) ViewBinder.findChildViewById(root, R.id.stepTitle);
                                    if (stepTitle != null) {
                                        final GuideBinding newBinding = new GuideBinding();
                                        newBinding.indicatorBar = indicatorBar;
                                        newBinding.nextButton = nextButton;
                                        newBinding.optionList = optionList;
                                        newBinding.pageIndicator = pageIndicator;
                                        newBinding.skipButton = skipButton;
                                        newBinding.stepContentContainer = stepContentContainer;
                                        newBinding.stepIcon = stepIcon;
                                        newBinding.stepTitle = stepTitle;
                                        binding = newBinding;
                                        setContentView(rootLayout);

                                        final FrameLayout bar = (FrameLayout) binding.indicatorBar;
                                        // The listener is attached before insets are requested, so
                                        // the requested pass reaches it.
                                        ViewInsets.setInsetListener(bar, new TopInsetListener(30, 2));
                                        InsetsHelper.requestApplyInsets(bar);

                                        // Without loaded font assets the three texts keep the
                                        // layout's default typeface.
                                        if (FontLoader.isAssetsSet()) {
                                            ((TextView) binding.stepTitle).setTypeface(FontLoader.getRegularTypeface());
                                            ((TextView) binding.nextButton).setTypeface(FontLoader.getRegularTypeface());
                                            ((TextView) binding.skipButton).setTypeface(FontLoader.getRegularTypeface());
                                        }

                                        ((TextView) binding.skipButton).setOnClickListener(new StepClickListener(this, 0));

                                        getStateHolder().observe(this, new NotifyCallback(this, 4));

                                        final int savedStep = savedInstanceState != null
                                                ? savedInstanceState.getInt("guide_step_index", DEFAULT_STEP_INDEX)
                                                : DEFAULT_STEP_INDEX;
                                        // showStep must run before the restore below because it
                                        // creates the adapter whose selected array is written
                                        // there.
                                        showStep(savedStep);

                                        // Restore the option selection saved for the current step.
                                        final java.util.List savedSelection;
                                        if (savedInstanceState != null) {
                                            // The saved int array becomes a list: empty for length
                                            // 0, a singleton for length 1, otherwise a copy; a
                                            // missing array ends up as an empty list.
                                            final int[] ss = savedInstanceState.getIntArray("guide_step_selection");
                                            if (ss != null) {
                                                switch (ss.length) {
                                                    case 0:
                                                        savedSelection = EmptyLists.INSTANCE;
                                                        break;
                                                    case 1:
                                                        savedSelection = ViewBinder.singletonList(ss[0]);
                                                        break;
                                                    default:
                                                        final java.util.ArrayList slist = new java.util.ArrayList(ss.length);
                                                        for (int v : ss) slist.add(v);
                                                        savedSelection = slist;
                                                        break;
                                                }
                                            } else {
                                                savedSelection = null;
                                            }
                                        } else {
                                            savedSelection = null;
                                        }
                                        final java.util.List ss = savedSelection != null ? savedSelection : EmptyLists.INSTANCE;

                                        final GuideOptionAdapter a = adapter;
                                        // All flags are cleared and then only saved indices inside
                                        // the array are set; a saved [1, 5] on a three-option page
                                        // marks only index 1.
                                        Arrays.fill(a.selected, 0, a.selected.length, false);
                                        for (java.util.Iterator si = ((java.lang.Iterable) ss).iterator(); si.hasNext();) {
                                            final java.lang.Number n = (java.lang.Number) si.next();
                                            final int idx = n.intValue();
                                            if (idx >= 0 && idx < a.selected.length) {
                                                a.selected[idx] = true;
                                            }
                                        }
                                        // The adapter must be told because its selected array was
                                        // changed directly.
                                        a.notifySelectionChanged();

                                        ((TextView) binding.nextButton).setOnClickListener(new StepClickListener(this, 1));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views was not found; it throws with the resource
        // name of the view held in missingId.
        ErrorReporter.throwNpe("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing the guard here lets advance run again when the user comes back from the next
        // screen.
        isNavigating = false;
        Log.d("bvpage", "enter GuideSelectListActivity");
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        // getClass() makes a null bundle fail at once.
        outState.getClass();
        super.onSaveInstanceState(outState);
        outState.putInt("guide_step_index", stepIndex);
        // Saves the selection as option indices; onCreate reads it back under the same key and
        // reapplies it to the page restored from "guide_step_index".
        outState.putIntArray("guide_step_selection", ListUtils.toIntArray(adapter.getSelectedIndices()));
    }
}
