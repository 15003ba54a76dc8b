/*
 * Shows one daily prayer session as a ViewPager2 of pages, in one of three modes picked from the
 * launching Intent: a holy-calendar entry, a single prayer page, or the today flow in which the
 * user steps through four content steps. onCreate binds the views, reads the Intent into fields,
 * picks the background and pager adapter, and then hands every page change to onStepSelected.
 * onStepSelected maps the pager position to a step number, which drives the title, the reference
 * row, the favourite star, the progress bar and the Next/Done button. In today mode, once four
 * distinct steps have been seen, it starts a background status fetch. Looping background music
 * starts in onCreate, follows pause and resume, and is released in onDestroy.
 */
package com.belnotia.audio.controller;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.belnotia.audio.view.BvSegmentedMoodSlider;
import com.belnotia.audio.view.DailyTipView;
import com.belnotia.audiobook.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import unnamed.BaseActivity;
import unnamed.BlurEffect;
import unnamed.ChatHistoryPagerAdapter;
import unnamed.CollectionCancelCoroutine;
import unnamed.CollectionState;
import unnamed.CompositePageChangeCallback;
import unnamed.CoroutineLauncher;
import unnamed.DailyCheckinStateStore;
import unnamed.DatePrefs;
import unnamed.DebugLogger;
import unnamed.DeferredStepRunnable;
import unnamed.EdgeToEdgeUtils;
import unnamed.EmptyParams;
import unnamed.ErrorReporter;
import unnamed.FontLoader;
import unnamed.GlanceActionRunner;
import unnamed.HomeDailyPhrase;
import unnamed.HomeDailyPhraseCache;
import unnamed.HomeFragment;
import unnamed.InsetsHelper;
import unnamed.Intrinsics;
import unnamed.KeepAwakeHelper;
import unnamed.KeyValuePair;
import unnamed.LayoutChangeListener;
import unnamed.LifecycleScope;
import unnamed.ListUtils;
import unnamed.MapsKt;
import unnamed.MoodChangeListener;
import unnamed.PageEventLogger;
import unnamed.PostLayoutRunnable;
import unnamed.PrayerActivityBinding;
import unnamed.PrayerClickListener;
import unnamed.PrayerInsetsListener;
import unnamed.PrefsStore;
import unnamed.ProgressSet;
import unnamed.Providers;
import unnamed.ReminderScheduler;
import unnamed.StringUtils;
import unnamed.ViewBinder;
import unnamed.ViewInsets;

/**
 * A single activity that holds all per-session state in public fields, so listener objects created
 * with `this` can read and change them.
 */
public final class PrayerActivity extends BaseActivity {

    /**
     * Set in onCreate only after every required child view is found, so it stays null if onCreate
     * returned early on a missing view.
     */
    public PrayerActivityBinding binding;

    // ─── Intent data ───
    public String scriptureText = "";
    public String devotionalText = "";
    public String prayerContent = "";
    public String reference = "";
    /**
     * A non-null value switches the activity into holy-calendar mode (see holyCalendar in
     * onCreate).
     */
    public String dateKey = null;
    public String festivalTitle = null;
    public boolean fromFavourite;
    public int favSubtype = -1;
    public boolean isCompleted;
    public boolean prayerOnly;
    public boolean holyCalendar;
    /**
     * Zero-based index of the step to open in the today flow; negative means none was given.
     */
    public int moduleIndex = -1;
    public int sourceId = -1;
    /**
     * True when the activity runs the step-by-step today flow, which tracks progress and card
     * state; false for holy-calendar and prayer-only launches.
     */
    public boolean todayMode;
    public boolean alreadyPrayed;

