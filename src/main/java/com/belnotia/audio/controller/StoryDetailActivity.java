/*
 * Shows one story plan, chosen by the "plan_id" intent extra, as a list of days with back, share
 * and start-plan buttons. onCreate binds the layout, configures the list, click listeners and
 * insets, sizes the background image, places the content container off screen, registers a
 * receiver for day-status broadcasts and then launches the initial load in the activity's
 * lifecycle scope. openDayReading records the plan ID when the view model reports FREE status,
 * logs the click and opens StoryReadingActivity with the chosen day serialized to JSON. onDestroy
 * unregisters the receiver that onCreate registered.
 */
package com.belnotia.audio.controller;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnotia.audiobook.R;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.ApiClient;
import unnamed.ApiFactory;
import unnamed.AppRepository;
import unnamed.BaseActivity;
import unnamed.ChatAdapter;
import unnamed.ChatListener;
import unnamed.CommonUtilsKt;
import unnamed.DayPlan;
import unnamed.DayStatusReceiver;
import unnamed.DebugLogger;
import unnamed.EdgeToEdgeUtils;
import unnamed.ErrorReporter;
import unnamed.FifoCache;
import unnamed.FlowCollectHelper;
import unnamed.FontLoader;
import unnamed.InitialLoadSuspend;
import unnamed.Gson;
import unnamed.LifecycleScope;
import unnamed.ListUtils;
import unnamed.PrefsStore;
import unnamed.Providers;
import unnamed.RecyclerScrollListener;
import unnamed.StoryDayItem;
import unnamed.StoryDetail;
import unnamed.StoryDetailBinding;
import unnamed.StoryDetailClickListener;
import unnamed.StoryItemClickHandler;
import unnamed.StoryStatus;
import unnamed.SynchronizedLazy;
import unnamed.UiCallbacks;
import unnamed.ViewBinder;
import unnamed.ViewInsets;
import unnamed.ViewTags;

public final class StoryDetailActivity extends BaseActivity {

