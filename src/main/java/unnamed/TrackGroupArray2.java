/*
 * Immutable list of TrackGroupArray entries built from varargs, with equality over length and
 * contents, a lazily cached hash, and a shared EMPTY instance with no entries.
 */
package unnamed;

public final class TrackGroupArray2 {
    public final ImmutableArrayList tracks;
    public final int length;
    public int hash;
    public static final TrackGroupArray2 EMPTY = new TrackGroupArray2();

    public TrackGroupArray2(final TrackGroupArray... array) {
        super();
        this.tracks = Queue2.copyOf(array);
        this.length = array.length;
        int index = 0;
        // Every pair is compared, but duplicates are only logged, so the array still holds them.
        while (index < this.tracks.size) {
            int i = index + 1;
            while (i < this.tracks.size) {
                if (((TrackGroupArray) this.tracks.get(index)).equals(this.tracks.get(i))) {
                    DebugUtil.logError("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
                ++i;
            }
            ++index;
        }
    }

    public final TrackGroupArray get(final int index) {
        return (TrackGroupArray) this.tracks.get(index);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && TrackGroupArray2.class == o.getClass()) {
            final TrackGroupArray2 other = (TrackGroupArray2) o;
            return this.length == other.length && this.tracks.equals(other.tracks);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0 marks the hash as not yet computed, so a contents hash that is itself 0 is recomputed
        // on every call.
        if (this.hash == 0) {
            this.hash = this.tracks.hashCode();
        }
        return this.hash;
    }

    @Override
    public final String toString() {
        return this.tracks.toString();
    }

    static {
        Util.fieldKey(0);
    }
}