    // ─── State ───
    public int todayStep = -1;
    /**
     * Makes sure the "today_done" event is logged at most once per activity instance.
     */
    public boolean doneTracked;
    public boolean adapterReady;
    public boolean fetchInProgress;
    public boolean calendarShown;
    /**
     * Pager position to jump to once the pager has a width; position 1 is the first content step
     * in the today flow.
     */
    public int targetPage = 1;
    public boolean initialScrollDone;
    /**
     * Raised only around the setCurrentItem call in restoreScrollPosition, so code that reads it
     * during that call can tell the jump was not made by the user.
     */
    public boolean programmaticScroll;

    // ─── Progress ───
    public final ProgressSet progressTracker = new ProgressSet(8);

    // ─── Collection state ───
    public final CollectionState scriptureCollection = new CollectionState(0);
    /**
     * Star state and collection id for step 2; scriptureCollection covers step 1. Other steps have
     * no collection.
     */
    public final CollectionState chapterCollection = new CollectionState(0);

    // ─── Handler ───
    public final Handler handler = new Handler(Looper.getMainLooper());

    // ─── Music / KeepAwake ───
    public MediaPlayer player;
    /**
     * Remembers whether keep-awake was active at start, so onDestroy restores it only when
     * onCreate suspended it.
     */
    public boolean keepAwakeActive;

    // ─── Singleton ───
    public static volatile PrayerActivity instance;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The static instance is set only for launches from the today tab. onDestroy clears it
        // only if it still points to this activity.
        if (getIntent().getBooleanExtra("fromTodayTab", false)) {
            instance = this;
        }

        EdgeToEdgeUtils.apply(getWindow());

        // ─── Bind views ───
        View view = getLayoutInflater().inflate(R.layout.activity_prayer, null, false);
        ImageButton backBtn = (ImageButton) ViewBinder.findChildViewById(view, R.id.backBtn);
        if (backBtn == null) { failMissingView(view, R.id.backBtn); return; }
        LinearLayout bottomBar = (LinearLayout) ViewBinder.findChildViewById(view, R.id.bottomBar);
        if (bottomBar == null) { failMissingView(view, R.id.bottomBar); return; }
        TextView chatBtn = (TextView) ViewBinder.findChildViewById(view, R.id.chatBtn);
        if (chatBtn == null) { failMissingView(view, R.id.chatBtn); return; }
        DailyTipView dailyTip = (DailyTipView) ViewBinder.findChildViewById(view, R.id.dailyTip);
        if (dailyTip == null) { failMissingView(view, R.id.dailyTip); return; }
        ImageView favBtn = (ImageView) ViewBinder.findChildViewById(view, R.id.favBtn);
        if (favBtn == null) { failMissingView(view, R.id.favBtn); return; }
        BvSegmentedMoodSlider moodSlider = (BvSegmentedMoodSlider) ViewBinder.findChildViewById(view, R.id.moodSlider);
        if (moodSlider == null) { failMissingView(view, R.id.moodSlider); return; }
        FrameLayout navBar = (FrameLayout) ViewBinder.findChildViewById(view, R.id.navBar);
        if (navBar == null) { failMissingView(view, R.id.navBar); return; }
        ImageView nextArrow = (ImageView) ViewBinder.findChildViewById(view, R.id.nextArrow);
        if (nextArrow == null) { failMissingView(view, R.id.nextArrow); return; }
        TextView nextBtn = (TextView) ViewBinder.findChildViewById(view, R.id.nextBtn);
        if (nextBtn == null) { failMissingView(view, R.id.nextBtn); return; }
        FrameLayout nextBtnWrap = (FrameLayout) ViewBinder.findChildViewById(view, R.id.nextBtnWrap);
        if (nextBtnWrap == null) { failMissingView(view, R.id.nextBtnWrap); return; }
        ViewPager2 pagerPrayer = (ViewPager2) ViewBinder.findChildViewById(view, R.id.pagerPrayer);
        if (pagerPrayer == null) { failMissingView(view, R.id.pagerPrayer); return; }
        ImageView prayerBg = (ImageView) ViewBinder.findChildViewById(view, R.id.prayerBg);
        if (prayerBg == null) { failMissingView(view, R.id.prayerBg); return; }
        View prayerOverlay = ViewBinder.findChildViewById(view, R.id.prayerOverlay);
        if (prayerOverlay == null) { failMissingView(view, R.id.prayerOverlay); return; }
        TextView prayerTitle = (TextView) ViewBinder.findChildViewById(view, R.id.prayerTitle);
        if (prayerTitle == null) { failMissingView(view, R.id.prayerTitle); return; }
        View progressFill = ViewBinder.findChildViewById(view, R.id.progressFill);
        if (progressFill == null) { failMissingView(view, R.id.progressFill); return; }
        TextView progressLabel = (TextView) ViewBinder.findChildViewById(view, R.id.progressLabel);
        if (progressLabel == null) { failMissingView(view, R.id.progressLabel); return; }
        TextView progressPercent = (TextView) ViewBinder.findChildViewById(view, R.id.progressPercent);
        if (progressPercent == null) { failMissingView(view, R.id.progressPercent); return; }
        LinearLayout progressSection = (LinearLayout) ViewBinder.findChildViewById(view, R.id.progressSection);
        if (progressSection == null) { failMissingView(view, R.id.progressSection); return; }
        TextView referenceLabel = (TextView) ViewBinder.findChildViewById(view, R.id.referenceLabel);
        if (referenceLabel == null) { failMissingView(view, R.id.referenceLabel); return; }
        LinearLayout referenceRow = (LinearLayout) ViewBinder.findChildViewById(view, R.id.referenceRow);
        if (referenceRow == null) { failMissingView(view, R.id.referenceRow); return; }
        // The inflated root is cast to FrameLayout, so activity_prayer must have a FrameLayout at
        // its root.
        FrameLayout rootView = (FrameLayout) view;
        ImageButton shareBtn = (ImageButton) ViewBinder.findChildViewById(view, R.id.shareBtn);
        if (shareBtn == null) { failMissingView(view, R.id.shareBtn); return; }
        binding = new PrayerActivityBinding(rootView, backBtn, bottomBar, chatBtn, dailyTip, favBtn,
                moodSlider, navBar, nextArrow, nextBtn, nextBtnWrap, pagerPrayer, prayerBg,
                prayerOverlay, prayerTitle, progressFill, progressLabel, progressPercent,
                progressSection, referenceLabel, referenceRow, shareBtn);
        setContentView(binding.rootView);

