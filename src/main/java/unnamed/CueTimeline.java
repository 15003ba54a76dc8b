/*
 * Keeps groups of cues sorted by ascending start time and answers time queries against them. These
 * cover which cues show at a time, when the shown set next changes, when it last changed, and
 * which groups can be dropped. Every method scans the shared list linearly, so the start order
 * that insert keeps is a precondition for all of them. A group with an unset end stays showing
 * until a later group starts.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import java.util.ArrayList;

// -9223372036854775807L marks an unset time.
public final class CueTimeline implements LongKeyedTable {
    /**
     * Ordered by startTimeUs; a group with the same start as existing ones goes after them, so
     * equal starts keep insertion order.
     */
    public final ArrayList cues;

    public CueTimeline(CalendarSheetBinding availabilityProvider) {
        availabilityProvider.getClass();
        TrackerConstraint primaryChecker = new TrackerConstraint((ConstraintTracker) availabilityProvider.chargingTracker, 0);
        TrackerConstraint legacyActivityChecker = new TrackerConstraint((StateTracker) availabilityProvider.batteryTracker, 1);
        TrackerConstraint lowStorageChecker = new TrackerConstraint((ConstraintTracker) availabilityProvider.storageTracker, 4);
        ConstraintTracker networkTracker = (ConstraintTracker) availabilityProvider.networkTracker;
        TrackerConstraint batteryChecker = new TrackerConstraint(networkTracker, 2);
        TrackerConstraint sleepModeChecker = new TrackerConstraint(networkTracker, 3);
        NetworkConnectedCheck networkChecker = new NetworkConnectedCheck(networkTracker);
        NetworkMeteredCheck locationChecker = new NetworkMeteredCheck(networkTracker);
        NetworkCapabilitiesProvider locationExchangeChecker;
        // From API 28 a capabilities check is built on the system ConnectivityManager; on older
        // releases this slot stays null and the null is still added as the last list element.
        if (Build.VERSION.SDK_INT >= 28) {
            Context context = (Context) availabilityProvider.context;
            String logTag = ConstraintsTrackerKt.TAG;
            Object systemService = context.getSystemService("connectivity");
            systemService.getClass();
            ConnectivityManager manager = (ConnectivityManager) systemService;
            locationExchangeChecker = new NetworkCapabilitiesProvider(manager);
        } else {
            locationExchangeChecker = null;
        }
        ConstraintCheck[] providers = {primaryChecker, legacyActivityChecker, lowStorageChecker, batteryChecker, sleepModeChecker, networkChecker, locationChecker, locationExchangeChecker};
        ArrayList result = ArrayUtils.toList(providers);
        this.cues = result;
    }

    /**
     * Returns the next time strictly after timeUs at which the shown cues change: the first start,
     * or the preceding group's end if it falls before the next start, or the last group's end;
     * Long.MIN_VALUE means no further change. Example: groups [0,4) and [10,unset) give 4 for
     * timeUs 2, 10 for 5, Long.MIN_VALUE for 12.
     */
    @Override
    public long getOffset(long timeUs) {
        ArrayList cues = this.cues;
        if (!cues.isEmpty()) {
            if (timeUs < ((CueGroup) cues.get(0)).startTimeUs) {
                return ((CueGroup) cues.get(0)).startTimeUs;
            }
            for (int i = 1; i < cues.size(); i++) {
                long currentCueTimeUs = ((CueGroup) cues.get(i)).startTimeUs;
                if (timeUs < currentCueTimeUs) {
                    long previousCueEndTimeUs = ((CueGroup) cues.get(i - 1)).endTimeUs;
                    if (previousCueEndTimeUs != -9223372036854775807L && previousCueEndTimeUs > timeUs && previousCueEndTimeUs < currentCueTimeUs) {
                        return previousCueEndTimeUs;
                    }
                    return currentCueTimeUs;
                }
            }
            long lastCueEndTimeUs = ((CueGroup) ColorUtil.last(cues)).endTimeUs;
            if (lastCueEndTimeUs != -9223372036854775807L && timeUs < lastCueEndTimeUs) {
                return lastCueEndTimeUs;
            }
        }
        return Long.MIN_VALUE;
    }

    /**
     * Counts the leading groups starting at or before timeUs, which is the index of the first
     * later group or the size; starts 0, 5, 9 with timeUs 5 give 2.
     */
    public int indexOfCueAfter(long timeUs) {
        int index = 0;
        while (true) {
            ArrayList cues = this.cues;
            if (index < cues.size()) {
                if (timeUs < ((CueGroup) cues.get(index)).startTimeUs) {
                    break;
                }
                index++;
            } else {
                return cues.size();
            }
        }
        return index;
    }

    @Override
    public void clear() {
        this.cues.clear();
    }

    /**
     * Uses the last group started by timeUs; its end is exclusive, so at or after that end, or
     * before any start, the shared empty list is returned.
     */
    @Override
    public Queue2 getEntry(long timeUs) {
        int i = indexOfCueAfter(timeUs);
        if (i == 0) {
            IndexedListIterator emptyIterator = Queue2.EMPTY_ITERATOR;
            return ImmutableArrayList.EMPTY;
        }
        CueGroup group = (CueGroup) this.cues.get(i - 1);
        long endTimeUs = group.endTimeUs;
        if (endTimeUs != -9223372036854775807L && timeUs >= endTimeUs) {
            IndexedListIterator emptyIterator = Queue2.EMPTY_ITERATOR;
            return ImmutableArrayList.EMPTY;
        }
        return group.cues;
    }

    /**
     * Only groups starting at or before timeUs are removed. Example: starts 0, 5, 9, the group at
     * 5 ending at 8, timeUs 7: i is 2 and 8 is not before 7, so only index 0 goes.
     */
    @Override
    public void remove(long timeUs) {
        int i = indexOfCueAfter(timeUs);
        if (i == 0) {
            return;
        }
        ArrayList cues = this.cues;
        long previousCueEndTimeUs = ((CueGroup) cues.get(i - 1)).endTimeUs;
        // The last group before timeUs is kept while it is still active.
        cues.subList(0, previousCueEndTimeUs == -9223372036854775807L || previousCueEndTimeUs >= timeUs ? i - 1 : i).clear();
    }

    /**
     * Returns the latest change time at or before timeUs: a later group's start equal to timeUs,
     * else the governing group's end if passed, else its start; the unset marker means empty or
     * before the first start. Example: groups [0,4) and [10,unset) give 4 for timeUs 6, 10 for 10,
     * 0 for 2.
     */
    @Override
    public long getNext(long timeUs) {
        ArrayList cues = this.cues;
        if (!cues.isEmpty() && timeUs >= ((CueGroup) cues.get(0)).startTimeUs) {
            for (int i = 1; i < cues.size(); i++) {
                long currentCueTimeUs = ((CueGroup) cues.get(i)).startTimeUs;
                if (timeUs == currentCueTimeUs) {
                    return currentCueTimeUs;
                }
                if (timeUs < currentCueTimeUs) {
                    CueGroup previousCue = (CueGroup) cues.get(i - 1);
                    long previousCueEndTimeUs = previousCue.endTimeUs;
                    if (previousCueEndTimeUs != -9223372036854775807L && previousCueEndTimeUs <= timeUs) {
                        return previousCueEndTimeUs;
                    }
                    return previousCue.startTimeUs;
                }
            }
            CueGroup lastCue = (CueGroup) ColorUtil.last(cues);
            long lastCueEndTimeUs = lastCue.endTimeUs;
            if (lastCueEndTimeUs != -9223372036854775807L && timeUs >= lastCueEndTimeUs) {
                return lastCueEndTimeUs;
            }
            return lastCue.startTimeUs;
        }
        return -9223372036854775807L;
    }

    /**
     * Returns whether the new group is the one showing at startTime: started by then, not yet
     * ended, and not overtaken by a later-starting group that has also started.
     */
    @Override
    public boolean insert(CueGroup cue, long startTime) {
        long cueStartTimeUs = cue.startTimeUs;
        GeneralUtils.checkArgument(cueStartTimeUs != -9223372036854775807L);
        boolean present;
        if (cueStartTimeUs <= startTime) {
            long cueEndTimeUs = cue.endTimeUs;
            if (cueEndTimeUs == -9223372036854775807L || startTime < cueEndTimeUs) {
                present = true;
            } else {
                present = false;
            }
        } else {
            present = false;
        }
        ArrayList cues = this.cues;
        // Each group passed here starts after the new one; if it also started by startTime it
        // shows instead. Example: starts 0 and 5, new group at 3 with no end, startTime 6: the
        // group at 5 clears present and the new one lands at index 1.
        for (int i = cues.size() - 1; i >= 0; i--) {
            if (cueStartTimeUs >= ((CueGroup) cues.get(i)).startTimeUs) {
                cues.add(i + 1, cue);
                return present;
            }
            if (((CueGroup) cues.get(i)).startTimeUs <= startTime) {
                present = false;
            }
        }
        cues.add(0, cue);
        return present;
    }

    /**
     * Starts empty; every query then returns its empty or no-change value.
     */
    public CueTimeline() {
        this.cues = new ArrayList();
    }
}
