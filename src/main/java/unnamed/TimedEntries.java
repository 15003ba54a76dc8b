/*
 * Holds metadata entries together with a presentation time in microseconds; constructors that take
 * no time use a fixed default, which toString leaves out. Appending builds a new instance with the
 * same time, or returns this when there is nothing to add. Equality and hashing compare the
 * entries element by element along with the time.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class TimedEntries {
    public final MetadataEntry[] entries;
    public final long presentationTimeUs;

    public TimedEntries(MetadataEntry... entries) {
        // Uses the default time, which toString omits.
        this(-9223372036854775807L, entries);
    }

    public TimedEntries(List<MetadataEntry> list) {
        this((MetadataEntry[]) list.toArray(new MetadataEntry[0]));
    }

    public final TimedEntries appendAll(TimedEntries timedEntries) {
        // A null argument returns this unchanged.
        return (timedEntries == null ? this : append2(timedEntries.entries));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TimedEntries.class == obj.getClass()) {
            final TimedEntries other = (TimedEntries) obj;
            if (Arrays.equals(this.entries, other.entries) && presentationTimeUs == other.presentationTimeUs) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the time's hash with 31 times the element-wise hash of the entries, matching
        // what equals compares.
        return ViewHelper.hashLong(presentationTimeUs) + Arrays.hashCode(entries) * 31;
    }

    public final TimedEntries append2(MetadataEntry... entries) {
        // Empty input returns this, so no copy is made.
        if (entries.length == 0) {
            return this;
        }
        int sdkInt = Util.SDK_INT;
        MetadataEntry[] current = this.entries;
        // For example, 2 existing entries plus 3 new ones give a 5-element array with the new ones
        // at indexes 2 to 4; this instance is not modified.
        Object[] combined = Arrays.copyOf(current, current.length + entries.length);
        System.arraycopy(entries, 0, combined, current.length, entries.length);
        return new TimedEntries(presentationTimeUs, (MetadataEntry[]) combined);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("entries=");
        append.append(Arrays.toString(this.entries));
        StringBuilder sb;
        if (presentationTimeUs == -9223372036854775807L) {
            sb = new StringBuilder();
        } else {
            sb = new StringBuilder(", presentationTimeUs=");
            sb.append(presentationTimeUs);
        }
        append.append(sb.toString());
        return append.toString();
    }

    public TimedEntries(long presentationTimeUs, MetadataEntry... entries) {
        this.presentationTimeUs = presentationTimeUs;
        // The array is stored as given, not copied.
        this.entries = entries;
    }
}