        ViewInsets.setOnApplyInsets(binding.rootView, new PrayerInsetsListener(0, this));

        // ─── Parse Intent ───
        fromFavourite = getIntent().getBooleanExtra("fromFavourite", false);
        favSubtype = getIntent().getIntExtra("favSubtype", -1);
        isCompleted = getIntent().getBooleanExtra("isCompleted", false);
        // A completed session also counts as already prayed, which later blocks
        // fetchCollectionStatus.
        alreadyPrayed = getIntent().getBooleanExtra("alreadyPrayed", false) || isCompleted;
        prayerOnly = getIntent().getBooleanExtra("prayerOnly", false);

        // When "scripture" is absent, "body" is used only for favourite launches. Otherwise the
        // scripture text becomes "" even if a body was sent, and it also falls back to "" when
        // both extras are missing.
        scriptureText = getIntent().getStringExtra("scripture");
        if (scriptureText == null) {
            scriptureText = getIntent().getStringExtra("body");
            if (scriptureText != null && !fromFavourite) scriptureText = "";
            if (scriptureText == null) scriptureText = "";
        }

        devotionalText = getIntent().getStringExtra("devotional");
        if (devotionalText == null) {
            // For favourite launches the devotional never falls back to "body". For other launches
            // "body" fills it when "devotional" is missing.
            devotionalText = fromFavourite ? "" : getIntent().getStringExtra("body");
            if (devotionalText == null) devotionalText = "";
        }

