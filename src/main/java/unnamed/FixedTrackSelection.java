/*
 * Holds a fixed choice of tracks from one group. The constructor copies the chosen formats, sorts
 * them with FormatComparator(0), and maps each sorted format back to its group index by reference,
 * so position i in formats and in trackIndices refers to the same track. The accessors read these
 * two arrays, and equality depends on the group and the index order. A static helper turns an
 * array of durations into LongPair entries for a list of builders.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

// Selection of a fixed set of tracks from a group, ordered by format.
public final class FixedTrackSelection implements PlaybackControls {
    public final TrackGroupArray trackGroup;
    public final int[] trackIndices;
    public final LoaderArgs[] formats;
    public final int trackCount;

    /**
     * trackIndices must be non-empty, and every entry must be a valid index into group.formats.
     * The argument array is only read; the stored indices are recomputed after sorting.
     */
    public FixedTrackSelection(int reason, TrackGroupArray group, int[] trackIndices) {
        this.reason = reason;
        GeneralUtils.checkArgument(trackIndices.length > 0);
        Objects.requireNonNull(group);
        LoaderArgs[] formats = group.formats;

        trackGroup = group;
        trackCount = trackIndices.length;
        this.formats = new LoaderArgs[trackCount];

        for (int i = 0; i < trackIndices.length; ++i) {
            this.formats[i] = formats[trackIndices[i]];
        }

        Arrays.sort(this.formats, new FormatComparator(0));
        this.trackIndices = new int[trackCount];
        int count = trackCount;

        // If two selected slots hold the same format reference, both map to its first index in the
        // group, because the search stops at the first identical element.
        for (int i = 0; i < count; ++i) {
            LoaderArgs selected = this.formats[i];
            // Index of the selected format in the group, matched by identity.
            int groupIndex = 0;
            while (true) {
                if (groupIndex >= formats.length) {
                    groupIndex = -1;
                    break;
                }
                if (selected == formats[groupIndex]) {
                    break;
                }
                groupIndex++;
            }
            this.trackIndices[i] = groupIndex;
        }

        long[] reversedOrder = new long[count];
    }

    private final void setSpeed2(float f) {
    }

    private final void setSpeedLimit() {
    }

    private final void disableTrack() {
    }

    public final int reason;

    @Override
    public final void setMuted(boolean isMuted) {
    }

    @Override
    public void stop() {
    }

    public final void releaseResources() {
    }

    /**
     * Maps a position in the sorted selection to its index in the group.
     */
    @Override
    public final int getPosition(int index) {
        return trackIndices[index];
    }

    /**
     * Reverse of getPosition: returns the selection position whose group index equals the
     * argument, or -1 when that group track is not selected.
     */
    @Override
    public final int getDuration(int groupIndex) {
        for (int i = 0; i < trackCount; ++i) {
            if (trackIndices[i] == groupIndex) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Group index of the first track in sorted order. getQueue returns that same track's format.
     */
    @Override
    public final int getVolume() {
        return trackIndices[0];
    }

    @Override
    public final LoaderArgs getTrack(int i) {
        return formats[i];
    }

    @Override
    public final LoaderArgs getQueue() {
        return formats[0];
    }

    @Override
    public final int length() {
        return trackIndices.length;
    }

    @Override
    public final TrackGroupArray getState() {
        return trackGroup;
    }

    @Override
    public void setSpeed(float speed) {
    }

    @Override
    public void play() {
    }

    public final void flushBuffers() {
    }

    public final void setPlaybackSpeed(float f) {
    }

    /**
     * Sums all durations first, then gives each non-null builder a LongPair of that total and the
     * duration at the same index. For example, durations 100 and 200 give (300, 100) and (300,
     * 200). Each non-null list position needs a matching array entry.
     */
    public static void updateChunkTimes(ArrayList arrayList, long[] longArray) {
        long total = 0L;

        int count = longArray.length;
        int i = 0;

        while (i < count) {
            total += longArray[i];
            ++i;
        }

        i = 0;

        while (i < arrayList.size()) {
            CollectionBuilder builder = (ActivityHandler) arrayList.get(i);
            if (builder != null) {
                builder.add(new LongPair(total, longArray[i]));
            }
            ++i;
        }
    }

    /**
     * 0 means not yet computed. A real hash of 0 is recomputed on each call and gives the same
     * result.
     */
    public int cachedHashCode;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && getClass() == o.getClass()) {
            FixedTrackSelection other = (FixedTrackSelection) o;

            // Equal when the groups are equal and the sorted index arrays match element by
            // element.
            return trackGroup.equals(other.trackGroup) && Arrays.equals(trackIndices, other.trackIndices);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash = cachedHashCode;
        if (hash == 0) {
            hash = System.identityHashCode(trackGroup) * 31 + Arrays.hashCode(trackIndices);

            cachedHashCode = hash;
        }

        return hash;
    }
}
