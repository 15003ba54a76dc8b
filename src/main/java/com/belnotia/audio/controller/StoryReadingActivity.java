/*
 * Drives a paged story reader that shows one chapter's items in a ViewPager2, tracks the reader's
 * position with a progress bar and a next button, and starts a background load for more content.
 * onCreate builds the view binding, reads the chapter, plan id, start index and cover URL from the
 * launching intent, wires the pager and its page callback, and launches an initial load.
 * updateNavigation is the shared step for position changes: it records the page, refreshes
 * progress and next-button state, then calls loadNextPage. That method uses the loadInFlight flag
 * and the chapter's completed state so that only one load is started at a time.
 */
package com.belnotia.audio.controller;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.belnotia.audiobook.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractMapHelper;
import unnamed.ActivityPageCallback;
import unnamed.AppRepository;
import unnamed.BaseActivity;
import unnamed.BindingViews;
import unnamed.t90;
import unnamed.Chapter;
import unnamed.ClientFactory;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.CoroutineLauncher;
import unnamed.DebugLogger;
import unnamed.DimensUtils;
import unnamed.EmptyList;
import unnamed.Exceptions;
import unnamed.FloatMath;
import unnamed.Fonts;
import unnamed.ImageFetcher;
import unnamed.ImageFetchers;
import unnamed.InitialLoadSuspend;
import unnamed.HomeAdapter;
import unnamed.ImageRequestBuilder;
import unnamed.InsetsControllerApi30;
import unnamed.Intrinsics;
import unnamed.KeyValue;
import unnamed.KeyboardController;
import unnamed.LegacyInsetsController;
import unnamed.LifecycleScopes;
import unnamed.MapCapacity;
import unnamed.OnClickHandler;
import unnamed.StoryDayItem;
import unnamed.SharedCache;
import unnamed.StoryReadingBinding;
import unnamed.ReaderLoadCoroutine;
import unnamed.StringUtils;
import unnamed.UiCallbacks;
import unnamed.ViewHelper;
import unnamed.ViewInsets;

public final class StoryReadingActivity extends BaseActivity {
   /**
    * Constant set to 0 in the static initializer and not written again in this class.
    */
   public static final int INITIAL_OFFSET;
   public boolean hasAutoAdvanced;
   /**
    * Set to true by loadNextPage just before it launches a load, and checked there first, so a
    * second load is not started while this stays true.
    */
   public boolean loadInFlight;
   /**
    * Zero-based index of the page last passed to updateNavigation; onCreate seeds it from
    * startIndex.
    */
   public int currentPage;
   public int startIndex;
   /**
    * Filled only in onCreate from the "day_json" extra; every other method reads it after a null
    * check that throws if onCreate has not set it yet.
    */
   public Chapter dayList;
   public int planId;
   public StoryReadingBinding binding;
   public final AppRepository scope;
   public final t90 jsonParser;
   public final HomeAdapter pagerAdapter;
   public String coverUrl;
   /**
    * Starts as the shared empty list, so updateNavigation does nothing until another list is put
    * here.
    */
   public List<StoryDayItem> pages;
   public final ActivityPageCallback pageChangeCallback;

   static {
      INITIAL_OFFSET = 0;
   }

   public StoryReadingActivity() {
      // Created with the activity instance, so it is ready before onCreate runs.
      this.scope = new AppRepository(ClientFactory.getClient(), 2);
      this.jsonParser = new t90();
      this.pagerAdapter = new HomeAdapter();
      this.coverUrl = "";
      this.pages = (List<StoryDayItem>) EmptyList.EMPTY;
      this.pageChangeCallback = new ActivityPageCallback(7, this);
   }