        prayerContent = getIntent().getStringExtra("prayerContent");
        if (prayerContent == null) {
            prayerContent = getIntent().getStringExtra("body");
            if (prayerContent == null) prayerContent = "";
        }

        reference = getIntent().getStringExtra("reference");
        if (reference == null) reference = "";

        dateKey = getIntent().getStringExtra("dateKey");
        festivalTitle = getIntent().getStringExtra("festivalTitle");
        moduleIndex = getIntent().getIntExtra("moduleIndex", -1);
        sourceId = getIntent().getIntExtra("sourceId", -1);
        holyCalendar = dateKey != null;
        // Today mode is off for calendar and prayer-only launches. Otherwise it is on for
        // favourites or for a given step that is not completed; for example moduleIndex 2 with
        // isCompleted false gives true, and moduleIndex -1 without a favourite gives false.
        todayMode = !holyCalendar && !prayerOnly && (fromFavourite || (moduleIndex >= 0 && !isCompleted));

        // ─── Favourite states ───
        Intent i = getIntent();
        // Favourite launches star only the collection matching favSubtype, and only when the
        // matching stepNFav extra is true. Ids of zero or less are stored as null.
        if (fromFavourite) {
            int id = i.getIntExtra("collectionId", -1);
            if (favSubtype == 1 && i.getBooleanExtra("step1Fav", false)) {
                scriptureCollection.starred = true;
                scriptureCollection.collectionId = id > 0 ? id : null;
            } else if (favSubtype == 2 && i.getBooleanExtra("step2Fav", false)) {
                chapterCollection.starred = true;
                chapterCollection.collectionId = id > 0 ? id : null;
            }
        }