    public static final int DEFAULT_STATE;
    public StoryDetailBinding binding;
    /**
     * Built in the constructor over the default preferences store; openDayReading reads its status
     * and writes through its prefs.
     */
    public final FifoCache viewModel;
    public final AppRepository coroutineScope;
    /**
     * Read from "plan_id" with 0 as the default; openDayReading sends it both as the "plan_id"
     * extra and as the logged "card_id".
     */
    public int planId;
    /**
     * Display width in pixels, captured in onCreate and also used as the background image height.
     */
    public int screenWidth;
    public int selectedIndex;
    /**
     * Null until set, in which case openDayReading falls back to an empty cover URL.
     */
    public StoryDetail storyInfo;
    public ChatAdapter detailAdapter;
    /**
     * Kept so onDestroy can unregister it; it stays null when onCreate fails before registration.
     */
    public DayStatusReceiver dayStatusReceiver;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * viewModel and the repository are final and built here, so they exist before onCreate or any
     * click handler runs.
     */
    public StoryDetailActivity() {
        super();
        Object companion = FifoCache.Companion;
        PrefsStore prefs = Providers.defaultFactory;
        PrefsStore store = Providers.defaultFactory;
        viewModel = new FifoCache(store);
        SynchronizedLazy clientLazy = ApiClient.lazyInstance;
        ApiClient client = ApiFactory.getApiClient();
        coroutineScope = new AppRepository(client, 2);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeUtils.enableEdgeToEdge(getWindow());
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_story_detail, null, false);
        // Before each lookup, missingId is set to the ID being checked, so the failure message
        // names the first absent view in the order backBtn, bgImage, contentBackground,
        // detailList, navBar, shareBtn, startPlanBtn.
        int missingId = R.id.backBtn;
        ImageButton backBtn = (ImageButton) ViewBinder.findChildViewById(view, R.id.backBtn);
        if (backBtn != null) {
            missingId = R.id.bgImage;
            ImageView bgImage = (ImageView) ViewBinder.findChildViewById(view, R.id.bgImage);
            if (bgImage != null) {
                missingId = R.id.contentBackground;
                View contentBackground = ViewBinder.findChildViewById(view, R.id.contentBackground);
                if (contentBackground != null) {
                    missingId = R.id.detailList;
                    RecyclerView detailList = (RecyclerView) ViewBinder.findChildViewById(view, R.id.detailList);
                    if (detailList != null) {
                        missingId = R.id.navBar;
                        FrameLayout navBar = (FrameLayout) ViewBinder.findChildViewById(view, R.id.navBar);
                        if (navBar != null) {
                            missingId = R.id.shareBtn;
                            ImageButton shareBtn = (ImageButton) ViewBinder.findChildViewById(view, R.id.shareBtn);
                            if (shareBtn != null) {
                                missingId = R.id.startPlanBtn;
                                TextView startPlanBtn = (TextView) ViewBinder.findChildViewById(view, R.id.startPlanBtn);
                                if (startPlanBtn != null) {
                                    FrameLayout root = (FrameLayout) view;
                                    StoryDetailBinding detailBinding = new StoryDetailBinding();
                                    detailBinding.root = root;
                                    detailBinding.backBtn = backBtn;
                                    detailBinding.bgImage = bgImage;
                                    detailBinding.contentBackground = contentBackground;
                                    detailBinding.detailList = detailList;
                                    detailBinding.navBar = navBar;
                                    detailBinding.shareBtn = shareBtn;
                                    detailBinding.startPlanBtn = startPlanBtn;
                                    binding = detailBinding;
                                    setContentView(root);
                                    planId = getIntent().getIntExtra("plan_id", 0);

                                    // The adapter gets click-handler variant 0, and a second
                                    // instance with variant 1 later handles status broadcasts.
                                    detailAdapter = new ChatAdapter(
                                            new StoryItemClickHandler(this, 0),
                                            new ChatListener(5, this)
                                    );
                                    ((RecyclerView) binding.detailList).setLayoutManager(new LinearLayoutManager(this, 1, false));
                                    ((RecyclerView) binding.detailList).setAdapter(detailAdapter);

                                    ((TextView) binding.startPlanBtn).setTypeface(FontLoader.getRegularTypeface());

                                    ((ImageButton) binding.backBtn).setOnClickListener(new StoryDetailClickListener(this, 0));
                                    ((ImageButton) binding.shareBtn).setOnClickListener(new StoryDetailClickListener(this, 1));
                                    ((TextView) binding.startPlanBtn).setOnClickListener(new StoryDetailClickListener(this, 2));

                                    // 处理状态栏/导航栏安全区
                                    FrameLayout rootView = (FrameLayout) binding.root;
                                    UiCallbacks insetsCallback = new UiCallbacks(5, this);
                                    WeakHashMap viewTags = ViewTags.tags;
                                    ViewInsets.setInsetsListener(rootView, insetsCallback);

                                    // Setting the height to the screen width makes the background
                                    // square; on a 1080-pixel-wide screen it is 1080 pixels tall,
                                    // and requestLayout applies the change.
                                    screenWidth = getResources().getDisplayMetrics().widthPixels;
                                    ((ImageView) binding.bgImage).getLayoutParams().height = screenWidth;
                                    ((ImageView) binding.bgImage).requestLayout();

                                    // 内容容器初始位于屏幕下方
                                    ((View) binding.contentBackground).setTranslationY(getResources().getDisplayMetrics().heightPixels);

                                    ((RecyclerView) binding.detailList).addOnScrollListener(new RecyclerScrollListener(5, this));

                                    // This receiver reacts only to the storyDayStatusChanged
                                    // action and passes events to handler variant 1.
                                    StoryItemClickHandler statusHandler = new StoryItemClickHandler(this, 1);
                                    DayStatusReceiver receiver = new DayStatusReceiver(5, statusHandler);
                                    IntentFilter filter = new IntentFilter("com.belnotia.audio.storyDayStatusChanged");
                                    FlowCollectHelper.registerReceiver(this, receiver, filter, 4);
                                    // Stored only after registration succeeds, so onDestroy never
                                    // unregisters a receiver that was not registered.
                                    dayStatusReceiver = receiver;

                                    // The initial load is launched only after every view, the
                                    // adapter and the receiver are set up.
                                    CommonUtilsKt.createSharedState(
                                            LifecycleScope.forActivity(this), null, null,
                                            new InitialLoadSuspend(this, null, 12),
                                            3
                                    );
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is absent, because every successful path returns earlier.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void openDayReading(DayPlan day, int startIdx) {
        int planId = this.planId;
        FifoCache vm = this.viewModel;
        // Only FREE status stores the plan ID under the free-ID key; any other status leaves that
        // preference unchanged.
        if (vm.getStatus().equals(StoryStatus.FREE)) {
            ((PrefsStore) vm.prefs).putInt(planId, "ExploreStoryViewController_free_id");
        }

        StoryDetail detail = this.storyInfo;
        // Missing detail or a null cover both become an empty string, so the cover URL extra is
        // never null.
        String coverUrl = detail != null ? detail.getCoverUrl() : null;
        if (coverUrl == null) coverUrl = "";

        DebugLogger logger = DebugLogger.INSTANCE;
        Map params = Collections.singletonMap("card_id", this.planId);
        DebugLogger.log("explore_featureCard", "click", params);

        int startedPlanId = this.planId;
        // When no item is found at startIdx, entry_item_id is sent as -1 instead of a story ID.
        StoryDayItem item = (StoryDayItem) ListUtils.getOrNull(startIdx, day.getItems());
        int startedItemId = item != null ? item.getStoryId() : -1;

        // The day travels as Gson JSON, so the reading screen receives the whole day, not just an
        // ID.
        Intent intent = new Intent(this, StoryReadingActivity.class)
                .putExtra("plan_id", startedPlanId)
                .putExtra("day_json", new Gson().toJson(day))
                .putExtra("start_index", startIdx)
                .putExtra("cover_url", coverUrl)
                .putExtra("entry_item_id", startedItemId);
        startActivity(intent);
    }

    @Override
    public final void onDestroy() {
        DayStatusReceiver receiver = this.dayStatusReceiver;
        if (receiver != null) {
            // Unregistered only when onCreate got far enough to register it.
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("bvpage", "enter StoryDetailActivity");
    }

}