   /**
    * Moves the reader to the given zero-based page. It updates the progress bar and next button,
    * then hands the same index to loadNextPage; if no pages are loaded yet, it returns without
    * changing currentPage.
    */
   public final void updateNavigation(int index) {
      if (this.pages.isEmpty()) {
         return;
      }
      this.currentPage = index;
      StoryReadingBinding progressBinding = this.binding;
      if (progressBinding == null) {
         // Each binding access repeats this guard; if throwUninitialized ever returned, the
         // following throw null would still stop the method before the view is touched.
         Intrinsics.throwUninitialized("binding");
         throw null;
      }
      ProgressBar progressBar = progressBinding.progressBar;
      int size = this.pages.size();
      float fullAlpha = 1.0F;
      // Progress uses a 0 to 1000 scale: the count of pages reached divided by the total, clamped
      // to [0, 1]. For index 2 of 5 pages, 3 / 5 = 0.6, so the value is 600; the size > 0 test
      // avoids dividing by zero.
      progressBar.setProgress(DimensUtils.roundToInt((size > 0 ? FloatMath.clamp((float) (index + 1) / size, 0.0F, 1.0F) : 0.0F) * 1000.0F));
      // The next button is disabled on the last page
      int pageCount = this.pages.size();
      boolean isLastPage;
      // For 5 pages, indexes 4 and above count as last (4 >= 5 - 1), so the button is disabled;
      // index 3 keeps it enabled.
      if (pageCount > 0) {
         isLastPage = true;
         if (index < pageCount - 1) {
            isLastPage = false;
         }
      } else {
         isLastPage = false;
      }
      StoryReadingBinding enabledBinding = this.binding;
      if (enabledBinding == null) {
         Intrinsics.throwUninitialized("binding");
         throw null;
      }
      View nextButton = enabledBinding.nextButton;
      boolean canGoNext = !isLastPage;
      // Enabled, clickable and alpha are all set from the same flag, so the button both looks
      // dimmed (0.3) and ignores taps on the last page.
      nextButton.setEnabled(canGoNext);
      StoryReadingBinding clickableBinding = this.binding;
      if (clickableBinding == null) {
         Intrinsics.throwUninitialized("binding");
         throw null;
      }
      clickableBinding.nextButton.setClickable(canGoNext);
      StoryReadingBinding alphaBinding = this.binding;
      if (alphaBinding == null) {
         Intrinsics.throwUninitialized("binding");
         throw null;
      }
      alphaBinding.nextButton.setAlpha(isLastPage ? 0.3F : fullAlpha);
      this.loadNextPage(index);
   }