        // ─── Load background ───
        if (!holyCalendar) {
            HomeDailyPhraseCache entity = DatePrefs.getCachedPhrase();
            String imageName;
            // The image name comes from the cached phrase's image. If that is missing, it comes
            // from the phrase entity's backgroundName, and if there is no phrase it falls back to
            // "prayer_bg1".
            if (entity == null || (imageName = entity.getImage()) == null) {
                HomeDailyPhraseCache cached = DatePrefs.getCachedPhrase();
                HomeDailyPhrase phrase = cached != null ? cached.toHomeDailyPhrase() : null;
                imageName = phrase != null
                        ? (String) DatePrefs.getPhraseEntity(phrase).backgroundName
                        : "prayer_bg1";
            }
            // getIdentifier returns 0 when no drawable has that name, so an unknown name falls
            // back to prayer_bg1 instead of failing.
            int resId = getResources().getIdentifier(imageName, "drawable", getPackageName());
            if (resId == 0) resId = R.drawable.prayer_bg1;
            binding.prayerBg.setImageResource(resId);
            // setRenderEffect exists only from Android 12 (API S), so older devices show the
            // background unblurred.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                binding.prayerBg.setRenderEffect(BlurEffect.create());
            }
        } else {
            binding.prayerBg.setImageResource(R.drawable.holy_cl_bg1);
        }

        // ─── Apply Intent-driven collection state ───
        i = getIntent();
        // Non-favourite launches take the star state from separate per-step status and id extras;
        // favourite launches were handled above.
        if (!fromFavourite) {
            if (i.getBooleanExtra("scriptureCollectionStatus", false)) {
                scriptureCollection.starred = true;
                int id = i.getIntExtra("scriptureCollectionId", -1);
                scriptureCollection.collectionId = id > 0 ? id : null;
            }
            if (i.getBooleanExtra("chapterCollectionStatus", false)) {
                chapterCollection.starred = true;
                int id = i.getIntExtra("chapterCollectionId", -1);
                chapterCollection.collectionId = id > 0 ? id : null;
            }
        }

        // ─── Font ───
        if (FontLoader.isAssetsSet()) {
            binding.progressLabel.setTypeface(FontLoader.getRegularTypeface());
            binding.progressPercent.setTypeface(FontLoader.getRegularTypeface());
            binding.prayerTitle.setTypeface(FontLoader.getRegularTypeface());
            binding.referenceLabel.setTypeface(FontLoader.getRegularTypeface());
            binding.chatBtn.setTypeface(FontLoader.getRegularTypeface());
            binding.nextBtn.setTypeface(FontLoader.getRegularTypeface());
        }

        // ─── Title & reference ───
        binding.referenceLabel.setText(reference);

        // ─── Hide mood slider ───
        binding.moodSlider.setVisibility(View.GONE);

        // ─── Clip padding ───
        binding.pagerPrayer.setClipChildren(false);
        binding.pagerPrayer.setClipToPadding(false);

        // ─── Pager setup ───
        if (holyCalendar) {
            binding.progressSection.setVisibility(View.GONE);
            binding.bottomBar.setVisibility(View.GONE);
            binding.pagerPrayer.setUserInputEnabled(false);
            binding.prayerTitle.setText(festivalTitle != null ? festivalTitle : "");
            binding.pagerPrayer.setAdapter(new ChatHistoryPagerAdapter(getSupportFragmentManager(), lifecycle, 2));
            binding.pagerPrayer.setCurrentItem(0, false);
            Map calendarParams = buildCalendarParams();
            if (calendarParams != null && !calendarShown) {
                calendarShown = true;
                DebugLogger.log("home_holy calendar_details", "show", calendarParams);
            }
        } else if (prayerOnly) {
            binding.progressSection.setVisibility(View.GONE);
            binding.pagerPrayer.setUserInputEnabled(false);
            binding.prayerTitle.setText(getString(R.string.daily_prayer_literal));
            binding.pagerPrayer.setAdapter(new ChatHistoryPagerAdapter(getSupportFragmentManager(), lifecycle, 4));
            binding.pagerPrayer.setCurrentItem(0, false);
            binding.nextBtn.setText(getString(R.string.Done));
            binding.nextArrow.setVisibility(View.GONE);
        } else {
            binding.pagerPrayer.setAdapter(new ChatHistoryPagerAdapter(getSupportFragmentManager(), lifecycle, 3));
            // Keeps up to two pages on each side of the current one alive, so adjacent steps are
            // not rebuilt during swipes.
            binding.pagerPrayer.setOffscreenPageLimit(2);
            adapterReady = true;
            // Calculate target page
            int mi = moduleIndex;
            boolean isComp = isCompleted;
            int fs = favSubtype;
            // The target page is moduleIndex + 1 clamped to 1..4, so moduleIndex 0 gives page 1
            // and moduleIndex 7 gives page 4. A completed launch without a favourite subtype opens
            // page 4, and favourite subtypes 1 and 2 open pages 2 and 3. Otherwise the default of
            // 1 stays.
            if (mi >= 0) {
                targetPage = Math.max(1, Math.min(mi + 1, 4));
            } else if (isComp && fs < 0) {
                targetPage = 4;
            } else if (fs == 1) {
                targetPage = Math.max(1, Math.min(2, 4));
            } else if (fs == 2) {
                targetPage = Math.max(1, Math.min(3, 4));
            }

            // Restore today's saved mood on the slider
            int savedState = DatePrefs.store.getInt("today_state_" + LocalDate.now().format(DatePrefs.dateFormat), -1);
            if (savedState != -1) {
                int clamped = Math.max(0, Math.min(savedState, 4));
                binding.moodSlider.selectIndex(clamped, false, false);
            }

            // The jump needs a measured width (see restoreScrollPosition). If the pager is not
            // laid out yet, a layout listener retries later, and the posted runnable runs after
            // the next layout pass.
            if (binding.pagerPrayer.isLaidOut() && !binding.pagerPrayer.isLayoutRequested()) {
                restoreScrollPosition();
            } else {
                binding.pagerPrayer.addOnLayoutChangeListener(new LayoutChangeListener(3, this));
            }
            binding.pagerPrayer.post(new PostLayoutRunnable(this, 0));
        }

        // ─── Insets ───
        InsetsHelper.apply(binding.rootView);

        // ─── Page change callback ───
        binding.pagerPrayer.registerOnPageChangeCallback(new CompositePageChangeCallback(6, this));

        // ─── Click listeners ───
        PrayerActivityBinding b = binding;
        b.backBtn.setOnClickListener(new PrayerClickListener(this, 0));
        b.shareBtn.setOnClickListener(new PrayerClickListener(this, 1));
        b.nextBtnWrap.setOnClickListener(new PrayerClickListener(this, 2));
        b.chatBtn.setOnClickListener(new PrayerClickListener(this, 3));
        b.favBtn.setOnClickListener(new PrayerClickListener(this, 4));

        // ─── Mood slider ───
        b.moodSlider.setOnMoodChanged(new MoodChangeListener(this, 0));

        // ─── Initial step ───
        if (!adapterReady) {
            onStepSelected(binding.pagerPrayer.getCurrentItem());
        }
        updateFavouriteIcon();

        // ─── Audio ───
        if (holyCalendar) return;
        keepAwakeActive = KeepAwakeHelper.isActive();
        if (keepAwakeActive) {
            KeepAwakeHelper.suspend();
        }
        // MediaPlayer.create returns null on failure, so the calls after it would throw. The catch
        // turns any failure into a null player, which the lifecycle methods check.
        try {
            player = MediaPlayer.create(this, R.raw.prayer);
            player.setLooping(true);
            player.setVolume(0.6f, 0.6f);
            player.start();
        } catch (Throwable ignored) {
            player = null;
        }
    }

    private void failMissingView(View view, int id) {
        // The resource name of the missing id is added to the reported message, so the failing
        // view can be identified.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Music pauses while the activity is not in the foreground and resumes in onResume. Both
        // skip the call when no player was created.
        if (player != null) player.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("bvpage", "enter PrayerActivity");
        if (player != null) player.start();
    }

    @Override
    public final void onDestroy() {
        // Log step on exit
        int step = currentStepIndex();
        PageEventLogger.log("last_step",
                step != 0 ? step != 1 ? step != 2 ? "daily_prayer" : "daily_devotional" : "daily_verse" : "daily_connection",
                "today_prayer_page", "close");
        if (instance == this) instance = null;
        // Drops every pending callback and message on this handler, so none run after the activity
        // is gone.
        handler.removeCallbacksAndMessages(null);
        if (player != null) player.release();
        player = null;
        // Keep-awake is restored only if onCreate suspended it.
        if (keepAwakeActive) {
            KeepAwakeHelper.restore();
            keepAwakeActive = false;
        }
        super.onDestroy();
    }

    // ════════════════════════════════════════
    // ═══════  Core Logic Methods  ═══════
    // ════════════════════════════════════════

    public final void restoreScrollPosition() {
        // Runs at most once, and only when the today-flow adapter is set and the pager has a width
        // greater than 0. Later calls from layout or post callbacks do nothing.
        if (initialScrollDone || !adapterReady || binding.pagerPrayer.getWidth() <= 0) return;
        programmaticScroll = true;
        binding.pagerPrayer.setCurrentItem(targetPage, false);
        programmaticScroll = false;
        initialScrollDone = true;
        // The step is passed on explicitly, so the page shown after the jump always gets its
        // title, buttons and progress set.
        onStepSelected(binding.pagerPrayer.getCurrentItem());
    }

    public final Map buildCalendarParams() {
        // Returns null outside calendar mode, so callers can use the null result to skip logging.
        // Missing date or title become empty strings.
        if (!holyCalendar) return null;
        return MapsKt.mapOf(
                new KeyValuePair("time", dateKey != null ? dateKey : ""),
                new KeyValuePair("festival", festivalTitle != null ? festivalTitle : ""));
    }

    public final void onStepSelected(int step) {
        EmptyParams params = EmptyParams.INSTANCE;

        if (holyCalendar) {
            // In calendar mode the reference row shows only when the reference is not blank, and
            // the favourite button stays hidden.
            setNavVisible(!StringUtils.isBlank(reference), false);
            return;
        }
        if (prayerOnly) {
            setNavVisible(false, false);
            binding.moodSlider.setVisibility(View.GONE);
            return;
        }

        // Detect today's prayer step changes
        int tm = step == 0 ? 3 : step == 1 ? 0 : step == 2 ? 1 : step == 3 ? 2 : step == 4 ? 3 : 0;
        // The tip is shown only on a real step change (todayStep is -1 before the first call) and
        // only once overall, because the "showed_tip" preference is set before showing it.
        if (todayStep >= 0 && todayStep != tm) {
            DailyTipView tip = binding.dailyTip;
            if (!Providers.defaultFactory.getBoolean("showed_tip", false)) {
                Providers.defaultFactory.putBoolean("showed_tip", true);
                tip.setVisibility(View.VISIBLE);
                tip.dismissCount = 0;
                AnimatorSet anim = tip.slideAnimator;
                if (anim != null) anim.cancel();
                tip.showTip();
            }
        }
        todayStep = tm;

        if (todayMode) {
            // getOrNull returns null when the step index is outside the default card id list,
            // which skips all card and progress tracking for that step.
            String catId = (String) ListUtils.getOrNull(tm, DailyCheckinStateStore.DEFAULT_CARD_IDS);
            if (catId != null) {
                // Expand/collapse today card on first visit to this step
                PrefsStore prefs = Providers.defaultFactory;
                String dateKey = java.time.LocalDate.now().format(
                        java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd"));
                DailyCheckinStateStore store = new DailyCheckinStateStore(prefs, dateKey);
                // On the first visit to a card on a given yyyyMMdd date, it is marked exposed and
                // collapsed and saved. A reminder is also scheduled whenever the card was not yet
                // exposed.
                if (!Intrinsics.areEqual(store.exposedStates.get(catId), Boolean.TRUE)) {
                    if (!Intrinsics.areEqual(store.exposedStates.get(catId), Boolean.TRUE)) {
                        store.exposedStates.put(catId, Boolean.TRUE);
                        store.collapsedStates.put(catId, Boolean.TRUE);
                        store.save();
                    }
                    ReminderScheduler.scheduleReminder(this, true);
                }
                // Each step is counted and logged as shown only once, so the completed count is
                // the number of distinct steps seen, at most four.
                if (!progressTracker.completed.contains(tm)) {
                    progressTracker.completed.add(tm);
                    DebugLogger.log("today_" + HomeFragment.CATEGORIES.get(tm), "show", params);
                }
                updateProgress();
                // Four distinct steps finish the flow. fetchCollectionStatus repeats these guards
                // and also requires a positive sourceId.
                if (progressTracker.completed.size() >= 4 && !fetchInProgress
                        && !alreadyPrayed && !fromFavourite) {
                    fetchCollectionStatus();
                }
            }
        }

        // Title
        binding.prayerTitle.setText(switch (tm) {
            case 1 -> getString(R.string.daily_verse);
            case 2 -> getString(R.string.daily_devotional);
            case 3 -> getString(R.string.daily_prayer_literal);
            default -> getString(R.string.daily_connection_literal);
        });

        binding.moodSlider.setVisibility(View.GONE);

        // Only the verse (1) and devotional (2) steps show the reference row and favourite button.
        boolean isVisible = tm == 1 || tm == 2;
        setNavVisible(isVisible, isVisible);

        // The arrow shows until four steps are seen; after that, or outside today mode, the button
        // reads Done. The "today_done" event is logged only for today-tab launches, and only once.
        if (todayMode && progressTracker.completed.size() < 4) {
            binding.nextBtn.setText("");
            binding.nextArrow.setVisibility(View.VISIBLE);
            binding.nextBtnWrap.setContentDescription(getString(R.string.Next));
        } else {
            binding.nextBtn.setText(getString(R.string.Done));
            binding.nextArrow.setVisibility(View.GONE);
            if (todayMode && getIntent().getBooleanExtra("fromTodayTab", false)
                    && !doneTracked) {
                doneTracked = true;
                DebugLogger.log("today_done", "show", params);
            }
        }

        updateProgress();
        updateFavouriteIcon();
    }

    public final int currentStepIndex() {
        // Fixed indices for the single-page modes: calendar counts as step 2 and prayer-only as
        // step 3. Otherwise the pager position maps as in onStepSelected, so position 1 falls to
        // the default and gives 0.
        if (holyCalendar) return 2;
        if (prayerOnly) return 3;
        int p = binding.pagerPrayer.getCurrentItem();
        return switch (p) {
            case 0 -> 3;
            case 2 -> 1;
            case 3 -> 2;
            case 4 -> 3;
            default -> 0;
        };
    }

    public final CollectionState currentCollection() {
        // Returns null for steps without a collection, which makes updateFavouriteIcon show the
        // unselected star.
        return switch (currentStepIndex()) {
            case 1 -> scriptureCollection;
            case 2 -> chapterCollection;
            default -> null;
        };
    }

    public final void setNavVisible(boolean barVisible, boolean showReference) {
        binding.referenceRow.setVisibility(barVisible ? View.VISIBLE : View.GONE);
        // The favourite button needs both flags true, so the row can show on its own, as in
        // calendar mode.
        binding.favBtn.setVisibility(barVisible && showReference ? View.VISIBLE : View.GONE);
        if (barVisible) binding.referenceLabel.setText(reference);
    }

    public final void updateProgress() {
        if (holyCalendar || prayerOnly) return;
        int done = progressTracker.completed.size();
        int total = 4;
        // Integer percentage of the four steps, so 3 seen gives 300 / 4 = 75 and 1 seen gives 25.
        int pct = done * 100 / total;
        binding.progressPercent.setText(pct + "%");
        // The fill update is posted, so it runs once the view has been laid out, with the same
        // done and total counts.
        binding.progressFill.post(new DeferredStepRunnable(done, total, this));
    }

    public final void updateFavouriteIcon() {
        CollectionState collection = currentCollection();
        boolean starred = collection != null && collection.starred;
        binding.favBtn.setImageResource(starred ? R.drawable.prayer_star_sel : R.drawable.prayer_star_def);
    }

    public final void saveTodayState(int state) {
        // -1 is the "no state" value also used when reading the saved state, so it is never
        // stored.
        if (state == -1) return;
        // Two date formats are used: the saved step uses DatePrefs.dateFormat in its key, while
        // the coroutine gets a separate yyyyMMdd string.
        String dateKey = DateTimeFormatter.ofPattern("yyyyMMdd").format(LocalDate.now());
        DatePrefs.store.saveStep(state, "today_state_" + LocalDate.now().format(DatePrefs.dateFormat));
        ReminderScheduler.scheduleReminder(this, true);

        CoroutineLauncher.launch(LifecycleScope.forActivity(this), null, null,
                new CollectionCancelCoroutine(this, dateKey, state, null, 2), 3);
    }

    public final void fetchCollectionStatus() {
        // fetchInProgress blocks a second launch while it is set. Already prayed, favourite, or
        // missing-source sessions never fetch.
        if (fetchInProgress || alreadyPrayed || fromFavourite || sourceId <= 0) return;
        fetchInProgress = true;
        String todayDate = DateTimeFormatter.ofPattern("yyyyMMdd").format(LocalDate.now());
        ReminderScheduler.scheduleReminder(this, true);

        CoroutineLauncher.launch(LifecycleScope.forActivity(this), null, null,
                new GlanceActionRunner(this, todayDate, null, 13), 3);
    }
}
