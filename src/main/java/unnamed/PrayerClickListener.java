/*
 * Click handler for the prayer screen, with one instance per action. actionId picks the action: 0
 * finishes the screen, 1 schedules work, 2 moves to the next step or ends the flow, 3 opens a chat
 * prefilled with the current step's text, and any other value toggles the favourite state of the
 * current collection. Every case reads or changes state on the shared PrayerActivity. Cases 2 and
 * 3 log click events through DebugLogger, and the favourite toggle launches a runner in the
 * activity's lifecycle scope.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.belnotia.audio.controller.PrayerActivity;

import java.util.LinkedHashSet;
import java.util.Map;

public final class PrayerClickListener implements View.OnClickListener {
    // Selects which of the prayer screen's click actions this listener performs.
    public final int actionId;
    /**
     * Screen whose state every case reads and changes; it is held for the listener's lifetime.
     */
    public final PrayerActivity activity;

    public PrayerClickListener(PrayerActivity prayerActivity, int actionId) {
        this.actionId = actionId;
        this.activity = prayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0: {
                Activity activity = this.activity;

                activity.finish();
                return;
            }
            case 1: {
                PrayerActivity activity = this.activity;

                WorkScheduler.schedule(activity);
                return;
            }
            case 2: {
                PrayerActivity activity = this.activity;

                EmptyMapHolder emptyMapHolder = EmptyMapHolder.EMPTY_MAP;
                DebugLogger.log("today_prayer_next", "click", emptyMapHolder);
                // The pager advances only in today mode, outside prayer-only and holy-calendar
                // modes, and while progressTracker holds fewer than four items. E.g. with three
                // items it advances; with four it falls through to the closing steps below.
                boolean shouldAdvance = !activity.prayerOnly && !activity.holyCalendar && activity.todayMode
                        && ((LinkedHashSet) activity.progressTracker.items).size() < 4;
                if (shouldAdvance) {
                    if (activity.todayMode) {
                        // Builds a per-step event name from the category at the current step
                        // index, in the form today_<category>_next.
                        String eventName = "today_" + HomeFragment.CATEGORIES.get(activity.currentStepIndex()) + "_next";
                        DebugLogger.log(eventName, "click", emptyMapHolder);
                    }
                    PrayerActivityBinding prayerActivityBinding = activity.binding;
                    // binding is a late-initialised property, so reading it before it is set
                    // throws instead of yielding null.
                    if (prayerActivityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager2 viewPager = prayerActivityBinding.viewPager;
                    // Moves to the page one past the current one; true makes the change animated.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                    return;
                }
                // From here the flow ends: mode-specific logging and work first, then the
                // follow-up runnable.
                if (activity.todayMode && activity.getIntent().getBooleanExtra("fromTodayTab", false)) {
                    DebugLogger.log("today_done", "click", emptyMapHolder);
                }
                if (activity.prayerOnly) {
                    activity.fetchCollectionStatus();
                }
                if (activity.holyCalendar) {
                    Map params = activity.buildCalendarParams();
                    if (params != null) {
                        DebugLogger.log("home_holy calendar_details", "click", params);
                    }
                }
                // Outside holy-calendar mode this sets a global flag, and for VIP users it records
                // "prayer" as the page source.
                if (!activity.holyCalendar) {
                    CoroutineContextUtil.shouldPromptNotifications = true;
                    Preferences prefs = AppPrefs.prefs;

                    if (AppPrefs.prefs.getBoolean("is_vip", false)) {
                        String previousSource = PageSourceHolder.pageSource;
                        PageSourceHolder.pageSource = "prayer";
                    }
                }
                // The follow-up work runs on the activity's handler 200 ms after the click, not
                // inside onClick.
                activity.handler.postDelayed(new PostLayoutRunnable(activity, 1), 200L);
                return;
            }
            case 3: {
                PrayerActivity activity = this.activity;

                DebugLogger.log("today_prayer_chatforai", "click", EmptyMapHolder.EMPTY_MAP);
                // Used as is at step 0; step 1 uses the scripture text, step 2 the devotional
                // text, and any other step the prayer content.
                String content = "I would like to share my mood today.";
                int step = activity.currentStepIndex();
                if (step != 0) {
                    if (step == 1) {
                        content = activity.scriptureText;
                    } else if (step != 2) {
                        content = activity.prayerContent;
                    } else {
                        content = activity.devotionalText;
                    }
                }
                Intent chatIntent = ValueType.createChatIntent(activity, "with_message", null, content, null, null, null, 236);
                activity.startActivity(chatIntent);
                return;
            }
            default: {
                PrayerActivity activity = this.activity;

                // With no current collection the click does nothing.
                CollectionState collectionState = activity.currentCollection();
                if (collectionState != null) {
                    // The flag is changed and the icon refreshed before any async job starts, so
                    // the icon shows the new state at once. With no favourite id the flag is only
                    // changed, and no sync is launched.
                    if (collectionState.starred) {
                        // currentCollection() is read again here and checked for null a second
                        // time.
                        CollectionState state = activity.currentCollection();
                        if (state != null) {
                            Integer id = state.collectionId;
                            if (id == null) {
                                state.starred = false;
                                activity.updateFavouriteIcon();
                                return;
                            }
                            state.starred = false;
                            activity.updateFavouriteIcon();
                            // Removal is synced in the activity's lifecycle scope, with the
                            // collection id and the state.
                            CommonUtilsKt.createSharedState$default(LifecycleScope.scopeOf(activity), null, null,
                                    new FavouriteSyncRunner(activity, id, state, null, 8), 3);
                            return;
                        }
                        return;
                    }
                    CollectionState state2 = activity.currentCollection();
                    if (state2 != null) {
                        // Adding a favourite needs no id: the runner is given the state itself.
                        state2.starred = true;
                        activity.updateFavouriteIcon();
                        CommonUtilsKt.createSharedState$default(LifecycleScope.scopeOf(activity), null, null,
                                new GlanceActionRunner(activity, state2, null, 12), 3);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