   /**
    * Starts a background load only when none is running, the chapter is not completed, and
    * currentPage lies in [0, item count). The bound is the chapter's item count, not the size of
    * pages. The argument is used only for that range check; the id sent to the coroutine comes
    * from startIndex.
    */
   public final void loadNextPage(int currentPage) {
      // Flag and completed state are read before the item count, so a missing dayList throws
      // before any state changes.
      boolean inFlight = this.loadInFlight;
      Chapter chapter = this.dayList;
      if (chapter == null) {
         Intrinsics.throwUninitialized("dayList");
         throw null;
      }
      boolean completed = chapter.isCompleted();
      Chapter sizeChapter = this.dayList;
      if (sizeChapter == null) {
         Intrinsics.throwUninitialized("dayList");
         throw null;
      }
      int size = sizeChapter.getItems().size();
      if (!inFlight && !completed && currentPage >= 0 && currentPage < size) {
         // Set before the id lookup and launch, so a second call before the load finishes fails
         // the guard above.
         this.loadInFlight = true;
         Chapter itemsChapter = this.dayList;
         if (itemsChapter == null) {
            Intrinsics.throwUninitialized("dayList");
            throw null;
         }
         Iterable<StoryDayItem> items = itemsChapter.getItems();
         // Copies the story id of every chapter item, keeping item order, so ids can be looked up
         // by position.
         ArrayList<Integer> storyIds = new ArrayList<>(CollectionUtils2.estimateSize(items));
         for (StoryDayItem paragraph : items) {
            storyIds.add(Integer.valueOf(paragraph.getStoryId()));
         }
         // Chooses an id from the list using startIndex; when this yields null, no coroutine is
         // launched.
         Integer storyId = (Integer) CollectionUtils.firstAtOrAfter(this.startIndex, storyIds);
         if (storyId != null) {
            int storyIdValue = storyId;
            // Launched in a scope obtained from this activity, with the activity and the chosen
            // story id passed to the load.
            CoroutineLauncher.launch(LifecycleScopes.of(this), null, null, new ReaderLoadCoroutine(this, storyIdValue, null, 6), 3);
            return;
         }
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Runs before super.onCreate, so the window is prepared before the base class does its own
      // creation work.
      ViewHelper.prepareWindow(this.getWindow());
      super.onCreate(savedInstanceState);
      View view = this.getLayoutInflater().inflate(R.layout.activity_story_reading, null, false);
      // Holds the id being looked up at each step of the chain below; if a lookup returns null,
      // the failure at the end reports this id. For example, if navBar is absent, missingId is
      // still R.id.navBar when the chain exits.
      int missingId = R.id.backBtn;
      ImageButton backButton = (ImageButton) BindingViews.findViewById(view, R.id.backBtn);
      if (backButton != null) {
         missingId = R.id.bgImage;
         ImageView bgImage = (ImageView) BindingViews.findViewById(view, R.id.bgImage);
         if (bgImage != null) {
            missingId = R.id.bgMask;
            View bgMask = BindingViews.findViewById(view, R.id.bgMask);
            if (bgMask != null) {
               missingId = R.id.buttonRow;
               LinearLayout buttonRow = (LinearLayout) BindingViews.findViewById(view, R.id.buttonRow);
               if (buttonRow != null) {
                  missingId = R.id.completeBtn;
                  TextView completeButton = (TextView) BindingViews.findViewById(view, R.id.completeBtn);
                  if (completeButton != null) {
                     missingId = R.id.navBar;
                     FrameLayout navBar = (FrameLayout) BindingViews.findViewById(view, R.id.navBar);
                     if (navBar != null) {
                        missingId = R.id.nextBtn;
                        ImageButton nextButton = (ImageButton) BindingViews.findViewById(view, R.id.nextBtn);
                        if (nextButton != null) {
                           missingId = R.id.progressBar;
                           ProgressBar progressBar = (ProgressBar) BindingViews.findViewById(view, R.id.progressBar);
                           if (progressBar != null) {
                              missingId = R.id.readingPager;
                              ViewPager2 readingPager = (ViewPager2) BindingViews.findViewById(view, R.id.readingPager);
                              if (readingPager != null) {
                                 FrameLayout rootLayout = (FrameLayout) view;
                                 // Built only after every required view was found; the binding is
                                 // published to the field before any other method can use it.
                                 this.binding = new StoryReadingBinding(rootLayout, backButton, bgImage, bgMask,
                                         buttonRow, completeButton, navBar, nextButton, progressBar, readingPager);
                                 this.setContentView(rootLayout);
                                 // Intent extras set up state: plan_id and start_index default to
                                 // 0, and a missing cover_url becomes "" so later trimming never
                                 // sees null.
                                 this.planId = this.getIntent().getIntExtra("plan_id", 0);
                                 String jsonString = this.getIntent().getStringExtra("day_json");
                                 // Converts the "day_json" extra into a Chapter; every later use
                                 // of dayList depends on this result.
                                 Object parsed = this.jsonParser.fromJson(jsonString, Chapter.class);
                                 this.dayList = (Chapter) parsed;
                                 this.startIndex = this.getIntent().getIntExtra("start_index", 0);
                                 String coverExtra = this.getIntent().getStringExtra("cover_url");
                                 this.coverUrl = coverExtra == null ? "" : coverExtra;
                                 // The reader opens on the page given by start_index, and
                                 // loadNextPage later uses the same index to choose its story id.
                                 this.currentPage = this.startIndex;
                                 StoryReadingBinding typefaceBinding = this.binding;
                                 if (typefaceBinding == null) {
                                    Intrinsics.throwUninitialized("binding");
                                    throw null;
                                 }
                                 typefaceBinding.titleText.setTypeface(Fonts.getRegularTypeface());
                                 StoryReadingBinding backBinding = this.binding;
                                 if (backBinding == null) {
                                    Intrinsics.throwUninitialized("binding");
                                    throw null;
                                 }
                                 // The three click handlers share one handler type, told apart by
                                 // the index passed (0, 1, 2).
                                 backBinding.prevButton.setOnClickListener(new OnClickHandler(this, 0));
                                 StoryReadingBinding completeBinding = this.binding;
                                 if (completeBinding == null) {
                                    Intrinsics.throwUninitialized("binding");
                                    throw null;
                                 }
                                 completeBinding.titleText.setOnClickListener(new OnClickHandler(this, 1));
                                 StoryReadingBinding nextBinding = this.binding;
                                 if (nextBinding == null) {
                                    Intrinsics.throwUninitialized("binding");
                                    throw null;
                                 }
                                 nextBinding.nextButton.setOnClickListener(new OnClickHandler(this, 2));
                                 Window window = this.getWindow();
                                 View decorView = this.getWindow().getDecorView();
                                 KeyboardController keyboardController = new KeyboardController(decorView);
                                 AbstractMapHelper insetsHelper;
                                 // On API 30 and above the platform WindowInsetsController is
                                 // wrapped; older versions use the window-based controller. Both
                                 // get the same keyboard controller and receive the same
                                 // light-bars call.
                                 if (Build.VERSION.SDK_INT >= 30) {
                                    InsetsControllerApi30 controllerApi30 = new InsetsControllerApi30(window.getInsetsController(), keyboardController);
                                    insetsHelper = controllerApi30;
                                    controllerApi30.window = window;
                                 } else {
                                    insetsHelper = new LegacyInsetsController(window, keyboardController);
                                 }
                                 // Passing false turns off light system-bar appearance.
                                 insetsHelper.setLightSystemBars(false);
                                 int cardId = this.planId;
                                 Chapter chapter = this.dayList;
                                 if (chapter == null) {
                                    Intrinsics.throwUninitialized("dayList");
                                    throw null;
                                 }
                                 KeyValue[] params = new KeyValue[2];
                                 String cardTitle = chapter.getCardTitle();
                                 Integer cardIdValue = cardId;
                                 params[0] = new KeyValue("card_id", cardIdValue);
                                 params[1] = new KeyValue("card_title", cardTitle);
                                 // Logs a "show" event whose parameter map holds card_id and
                                 // card_title, taken from the plan id and the parsed chapter.
                                 DebugLogger.log("explore_featureCard", "show", MapCapacity.pairsToMap(params));
                                 StoryReadingBinding adapterBinding = this.binding;
                                 if (adapterBinding == null) {
                                    Intrinsics.throwUninitialized("binding");
                                    throw null;
                                 }
                                 adapterBinding.readingPager.setAdapter(this.pagerAdapter);
                                 StoryReadingBinding limitBinding = this.binding;
                                 if (limitBinding == null) {
                                    Intrinsics.throwUninitialized("binding");
                                    throw null;
                                 }
                                 // Keeps one page on each side of the visible page attached, so
                                 // neighbours are ready for a swipe.
                                 limitBinding.readingPager.setOffscreenPageLimit(1);
                                 StoryReadingBinding callbackBinding = this.binding;
                                 if (callbackBinding == null) {
                                    Intrinsics.throwUninitialized("binding");
                                    throw null;
                                 }
                                 // Registered after the adapter is set, so position changes from
                                 // the adapter's pages go to the shared page callback.
                                 callbackBinding.readingPager.registerOnPageChangeCallback(this.pageChangeCallback);
                                 StoryReadingBinding insetsBinding = this.binding;
                                 if (insetsBinding == null) {
                                    Intrinsics.throwUninitialized("binding");
                                    throw null;
                                 }
                                 FrameLayout insetsRoot = insetsBinding.root;
                                 UiCallbacks insetsCallback = new UiCallbacks(6, this);
                                 // Inset handling is attached to the root layout through a
                                 // callback object built with this activity.
                                 ViewInsets.setOnApplyInsets(insetsRoot, insetsCallback);
                                 // Whitespace is trimmed, and a blank result becomes null so no
                                 // image request is made for a missing or empty URL.
                                 String trimmedUrl = StringUtils.trim(this.coverUrl).toString();
                                 if (trimmedUrl.length() <= 0) {
                                    trimmedUrl = null;
                                 }
                                 Uri coverUri;
                                 if (trimmedUrl != null) {
                                    coverUri = Uri.parse(trimmedUrl);
                                 } else {
                                    coverUri = null;
                                 }
                                 if (coverUri != null) {
                                    String scheme = coverUri.getScheme();
                                    // A URI with no scheme, such as a bare relative path, is
                                    // skipped, so only URIs that name a scheme are fetched.
                                    if (scheme != null && scheme.length() != 0) {
                                       StoryReadingBinding coverBinding = this.binding;
                                       if (coverBinding == null) {
                                          Intrinsics.throwUninitialized("binding");
                                          throw null;
                                       }
                                       ImageView coverImage = coverBinding.coverImage;
                                       ImageFetcher loader = ImageFetchers.of(coverImage.getContext());
                                       ImageRequestBuilder requestBuilder = new ImageRequestBuilder(coverImage.getContext());
                                       requestBuilder.data = coverUri;
                                       requestBuilder.into(coverImage);
                                       // The same placeholder drawable is shown while loading and
                                       // on error, so a failed fetch looks like a pending one.
                                       requestBuilder.placeholder(R.drawable.list_placeholder);
                                       requestBuilder.errorRes = R.drawable.list_placeholder;
                                       loader.load(requestBuilder.build());
                                    }
                                 }
                                 // Starts the first content load in a scope obtained from this
                                 // activity, after the pager, callback and views are ready.
                                 CoroutineLauncher.launch(LifecycleScopes.of(this), null, null, new InitialLoadSuspend(this, null, 13), 3);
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
      // Reached only when one lookup in the chain returned null; the message names that view's
      // resource through missingId.
      Exceptions.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Writes a debug log line under the "bvpage" tag each time the activity resumes, including
      // the first start.
      Log.d("bvpage", "enter StoryReadingActivity");
   }
}
