/*
 * Bundles many unrelated one-argument callbacks into one class: kind picks a branch of invoke, and
 * target is the object that branch casts and acts on. The branches cover self-safe string forms
 * for collections and map entries, list clicks and impressions that log analytics events, pager
 * and tab switches, Bible version selection and a string-resource lookup. Most branches return
 * Unit.INSTANCE. The string forms, the option label and the resource lookup return values instead,
 * and the tab branch returns null after Exhaustive.fail.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import androidx.viewpager2.widget.ViewPager2;

import com.belnotia.audio.controller.BiblePlayerActivity;
import com.belnotia.audio.controller.ChatAIActivity;
import com.belnotia.audio.controller.ChatHistoryActivity;
import com.belnotia.audio.controller.GuideSelectListActivity;
import com.belnotia.audio.controller.MainTabActivity;
import com.belnotia.audio.view.ExploreBannerView;
import com.belnotia.audio.view.TabBarView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ActionDispatcher implements IntCallback {

    /**
     * The options argument is not stored; this constructor always yields the request-completion
     * branch, kind 16.
     */
    public ActionDispatcher(RequestHandle target, RequestHandleOptions options) {
        this.kind = 16;
        this.target = target;
    }

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        String tabName = "explore";
        String fallback = "";
        Object result = null;
        switch (kind) {
            // Printing a placeholder for the collection itself avoids endless recursion when a
            // collection contains itself.
            case 0:
                return obj == (ReadOnlyCollection) this.target ? "(this Collection)" : String.valueOf(obj);

            // Formats one entry as key=value, substituting the placeholder wherever the key or
            // value is the map itself; getClass on the entry throws for a null entry before any
            // formatting.
            case 1: {
                ReadOnlyMap map = (ReadOnlyMap) this.target;
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                Object key;
                StringBuilder builder = new StringBuilder((key = entry.getKey()) == map ? "(this Map)"
                        : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return builder.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }

            // toggles the selected book at the clicked position and refreshes the changed rows
            case 2: {
                SheetFragment storyListSheet = (SheetFragment) this.target;
                Integer position = (Integer) obj;
                int intValue2 = position;
                Unit unit = Unit.INSTANCE;
                // A position of -1 leaves the selection and all rows untouched. Book ids are
                // collected in row order, with -1 standing for a missing id.
                if (intValue2 != -1) {
                    Iterable items = storyListSheet.items;
                    ArrayList bookIds = new ArrayList<>(CollectionUtils.sizeOrDefault(items));
                    for (BibleBookDto bibleBookDto : (Iterable<BibleBookDto>) items) {
                        Integer bookId = bibleBookDto.getBookId();
                        bookIds.add(Integer.valueOf(bookId != null ? bookId.intValue() : -1));
                    }
                    Set current = ExpandedBooks.ids;
                    current.getClass();
                    SelectionUpdate selectionUpdate;
                    if (intValue2 >= 0 && intValue2 < bookIds.size()) {
                        int selectedBookId = ((Number) bookIds.get(intValue2)).intValue();
                        // On the copy, add returning false means the id was already present, so it
                        // is removed instead: with ids {3}, clicking a row whose id is 3 yields {}
                        // and only that row position is refreshed.
                        Set set = ListUtils.copyOf(current);
                        if (!set.add(selectedBookId)) {
                            set.remove(selectedBookId);
                        }
                        selectionUpdate = new SelectionUpdate(set, ViewBinder.singleton(position));
                    } else {
                        // Out-of-range positions keep the current set and refresh no rows.
                        selectionUpdate = new SelectionUpdate(current, EmptyLists.EMPTY);
                    }
                    // The result is written back to the static ExpandedBooks.ids, so the toggle
                    // carries over to later clicks.
                    ExpandedBooks.ids = ListUtils.copyOf(selectionUpdate.selected);
                    Iterator iterator = selectionUpdate.changed.iterator();
                    while (iterator.hasNext()) {
                        int changedPosition = ((Number) iterator.next()).intValue();
                        ItemAdapter itemAdapter = storyListSheet.adapter;
                        if (itemAdapter == null) {
                            GuideState.throwUninitialized("adapter");
                            throw null;
                        }
                        itemAdapter.notifyItemChanged(changedPosition);
                    }
                }
                return unit;
            }

            case 3: {
                ChatHistoryActivity activity = (ChatHistoryActivity) this.target;
                // Switches the pager to the given page with smooth scrolling, throwing if the
                // binding was never set.
                int page = (Integer) obj;
                ChatHistoryBinding binding = activity.binding;
                if (binding == null) {
                    GuideState.throwUninitialized("binding");
                    throw null;
                }
                ((ViewPager2) binding.pager).setCurrentItem(page, true);
                return Unit.INSTANCE;
            }

            case 4: {
                BaseFragment fragment = (ChatHistoryFragment) this.target;
                ChatPrompt prompt = (ChatPrompt) obj;
                prompt.getClass();
                int requestCode = ChatAIActivity.REQUEST_CODE;
                // Opens the chat screen seeded with the prompt text and tagged with the source
                // chat_tab.
                fragment.startActivity(ValueType.createChatIntent(fragment.requireHostContext(), "chat_tab", prompt.text, null, null, null, null, 240));
                return Unit.INSTANCE;
            }

            case 5: {
                CacheEditor editor = (CacheEditor) this.target;
                IOException e = (IOException) obj;
                // Only records that an error happened; the exception itself is dropped.
                editor.hasErrors = true;
                return Unit.INSTANCE;
            }

            case 6: {
                ExploreBannerView bannerView = (ExploreBannerView) this.target;
                int position = (Integer) obj;
                // The adapter position is first mapped to a banner index. Positions that map
                // outside the banner list are ignored, as is a click when no listener is set.
                int realPosition = bannerView.toRealPosition(position);
                if (realPosition >= 0 && realPosition < bannerView.banners.size()) {
                    IntCallback listener = bannerView.onItemClick;
                    if (listener != null) {
                        listener.invoke(bannerView.banners.get(realPosition));
                    }
                }
                return Unit.INSTANCE;
            }

            case 7: {
                BaseFragment fragment = (ExploreListenHistoryFragment) this.target;
                ListenHistoryItem item = (ListenHistoryItem) obj;
                item.getClass();
                Integer contentId = item.getContentId();
                // Content id, chapter, title, subtitle and progress must all be present; if any of
                // them is null the click does nothing, not even the log.
                if (contentId != null) {
                    int contentIdValue = contentId;
                    Integer chapter = item.getChapter();
                    if (chapter != null) {
                        int chapterValue = chapter;
                        String title = item.getTitle();
                        if (title != null) {
                            String subtitle = item.getSubtitle();
                            if (subtitle != null) {
                                Double progress = item.getProgress();
                                if (progress != null) {
                                    double progressValue = progress;
                                    DebugLogger debugLogger = DebugLogger.INSTANCE;
                                    Map map = Collections.singletonMap("content_id", String.valueOf(contentIdValue));
                                    map.getClass();
                                    DebugLogger.log("explore_historyItem", "click", map);
                                    // The release build read an unused launcher static here.
                                    // Playback is started before the player screen is launched.
                                    ReaderState.setPosition(contentIdValue, chapterValue, title, subtitle, null, progressValue, ReadingMode.LISTEN, 16);
                                    boolean running = BiblePlayerActivity.foreground;
                                    fragment.startActivity(PlayerIntents.build(fragment.requireHostContext(), "explore", true));
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 8: {
                // The story list adapter hands a clicked plan to its plan click listener.
                ItemList2 section = (ItemList2) this.target;
                StoryItem plan = (StoryItem) obj;
                // A null plan throws here even when no listener is set.
                plan.getClass();
                IntCallback listener = section.planClickListener;
                if (listener != null) {
                    listener.invoke(plan);
                }
                return Unit.INSTANCE;
            }

            // logs a plan card impression only the first time its id is seen
            case 9: {
                ExploreStoryFragment fragment = (ExploreStoryFragment) this.target;
                StoryItem plan = (StoryItem) obj;
                plan.getClass();
                TypedHolder tracker = fragment.trackedKeys;
                Integer planId = plan.getId();
                // LinkedHashSet.add returns false for an id already seen, so a card scrolling back
                // into view logs nothing; all cards with a null id share one slot.
                if (((LinkedHashSet) tracker.target).add(planId)) {
                    DebugLogger debugLogger = DebugLogger.INSTANCE;
                    KeyValuePair[] pairs = new KeyValuePair[2];
                    Integer loggedPlanId = plan.getId();
                    pairs[0] = new KeyValuePair("plan_id", loggedPlanId);
                    String planTitle = plan.getTitle();
                    pairs[1] = new KeyValuePair("plan_title", planTitle);
                    DebugLogger.log("explore_planCard", "show", MapsKt.pairsToMap(pairs));
                }
                return Unit.INSTANCE;
            }

            case 10: {
                ExploreFragment fragment = (ExploreFragment) this.target;
                int page = (Integer) obj;
                // The release build read an unused ExploreFragment static here.
                DebugLogger debugLogger = DebugLogger.INSTANCE;
                // The page index doubles as the index into ExploreFilters.TYPES, so the pages and
                // the filter types must stay in the same order.
                Map map = Collections.singletonMap("filter_type", ExploreFilters.TYPES.get(page));
                map.getClass();
                DebugLogger.log("explore_filter", "click", map);
                Binder2 binding = fragment.binding;
                // Throws if the binding is null, before the pager is moved.
                binding.getClass();
                ((ViewPager2) binding.pager).setCurrentItem(page, true);
                return Unit.INSTANCE;
            }

            // logs a watch card impression only the first time its type is seen
            case 11: {
                WatchFragment fragment = (WatchFragment) this.target;
                WatchItemDto card = (WatchItemDto) obj;
                card.getClass();
                TypedHolder tracker = fragment.typedHolder;
                String cardType = card.getName();
                // Keys are card names, so two cards with the same name log only once.
                if (((LinkedHashSet) tracker.target).add(cardType)) {
                    DebugLogger debugLogger = DebugLogger.INSTANCE;
                    Map map = Collections.singletonMap("card_type", card.getName());
                    map.getClass();
                    DebugLogger.log("explore_watch_card", "show", map);
                }
                return Unit.INSTANCE;
            }

            // Stores the chosen style index on the dialog.
            case 12:
                ((MoreMenuDialogFragment) this.target).menuStyle = (Integer) obj;
                return Unit.INSTANCE;

            case 13: {
                GuideSelectListActivity activity = (GuideSelectListActivity) this.target;
                int index = (Integer) obj;
                // Maps an option index to its display label.
                return (CharSequence) activity.currentOptionLabels.get(index);
            }

            case 14: {
                TextInputState state = (TextInputState) this.target;
                String text = (String) obj;
                // A null text is stored as the empty string.
                state.text = text != null ? text : fallback;
                return Unit.INSTANCE;
            }

            case 15: {
                TabEntries entries = MainTab.ENTRIES;
                MainTabActivity activity = (MainTabActivity) this.target;
                int index = (Integer) obj;
                // The release build read an unused MainTabActivity static here.
                Unit unit = Unit.INSTANCE;
                // while tab switching is locked only the Bible tab may be selected
                if (SystemClock.elapsedRealtime() < activity.tabLockUntil && entries.get(index) != MainTab.BIBLE) {
                    // The tab bar is set back to the tab that stays current, undoing the user's
                    // tap.
                    TabBarView tabBar = activity.tabBar;
                    if (tabBar == null) {
                        GuideState.throwUninitialized("tabBar");
                        throw null;
                    }
                    tabBar.setSelected(entries.indexOf(activity.currentTab));
                } else {
                    // Ordinals 0, 1, 2 and 4 map to today, chat, bible and profile. Ordinal 3
                    // keeps the initial explore, and any other ordinal hits Exhaustive.fail and
                    // returns null.
                    MainTab tab = (MainTab) entries.get(index);
                    int ordinal = tab.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        Exhaustive.fail();
                                        return result;
                                    }
                                    tabName = "profile";
                                }
                            } else {
                                tabName = "bible";
                            }
                        } else {
                            tabName = "chat";
                        }
                    } else {
                        tabName = "today";
                    }
                    DebugLogger debugLogger = DebugLogger.INSTANCE;
                    // Each permitted switch logs the generic bottom button event and a
                    // tab-specific event; the today tab also logs one extra event with no
                    // parameters.
                    HashUtil.logEvent("btn_name", tabName, "bottom_btn", "click");
                    if (tab == MainTab.TODAY) {
                        DebugLogger.log("bottom_btn_today", "click", EmptyMaps.EMPTY);
                    }
                    HashUtil.logEvent("current_tab", tabName, "global_tab_".concat(tabName), "click");
                    activity.selectTab(entries.get(index));
                }
                result = unit;
                return result;
            }

            case 16: {
                RequestHandle request = (RequestHandle) this.target;
                Throwable e = (Throwable) obj;
                // Any failure completes the request with null and ignores the throwable.
                request.complete(null);
                return Unit.INSTANCE;
            }

            case 17: {
                VersionSelectFragment versionSelectFragment = (VersionSelectFragment) this.target;
                int intValue3 = (Integer) obj;
                List versions = versionSelectFragment.versions;
                Handler handler = versionSelectFragment.handler;
                VersionItem versionItem = (VersionItem) versions.get(intValue3);
                // The previously selected version is read before selectedIndex changes; a null id
                // is logged as an empty from_version.
                String versionId = ((VersionItem) versionSelectFragment.versions.get(versionSelectFragment.selectedIndex)).getVersionId();
                if (versionId != null) {
                    fallback = versionId;
                }
                versionItem.getClass();
                String str3 = versionItem.getVersionId();
                if (str3 == null) {
                    // A new version without an id is saved and applied as niv.
                    str3 = "niv";
                }

                versionSelectFragment.selectedIndex = intValue3;
                VersionAdapter versionAdapter = versionSelectFragment.adapter;
                if (versionAdapter == null) {
                    GuideState.throwUninitialized("adapter");
                    throw null;
                }
                versionAdapter.selectedIndex = intValue3;
                versionAdapter.notifyDataSetChanged();

                JsonCodec jsonParser = BibleSelection.jsonParser;
                PrefsStore prefsStore = Providers.defaultFactory;
                // Persists the choice under ver_select before the change is scheduled.
                Providers.defaultFactory.putString("ver_select", str3);

                DebugLogger debugLogger = DebugLogger.INSTANCE;
                DebugLogger.log("bible_selector_version", "change",
                        MapsKt.pairsToMap(new KeyValuePair("from_version", fallback), new KeyValuePair("to_version", str3)));

                versionSelectFragment.pendingRunnable = new VersionChangeTask(versionSelectFragment, 1, str3);
                // Clearing every callback and message on the handler and then posting after 200 ms
                // debounces rapid taps, so only the last selection's task runs.
                handler.removeCallbacksAndMessages(null);
                VersionChangeTask versionChangeTask = versionSelectFragment.pendingRunnable;
                if (versionChangeTask != null) {
                    handler.postDelayed(versionChangeTask, 200L);
                }
                return Unit.INSTANCE;
            }

            // looks up a string resource by its name
            default: {
                // Looks up the name in the app's own package. getIdentifier returns 0 for an
                // unknown name, which yields null rather than an exception.
                Context context = (Context) this.target;
                String name = (String) obj;
                name.getClass();
                int identifier = context.getResources().getIdentifier(name, "string", context.getPackageName());
                return identifier != 0 ? context.getString(identifier) : result;
            }
        }
    }

    /**
     * Chooses the branch in invoke; pairing a kind with a target of another type fails with
     * ClassCastException when invoked.
     */
    public final int kind;
    public final Object target;
}
