/*
 * Value object for an ad group's parallel arrays. equals and hashCode compare array contents
 * through Arrays, so groups built from separate but equal arrays match. The arrays are stored as
 * given, so changing one afterwards changes equality and hash.
 */
package unnamed;

import java.util.Arrays;

/**
 * An ad group: its count (-1 unknown) and per ad its state, item (MediaFormat2), duration and id.
 */
public final class PlaylistState {
    public final int count;
    public final int[] trackTypes;
    public final Object[] formats;
    public final long[] durations;
    public final String[] ids;

    public PlaylistState(int count, int[] trackTypes, Object[] formats, long[] durations, String[] ids) {
        this.count = count;
        this.trackTypes = trackTypes;
        this.formats = formats;
        this.durations = durations;
        this.ids = ids;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so a subclass instance never equals a PlaylistState.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PlaylistState other = (PlaylistState) o;
        return count == other.count && Arrays.equals(trackTypes, other.trackTypes) && Arrays.equals(formats, other.formats)
                && Arrays.equals(durations, other.durations) && Arrays.equals(ids, other.ids);
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order equals checks them, each step multiplying by 31
        // before adding the next array's hash.
        int result = count * 31 + Arrays.hashCode(trackTypes);
        result = result * 31 + Arrays.hashCode(formats);
        result = result * 31 + Arrays.hashCode(durations);
        return result * 31 + Arrays.hashCode(ids);
    }
}
