/*
 * Handles an integer callback for a StoryDetailActivity through its detail adapter, with position
 * choosing between two actions. Mode 0 toggles the id in the adapter's expanded set. Other modes
 * look for the first day whose verses include a story with that id and, if that day is not
 * completed, store a new StoryDetail with that day marked completed. Both actions rebuild and
 * refresh the adapter after a change, and every path returns gc2.l.
 */
package unnamed;

import com.belnotia.audio.controller.StoryDetailActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class StoryItemClickHandler implements IntCallback {
    public final StoryDetailActivity activity;
    public final int position;

    public StoryItemClickHandler(StoryDetailActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // Returned from every branch, whether or not anything changed.
        gc2 unit = gc2.l;
        StoryDetailActivity activity = this.activity;
        Integer verseId = (Integer) p1;

        switch (this.position) {
            case 0: {
                ChatAdapter adapter = activity.detailAdapter;
                if (adapter == null) {
                    GuideState.throwUninitialized("adapter");
                    throw null;
                }

                // Adding an absent id and removing a present one makes each call flip that id's
                // expanded state.
                Set<Integer> expandedIds = (LinkedHashSet<Integer>) adapter.expandedIds;
                if (expandedIds.contains(verseId)) {
                    expandedIds.remove(verseId);
                } else {
                    expandedIds.add(verseId);
                }
                // Items are rebuilt from the new state before listeners are notified.
                adapter.rebuildItems();
                adapter.notifyChanged();
                return unit;
            }

            default: {
                int id = verseId.intValue();
                // Negative ids skip the lookup and change nothing.
                if (id >= 0) {
                    ChatAdapter adapter = activity.detailAdapter;
                    if (adapter == null) {
                        GuideState.throwUninitialized("adapter");
                        throw null;
                    }

                    StoryDetail detail = (StoryDetail) adapter.storyData;
                    // With no story data loaded there is nothing to mark.
                    if (detail != null) {
                        // dayIndex counts the days passed: if the id first appears in the second
                        // day, the loop stops with 1; if no day holds it, the result is -1.
                        int dayIndex = 0;
                        Iterator iterator = detail.getDays().iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                dayIndex = -1;
                                break;
                            }
                            DayPlan plan = (DayPlan) iterator.next();
                            List verses = plan.getVerses();
                            // A day with no verses cannot match and is only counted.
                            if (!verses.isEmpty()) {
                                Iterator verseIterator = verses.iterator();
                                boolean found = false;
                                while (verseIterator.hasNext()) {
                                    if (((StoryDayItem) verseIterator.next()).getStoryId() == id) {
                                        found = true;
                                        break;
                                    }
                                }
                                if (found) {
                                    break;
                                }
                            }
                            dayIndex++;
                        }

                        if (dayIndex < 0) {
                            return unit;
                        }

                        DayPlan plan = (DayPlan) detail.getDays().get(dayIndex);
                        // An already completed day is left alone, with no rebuild or refresh.
                        if (plan.isCompleted()) {
                            return unit;
                        }

                        // The completed day is put into a list made by ListUtils.copyOf and stored
                        // through StoryDetail.withDays, not set in detail.getDays() itself.
                        ArrayList days = ListUtils.copyOf(detail.getDays());
                        days.set(dayIndex, DayPlan.markCompleted(plan));
                        adapter.storyData = StoryDetail.withDays(detail, days);
                        adapter.rebuildItems();
                        adapter.notifyChanged();
                    }
                } else {
                    int stateFlags = StoryDetailActivity.DEFAULT_STATE;
                }
                return unit;
            }
        }
    }
}
