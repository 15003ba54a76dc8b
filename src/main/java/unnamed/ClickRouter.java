/*
 * Routes one click to a per-mode handler, so a single listener class serves many widgets. The
 * `mode` chosen at construction picks a branch in `onClick`, and that branch casts `target` and
 * `argument` to the types it expects. Most branches then pass the clicked item or position to a
 * callback held by the target. Other branches log an analytics event and refresh a holiday
 * calendar, or open the prayer screen. A mode paired with the wrong target or argument types fails
 * with a ClassCastException on the first click.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.belnotia.audio.controller.BiblePopupMenu;
import com.belnotia.audio.controller.PrayerActivity;
import com.belnotia.audio.view.CheckInDayView;
import com.belnotia.audiobook.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the `onClick` branch; 15 and any value not listed go to the default branch.
     */
    public final int mode;
    /**
     * The view, holder, adapter or fragment whose callbacks or state the chosen branch uses; its
     * expected type depends on `mode`.
     */
    public final Object target;
    /**
     * The second object for the branch: the clicked item, an action string, or the adapter or
     * fragment paired with a holder.
     */
    public final Object argument;

    public ClickRouter(Object obj, int i, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                BiblePopupMenu menu = (BiblePopupMenu) target;
                PopupMenuItem item = (PopupMenuItem) argument;
                // Passes the chosen item to the menu's first callback before dismissing, so the
                // callback runs while the menu is still attached.
                menu.firstCallback.invoke(item);
                menu.dismiss(false);
                return;
            }
            case 1: {
                BiblePopupMenu menu = (BiblePopupMenu) target;
                String action = (String) argument;
                // Same flow as mode 0, but the menu's second callback receives a plain action
                // string.
                menu.secondCallback.invoke(action);
                menu.dismiss(false);
                return;
            }
            case 2: {
                VerseListAdapter adapter = (VerseListAdapter) target;
                BibleListItemDto item = (BibleListItemDto) argument;
                // Taps before suppressClickUntil, measured on the uptime clock, are ignored. If the
                // timing, start or listener is missing, the tap does nothing.
                if (SystemClock.uptimeMillis() >= adapter.suppressClickUntil) {
                    BibleTimestampDto timing = item.getTiming();
                    if (timing != null) {
                        Number start = timing.getStart();
                        if (start != null) {
                            double seconds = start.doubleValue();
                            PlayerEventHandler listener = adapter.selectionListener;
                            if (listener != null) {
                                // Converts the start time from seconds to milliseconds, truncating
                                // toward zero; a start of 12.5 gives 12500.
                                listener.invoke((long) (seconds * 1000.0));
                            }
                        }
                    }
                }
                return;
            }
            case 3: {
                ContentAdapter adapter = (ContentAdapter) target;
                BaseHolder holder = (CollapsibleViewHolder) argument;
                ((IntCallback) adapter.listener).invoke(holder.getItemPosition());
                return;
            }
            case 4: {
                HolidayCalendarFragment calendar = (HolidayCalendarFragment) target;
                LocalDate date = ((DayVisualState) argument).date;
                Holiday festival = null;
                // Linear search that keeps the first holiday whose dateKey equals the date's ISO
                // text (yyyy-MM-dd); later duplicates are ignored.
                Iterator iterator = calendar.holidays.iterator();
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (((Holiday) candidate).dateKey.equals(date.toString())) {
                        festival = (Holiday) candidate;
                        break;
                    }
                }
                NamedValue time = new NamedValue("time", date.toString());
                // An empty name is logged when no holiday matches or the match has no title.
                String festivalName = "";
                if (festival != null && festival.title != null) {
                    festivalName = festival.title;
                }
                Analytics.logEvent("home_entry_holy calendar", "click",
                        MapsKt.mapOf(time, new NamedValue("festival", festivalName)));
                // Shows the card for the tapped date first, then redraws the month so the new
                // selection is reflected.
                calendar.showHolidayCard(date);
                calendar.renderHolyMonth();
                return;
            }
            case 5: {
                ChatAdapter2 card = (ChatAdapter2) target;
                ChatItem entry = (ChatItem) argument;
                // The adapter's dataHolder is used as the click callback here; a null value makes
                // the tap do nothing.
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) card.dataHolder;
                if (callback != null) {
                    callback.invoke(entry);
                }
                return;
            }
            case 6: {
                BaseHolder holder = (ChipHolder) target;
                GenericAdapter adapter = (GenericAdapter) argument;
                int position = holder.getItemPosition();
                // Ignores taps on a holder that is no longer bound (-1); otherwise the element at
                // that index of the adapter's payload list goes to the callback.
                if (position != -1) {
                    ((IntCallback) adapter.callback).invoke(((ArrayList) adapter.payload).get(position));
                }
                return;
            }
            case 7: {
                TopicView topicView = (TopicView) target;
                Topic topic = (Topic) argument;
                TopicListener listener = (TopicListener) topicView.listener;
                if (listener != null) {
                    listener.onTopicClick(topic);
                }
                return;
            }
            case 8: {
                CheckInDayView dayView = (CheckInDayView) target;
                CheckInDay day = (CheckInDay) argument;
                // Taps on days in the FUTURE state are dropped; every other state reaches
                // onDayClick when it is set.
                if (dayView.state != DayState.FUTURE) {
                    IntCallback callback = dayView.onDayClick;
                    if (callback != null) {
                        callback.invoke(day);
                    }
                }
                return;
            }
            case 9: {
                BaseHolder holder = (BannerViewHolder) target;
                ContentAdapter adapter = (ContentAdapter) argument;
                int position = holder.getItemPosition();
                if (position != -1) {
                    ((IntCallback) adapter.listener).invoke(position);
                }
                return;
            }
            case 10: {
                ChatSettingsAdapter adapter = (ChatSettingsAdapter) target;
                Object section = argument;
                IntCallback callback = (IntCallback) adapter.items;
                if (callback != null) {
                    callback.invoke(section);
                }
                return;
            }
            case 11: {
                BaseHolder holder = (EntryHolder) target;
                EntryListAdapter adapter = (EntryListAdapter) argument;
                int position = holder.getItemPosition();
                if (position != -1) {
                    // getOrNull gives a value that fails the instanceof check when the position is
                    // out of range, so stale positions are skipped along with rows that are not
                    // EntryRow.
                    Object row = ListUtils.getOrNull(position, adapter.entries);
                    if (row instanceof EntryRow) {
                        ValueCallback callback = adapter.onEntryClick;
                        if (callback != null) {
                            callback.accept(((EntryRow) row).value);
                        }
                    }
                }
                return;
            }
            case 12: {
                FrameViewHolder holder = (FrameViewHolder) target;
                ExploreAdapter adapter = (ExploreAdapter) argument;
                // The binding position is shifted down by one before indexing items; binding
                // position 0 gives -1 and is ignored, as is any index past the end.
                int position = holder.getBindingAdapterPosition() - 1;
                if (position >= 0 && position < adapter.items.size()) {
                    kotlin.jvm.functions.Function2 callback = adapter.moreListener;
                    if (callback != null) {
                        callback.invoke(position, adapter.items.get(position));
                    }
                }
                return;
            }
            case 13: {
                BaseHolder holder = (ModuleHolder) target;
                HomeFragment fragment = (HomeFragment) argument;
                int position = holder.getItemPosition() - 1;
                // Only the first four shifted positions (0 to 3) are handled, matching the indices
                // used with CATEGORIES below.
                if (position >= 0 && position < 4) {
                    TodayPrayer prayer = TodayPrayer.of(fragment.cachedPlan);
                    // Without a plan-derived prayer yet, the user sees a loading toast instead of
                    // the screen opening.
                    if (prayer == null) {
                        Toast.makeText(fragment.requireHostContext(), R.string.loading_text, Toast.LENGTH_SHORT).show();
                    } else {
                        Analytics.logEvent("today_" + HomeFragment.CATEGORIES.get(position), "click", EmptyMaps.EMPTY);
                        Context context = fragment.requireHostContext();
                        Intent intent = new Intent(context, PrayerActivity.class).putExtra("fromTodayTab", true);
                        String scripture = prayer.scripture;
                        // Each nullable field gets a fixed fallback so the extras are always
                        // present: empty strings for text, -1 for ids.
                        Intent intent1 = intent.putExtra("scripture", scripture == null ? "" : scripture)
                                .putExtra("devotional", prayer.getDevotional());
                        String prayerContent = prayer.prayerContent;
                        Intent intent2 = intent1.putExtra("prayerContent", prayerContent != null ? prayerContent : "")
                                .putExtra("reference", prayer.getReference()).putExtra("moduleIndex", position);
                        Integer sourceId = prayer.sourceId;
                        Intent intent3 = intent2.putExtra("sourceId", sourceId != null ? sourceId.intValue() : -1)
                                .putExtra("alreadyPrayed", prayer.alreadyPrayed);
                        Integer scriptureCollectionId = prayer.scriptureCollectionId;
                        Intent intent4 = intent3.putExtra("scriptureCollectionId",
                                scriptureCollectionId != null ? scriptureCollectionId.intValue() : -1);
                        Integer chapterCollectionId = prayer.chapterCollectionId;
                        Intent intent5 = intent4.putExtra("chapterCollectionId",
                                chapterCollectionId != null ? chapterCollectionId.intValue() : -1);
                        // The collected flags are true only when the field is exactly
                        // Boolean.TRUE; null and false both become false.
                        Intent intent6 = intent5
                                .putExtra("scriptureCollectionStatus", Equality.areEqual(prayer.scriptureCollected, Boolean.TRUE))
                                .putExtra("chapterCollectionStatus", Equality.areEqual(prayer.chapterCollected, Boolean.TRUE));
                        fragment.startActivity(intent6);
                    }
                }
                return;
            }
            case 14: {
                ChatSettingsAdapter adapter = (ChatSettingsAdapter) target;
                SectionHeaderItem tag = (SectionHeaderItem) argument;
                ((IntCallback) adapter.data).invoke(tag.action);
                return;
            }
            default: {
                ChatSettingsAdapter adapter = (ChatSettingsAdapter) target;
                MenuRow label = (MenuRow) argument;
                ((IntCallback) adapter.data).invoke(label.action);
                return;
            }
        }
    }
}
